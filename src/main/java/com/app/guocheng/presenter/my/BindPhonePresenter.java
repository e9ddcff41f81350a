/*
 * Drives a phone-binding screen. Each public method fires one request through the shared
 * myCenterApi proxy and passes it through RxSchedulers.compose with a listener that asks the view
 * to show its loading dialog. A BaseSubscriber then forwards the response to one callback on
 * BindPhoneMvpView. Every subscription's Disposable goes into the inherited dispose collection, so
 * all four requests share that one container. The class imposes no call order; the view decides
 * when to request a code, bind a number or load profile data.
 */
package com.app.guocheng.presenter.my;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.ThirdBean;
import com.app.guocheng.model.bean.UserInfoBean;
import com.app.guocheng.model.http.RetrofitHelper;
import com.app.guocheng.model.http.myCenterApi;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class BindPhonePresenter extends BasePresenter<BindPhonePresenter.BindPhoneMvpView> {

    /**
     * Service proxy built once per presenter instance from a new RetrofitHelper; all four requests
     * go through it.
     */
    myCenterApi api = new RetrofitHelper().getApiService(myCenterApi.class);

    /**
     * Kept only to pass into each BaseSubscriber along with the view.
     */
    private Context context;


    public BindPhonePresenter(Context context) {
        this.context = context;
    }


    /**
     * Sends the caller's params map to the bind endpoint as given; the caller decides which keys
     * it holds.
     */
    public void BindPhoneNum(HashMap<String, String> params) {
        api.httpBindPhoneNum(params)
                .compose(RxSchedulers.<BaseResponse<ThirdBean>>compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {
                        getMvpView().showDialog();
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<ThirdBean>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResponse<ThirdBean> thirdBeanBaseResponse) {
                        // getData() must be non-null here, because both the token and the alias id
                        // are read from it directly.
                        getMvpView().BindPhoneSuccess(thirdBeanBaseResponse.getData().getToken(), thirdBeanBaseResponse.getData().getAliasId());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        // Registering the Disposable ties this request to the presenter's shared
                        // dispose container.
                        dispose.add(d);
                    }
                });
    }

    /**
     * Takes a bare mobile string rather than a map, and reports the response message, not its
     * data, to getBindMob.
     */
    public void httpBindMob(String mob) {
        api.httpBindMod(mob)
                .compose(RxSchedulers.<BaseResponse<String>>compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {
                        getMvpView().showDialog();
                    }
                })).subscribe(new BaseSubscriber<BaseResponse<String>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<String> stringBaseResponse) {
                getMvpView().getBindMob(stringBaseResponse.getMsg());
            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add(d);
            }
        });
    }

    /**
     * Fetches the current user's base profile with no arguments and hands the whole UserInfoBean
     * payload to the view.
     */
    public void getUserBaseInfo() {
        api.httpGetUserBaseInfo()
                .compose(RxSchedulers.<BaseResponse<UserInfoBean>>compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {
                        getMvpView().showDialog();
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<UserInfoBean>>(getMvpView(), context) {

                    @Override
                    public void onPmNext(BaseResponse<UserInfoBean> userInfoBeanBaseResponse) {
                        getMvpView().getUserBaseInfoSuccess(userInfoBeanBaseResponse.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });

    }


    //获取验证码
    public void getcode(String mobile) {
        // Requests a verification code for mobile; the view learns only the server's message,
        // through getCodeSuccess.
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
     * Success callbacks, one per request method; showDialog, which every loading listener here
     * calls, is not declared here and so comes from BaseView.
     */
    public interface BindPhoneMvpView extends BaseView {
        void BindPhoneSuccess(String token, String aliasid);

        void getCodeSuccess(String message);

        void getBindMob(String message);

        void getUserBaseInfoSuccess(UserInfoBean userInfoBean);
    }

}
