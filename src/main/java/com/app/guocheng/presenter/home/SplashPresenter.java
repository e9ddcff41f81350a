/*
 * Posts a request body built from the fixed map {"dictKey": "G15"} to httpUpShelf without showing
 * a loading dialog. The returned ThirdBean goes to SplashMvpView.getShelfSuccess, and the
 * subscription's Disposable is stored in the inherited dispose container.
 */
package com.app.guocheng.presenter.home;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.ThirdBean;
import com.app.guocheng.model.http.HomeApi;
import com.app.guocheng.model.http.RequestBodyParameter;
import com.app.guocheng.model.http.RetrofitHelper;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class SplashPresenter extends BasePresenter<SplashPresenter.SplashMvpView> {
    HomeApi api = new RetrofitHelper().getApiService(HomeApi.class);
    private Context context;

    public SplashPresenter(Context context) {
        this.context = context;
    }

    /**
     * Takes no arguments because the only parameter sent is hard-coded. A view must be attached
     * before calling, because getMvpView() is read when the subscriber is built.
     */
    public void getShelf() {
        HashMap<String, String> map = new HashMap<>();
        map.put("dictKey", "G15");
        api.httpUpShelf(RequestBodyParameter.getRequsetBody(map)).compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            // The hook is empty, so this request runs without a dialog.
            @Override
            public void showTime() {

            }
        })).subscribe(new BaseSubscriber<BaseResponse<ThirdBean>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<ThirdBean> response) {
                // Errors get BaseSubscriber's default handling, and only a success reaches the
                // view.
                getMvpView().getShelfSuccess(response.getData());
            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add(d);
            }
        });
    }

    public interface SplashMvpView extends BaseView {
        void getShelfSuccess(ThirdBean data);
    }
}
