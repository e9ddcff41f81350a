/*
 * Sends an order request. getBigDataOrder wraps the caller's map into a request body with
 * RequestBodyParameter.getRequsetBody and posts it via httpgetBigDataOrder while the showTime hook
 * shows the view's dialog. It passes the unwrapped BigOrderEntity to
 * BigDataMvpView.getBigDataOrder, and the subscription goes into the inherited dispose container.
 */
package com.app.guocheng.presenter.home;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.BigOrderEntity;
import com.app.guocheng.model.http.HomeApi;
import com.app.guocheng.model.http.RequestBodyParameter;
import com.app.guocheng.model.http.RetrofitHelper;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class BigDataPresenter extends BasePresenter<BigDataPresenter.BigDataMvpView> {

    HomeApi api = new RetrofitHelper().getApiService(HomeApi.class);
    private Context context;

    public BigDataPresenter(Context context) {
        this.context = context;
    }

    public void getBigDataOrder(HashMap<String, String> map) {
        // All keys come from the caller; this method adds none and does not check the map's
        // contents.
        api.httpgetBigDataOrder(RequestBodyParameter.getRequsetBody(map))
                .compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {
                        getMvpView().showDialog();
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<BigOrderEntity>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResponse<BigOrderEntity> entity) {
                        // The view callback shares its name with the presenter's method but
                        // receives the result, not a request.
                        getMvpView().getBigDataOrder(entity.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }

    public interface BigDataMvpView extends BaseView {
        void getBigDataOrder(BigOrderEntity entity);
    }
}
