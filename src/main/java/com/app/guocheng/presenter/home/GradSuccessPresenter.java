/*
 * Drives four HomeApi calls for GradSuccessMvpView: two list loads that hit the same
 * httpGradSuccess endpoint, a request for an order code, and a code check. Each method turns the
 * caller's map into a request body and runs it through RxSchedulers.compose with an empty showTime
 * listener. It then subscribes with a BaseSubscriber built from the current view and Context. The
 * list methods pass on the response's GradEntity data, while the code methods pass on only the
 * response message. Calls share no state beyond the api, the Context and the inherited dispose
 * holder.
 */
package com.app.guocheng.presenter.home;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.GradEntity;
import com.app.guocheng.model.http.HomeApi;
import com.app.guocheng.model.http.RequestBodyParameter;
import com.app.guocheng.model.http.RetrofitHelper;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class GradSuccessPresenter extends BasePresenter<GradSuccessPresenter.GradSuccessMvpView> {
    HomeApi api = new RetrofitHelper().getApiService(HomeApi.class);
    private Context context;

    public GradSuccessPresenter(Context context) {
        this.context = context;
    }

    /**
     * The list callbacks receive data objects; the two code callbacks receive the reply's message
     * string.
     */
    public interface GradSuccessMvpView extends BaseView {
        void getGradSuccessList(GradEntity data);

        void getGradSuccessMoreList(GradEntity data);

        void getGradOrderCode(String data);

        void getCheckCodeSuccess(String data);
    }


    /**
     * Sends the same request as getRejectionMoreList; the only difference is that the result goes
     * to getGradSuccessList.
     */
    public void getRejectionList(HashMap<String, String> map) {
        api.httpGradSuccess(RequestBodyParameter.getRequsetBody(map)).compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {
            }
        })).subscribe(new BaseSubscriber<BaseResponse<GradEntity>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<GradEntity> response) {
                getMvpView().getGradSuccessList(response.getData());
            }

            @Override
            public void onPmSubScribe(Disposable disposable) {
                dispose.add(disposable);
            }
        });
    }




    /**
     * Hits the same endpoint as getRejectionList. Any paging keys must come from the caller's map,
     * since none are added here.
     */
    public void getRejectionMoreList(HashMap<String,String>map) {
        api.httpGradSuccess(RequestBodyParameter.getRequsetBody(map)).compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {
            }
        })).subscribe(new BaseSubscriber<BaseResponse<GradEntity>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<GradEntity> response) {
                getMvpView().getGradSuccessMoreList(response.getData());
            }

            @Override
            public void onPmSubScribe(Disposable disposable) {
                dispose.add(disposable);
            }
        });
    }
    /**
     * getGradOrderCode gets response.getMsg(), so the view sees the message field of the reply,
     * not its data field.
     */
    public void getOrderCode(HashMap<String,String>map) {
        api.httpGetCode(RequestBodyParameter.getRequsetBody(map)).compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {
            }
        })).subscribe(new BaseSubscriber<BaseResponse<String>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<String> response) {
                getMvpView().getGradOrderCode(response.getMsg());
            }

            @Override
            public void onPmSubScribe(Disposable disposable) {
                dispose.add(disposable);
            }
        });
    }
    /**
     * Same pattern as getOrderCode, but against httpCheckOrder; the view learns only the message
     * of a successful reply, through getCheckCodeSuccess.
     */
    public void CheckCode(HashMap<String,String>map) {
        api.httpCheckOrder(RequestBodyParameter.getRequsetBody(map)).compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {
            }
        })).subscribe(new BaseSubscriber<BaseResponse<String>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<String> response) {
                getMvpView().getCheckCodeSuccess(response.getMsg());
            }

            @Override
            public void onPmSubScribe(Disposable disposable) {
                dispose.add(disposable);
            }
        });
    }

}
