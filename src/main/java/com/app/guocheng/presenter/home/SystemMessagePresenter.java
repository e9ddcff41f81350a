/*
 * Requests system notices with no parameters through httpGetSystemNotice and passes the resulting
 * ThirdBean to SystemMessageMvpView.getSystemSuccess. The dialog hook is empty, errors fall to
 * BaseSubscriber's handling, and the subscription's Disposable is stored in the inherited dispose
 * container.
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
import com.app.guocheng.model.http.RetrofitHelper;

import io.reactivex.disposables.Disposable;

public class SystemMessagePresenter extends BasePresenter< SystemMessagePresenter.SystemMessageMvpView> {
    HomeApi api = new RetrofitHelper().getApiService(HomeApi.class);
    private Context context;

    public SystemMessagePresenter (Context context) {
        this.context = context;
    }
    /**
     * The view given to the subscriber is read at call time, so attach it first. Each call starts
     * a separate request with its own Disposable in dispose.
     */
    public void getSystemNotice(){
        api.httpGetSystemNotice().compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {
            }
        })).subscribe(new BaseSubscriber<BaseResponse<ThirdBean>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<ThirdBean> response) {
                //响应成功后的操作
                getMvpView().getSystemSuccess( response.getData());
            }
            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add(d);
            }
        });
    }
    public interface SystemMessageMvpView extends BaseView {
        void getSystemSuccess(ThirdBean data);
    }
}
