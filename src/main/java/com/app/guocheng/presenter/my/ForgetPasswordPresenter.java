/*
 * Sends two account requests for a forgot-password screen: requesting an SMS verification code for
 * a mobile number, and submitting a new login password as a parameter map. Both requests take the
 * same path. The myCenterApi observable goes through RxSchedulers.compose with a showTime hook
 * that asks the view to show its dialog. It is then subscribed with a BaseSubscriber built from
 * the current view and context. On a reply, the server's message text, not its data, goes to the
 * matching ForgetPasswordMvpView callback, and each subscription's Disposable is added to the
 * dispose container inherited from BasePresenter.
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

public class ForgetPasswordPresenter extends BasePresenter<ForgetPasswordPresenter.ForgetPasswordMvpView> {
    /**
     * Endpoint proxy created once per presenter instance from a new RetrofitHelper and shared by
     * both requests.
     */
    myCenterApi api = new RetrofitHelper().getApiService(myCenterApi.class);
    private Context context;

    public ForgetPasswordPresenter(Context context) {
        this.context = context;
    }


    /**
     * 获取短信验证码
     *
     * @param mobile
     */
    public void getcode(String mobile) {
        // The mobile number is passed to httpGetCode as is, and the showTime hook given to
        // RxSchedulers.compose is where this screen asks the view for its dialog.
        api.httpGetCode(mobile).compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {
                getMvpView().showDialog();
            }
        })).subscribe(new BaseSubscriber<BaseResponse<String>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<String> value) {
                getMvpView().getCodeSuccess(value.getMsg());
            }

            @Override
            public void onPmSubScribe(Disposable d) {
                // Adds this request's Disposable to the dispose container inherited from
                // BasePresenter, alongside the Disposable from the password request.
                dispose.add(d);
            }
        });

    }

    /**
     * 修改登录密码
     *
     * @param params
     */
    public void ChangePassWord(HashMap<String, String> params) {
        // The map goes to httpsetPasswd unchanged, so its keys and values are exactly what the
        // caller supplied.
        api.httpsetPasswd(params).compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {
                getMvpView().showDialog();
            }
        })).subscribe(new BaseSubscriber<BaseResponse<String>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<String> value) {
                // As in getcode, success reports the response message rather than any data object.
                getMvpView().ChangeLoginPassWordSuccess(value.getMsg());
            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add(d);
            }
        });
    }


    public interface ForgetPasswordMvpView extends BaseView {

        /**
         * 获取短信验证码成功
         *
         * @param message
         */
        void getCodeSuccess(String message);


        /**
         * 修改登录密码成功
         *
         * @param message
         */
        void ChangeLoginPassWordSuccess(String message);


    }
}
