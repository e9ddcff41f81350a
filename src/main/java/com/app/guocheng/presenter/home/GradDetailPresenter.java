/*
 * Fetches an order detail and sends a GradOrder request through HomeApi, reporting results to
 * GradDetailMvpView. Both methods turn the caller's map into a request body and pass the call
 * through RxSchedulers.compose with an empty showTime listener. Each then subscribes with a
 * BaseSubscriber built from the current view and Context. GetDetail passes on the response data,
 * while GradOrder passes on only the response message.
 */
package com.app.guocheng.presenter.home;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.GradBean;
import com.app.guocheng.model.http.HomeApi;
import com.app.guocheng.model.http.RequestBodyParameter;
import com.app.guocheng.model.http.RetrofitHelper;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class GradDetailPresenter extends BasePresenter<GradDetailPresenter.GradDetailMvpView> {
    HomeApi api = new RetrofitHelper().getApiService(HomeApi.class);
    private Context context;


    public GradDetailPresenter(Context context) {
        this.context = context;
    }


    /**
     * getDetailSuccess receives the decoded GradBean; GradOrderSuccess receives a plain message
     * string.
     */
    public interface GradDetailMvpView extends BaseView {
        void getDetailSuccess(GradBean data);


        void GradOrderSuccess(String data);

    }


    /**
     * The map's keys are forwarded untouched, so whatever identifies the order must already be in
     * it.
     */
    public void GetDetail(HashMap<String, String>map) {
        api.httpOrderDetail(RequestBodyParameter.getRequsetBody(map)).compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {
                    }
                })).subscribe(new BaseSubscriber<BaseResponse<GradBean>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResponse<GradBean> response) {
                        getMvpView().getDetailSuccess(response.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable disposable) {
                        dispose.add(disposable);
                    }
                });
    }

    /**
     * Only response.getMsg() reaches the view, so any data the reply carries for this call is not
     * passed on.
     */
    public void GradOrder(HashMap<String, String>map) {
        api.httpGradOrder(RequestBodyParameter.getRequsetBody(map)).compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {
            }
        })).subscribe(new BaseSubscriber<BaseResponse<String>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<String> response) {
                getMvpView().GradOrderSuccess(response.getMsg());
            }

            @Override
            public void onPmSubScribe(Disposable disposable) {
                dispose.add(disposable);
            }
        });
    }

}
