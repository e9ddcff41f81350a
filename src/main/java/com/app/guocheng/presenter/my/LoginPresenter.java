/*
 * Handles login-related requests for the view: third-party login, phone-and-code login, avatar
 * upload, requesting an SMS code, binding a mobile number and loading the user's base info. Each
 * method calls one myCenterApi endpoint, passes it through RxSchedulers.compose with an empty
 * showTime hook, subscribes with a BaseSubscriber built from the view and context, and adds the
 * Disposable to the inherited dispose container. Only third-party login branches on the response
 * status, choosing between the first-login, token and toast paths. The other methods pass data or
 * the message straight to one LoginMvpView callback.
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
import com.app.guocheng.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class LoginPresenter extends BasePresenter<LoginPresenter.LoginMvpView> {
    /**
     * Endpoint proxy created once per presenter and used by all six request methods.
     */
    myCenterApi api = new RetrofitHelper().getApiService(myCenterApi.class);
    private Context context;

    public LoginPresenter(Context context) {
        this.context = context;
    }

    /**
     * 第三方登录
     */
    public void login(Map<String, String> params) {
        // The parameter map is forwarded to httpThirdLogin unchanged.
        api.httpThirdLogin(params).compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {
            }
        })).subscribe(new BaseSubscriber<BaseResponse<ThirdBean>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<ThirdBean> value) {
                // The status code, not the data, picks the path, and data is read only on the two
                // handled codes.
                int status = value.getStatus();
                // 1002: 第一次登录，需要绑定手机号
                if (status == 1002) {
                    // The id from the data goes to getFirstLoginSuccess, and return keeps this
                    // case from reaching the 1000 check or the toast.
                    getMvpView().getFirstLoginSuccess(value.getData().getId());
                    return;
                }

                if (status == 1000) {
                    // For status 1000, the token and aliasId are read from getData() and handed to
                    // the view together.
                    getMvpView().getThirdLoginSuccess(value.getData().getToken(), value.getData().getAliasId());
                    return;
                }
                // Any other status, for example 1001, ends here: the server message is shown as a
                // short toast and no view callback runs.
                ToastUtil.shortShow(value.getMsg());

            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add(d);
            }
        });
    }


    /**
     * 手机号验证码登录
     */
    public void phonelogin(Map<String, String> params) {
        api.httpPhoneLogin(params).compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {
            }
        })).subscribe(new BaseSubscriber<BaseResponse<ThirdBean>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<ThirdBean> value) {
                // No status branching here: token and aliasId are read from the data of whatever
                // response the subscriber passes to onPmNext.
                getMvpView().getPhoneLoginSuccess(value.getData().getToken(), value.getData().getAliasId());
            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add(d);
            }
        });
    }


    /**
     * 用户点击上传
     *
     * @param path
     */
    public void UpUserPhone(String path) {
        // The path must name a readable local file, since its contents become the upload body.
        File file = new File(path);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The part is sent under form field "file" with the file's own name. For example, path
        // "/sdcard/a.jpg" uploads with filename "a.jpg".
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        api.httpUserPhone(part).compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {
            }
        })).subscribe(new BaseSubscriber<BaseResponse<String>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<String> value) {
                // Success reports the reply message, not an image address.
                getMvpView().UpUserHeadImageSuccess(value.getMsg());
            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add(d);
            }
        });

    }

    /**
     * 获取手机验证码
     *
     * @param mobile
     */
    public void getcode(String mobile) {
        // Same endpoint as ForgetPasswordPresenter.getcode, but this version requests no dialog.
        api.httpGetCode(mobile).compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {
            }
        })).subscribe(new BaseSubscriber<BaseResponse<String>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<String> value) {
                getMvpView().getCodeSuccess(value.getMsg());
            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add(d);
            }
        });

    }


    /**
     * 绑定手机
     *
     * @param mobile
     */
    public void httpBindMob(String mobile) {
        // Only the mobile string is sent to httpBindMod, and the view receives the reply message
        // through getBindMob.
        api.httpBindMod(mobile).compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {
            }
        })).subscribe(new BaseSubscriber<BaseResponse<String>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<String> value) {
                getMvpView().getBindMob(value.getMsg());
            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add(d);
            }
        });
    }

    /**
     * 用户基础信息
     */
    public void getUserBaseInfo() {
        api.httpGetUserBaseInfo().compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {
            }
        })).subscribe(new BaseSubscriber<BaseResponse<UserInfoBean>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<UserInfoBean> value) {
                // The UserInfoBean from the response data is passed to the view unchanged.
                getMvpView().getUserBaseInfoSuccess(value.getData());
            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add(d);
            }
        });

    }

    /**
     * Callbacks receive either the reply message, fields taken from ThirdBean, or a data object
     * exactly as returned.
     */
    public interface LoginMvpView extends BaseView {
        /**
         * 上传头像成功
         *
         * @param value
         */
        void UpUserHeadImageSuccess(String value);

        /**
         * 第三方登录成功
         *
         * @param accessToken 用户身份唯一标示
         * @param alias       推送别名
         */
        void getThirdLoginSuccess(String accessToken, String alias);

        /**
         * 手机登录成功
         *
         * @param accessToken 用户身份唯一标示
         * @param alias       推送别名
         */
        void getPhoneLoginSuccess(String accessToken, String alias);

        /**
         * 第一次登录需要绑定手机号跳转
         *
         * @param openId 第三方登录 openID
         */
        void getFirstLoginSuccess(String openId);


        /**
         * 获取手机验证码
         *
         * @param bindMod
         */
        void getCodeSuccess(String bindMod);


        /**
         * 绑定手机
         *
         * @param bindMod
         */
        void getBindMob(String bindMod);


        /**
         * 获取用户基本信息成功
         *
         * @param userInfoBean
         */
        void getUserBaseInfoSuccess(UserInfoBean userInfoBean);

    }
}
