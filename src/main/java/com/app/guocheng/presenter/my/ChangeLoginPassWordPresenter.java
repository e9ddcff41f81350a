/*
 * Backs a change-login-password screen with two requests: sending a verification code to a mobile
 * number and submitting the new password. Both go through myCenterApi, show the view's loading
 * dialog through the RxSchedulers listener and pass only the server's message string to
 * ChangeLoginPassWordBaseMvpView. The class does not require getcode to run before ChangePassWord.
 * The params map carries whatever fields the caller puts in it. Subscriptions are collected in the
 * inherited dispose container.
 */
package com.app.guocheng.presenter.my;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.http.RetrofitHelper;
import com.app.guocheng.model.http.myCenterApi;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class ChangeLoginPassWordPresenter extends BasePresenter<ChangeLoginPassWordPresenter.ChangeLoginPassWordBaseMvpView> {

    /**
     * Proxy built per presenter instance.
     */
    myCenterApi api = new RetrofitHelper().getApiService(myCenterApi.class);

    private Context context;

    public ChangeLoginPassWordPresenter(Context context) {
        this.context = context;
    }

    /**
     * Sends params to httpsetPasswd as given and reports the response message to
     * ChangeLoginPassWordSuccess.
     */
    public void ChangePassWord(HashMap<String, String> params) {
        api.httpsetPasswd(params)
                .compose(RxSchedulers.<BaseResponse<String>>compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {
                        getMvpView().showDialog();
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<String>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResponse<String> stringBaseResponse) {
                        getMvpView().ChangeLoginPassWordSuccess(stringBaseResponse.getMsg());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }


    /**
     * Calls httpGetCode with a bare mobile string, the same code request other presenters in this
     * package use.
     */
    public void getcode(String mobile) {
        api.httpGetCode(mobile)
                .compose(RxSchedulers.<BaseResponse<String>>compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {
                        getMvpView().showDialog();
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<String>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResponse<String> stringBaseResponse) {
                        getMvpView().getCodeSuccess(stringBaseResponse.getMsg());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }


    /**
     * Only message strings reach the view; response data is never read here.
     */
    public interface ChangeLoginPassWordBaseMvpView extends BaseView {
        void ChangeLoginPassWordSuccess(String mes);

        void getCodeSuccess(String message);
    }
}
