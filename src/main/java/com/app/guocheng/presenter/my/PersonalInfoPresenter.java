/*
 * Reads and updates the user's personal profile, including uploading a head image. Each method
 * calls one myCenterApi endpoint and applies RxSchedulers.compose with a showTime hook. It
 * subscribes with a BaseSubscriber holding the view and stored Context, and adds the Disposable to
 * the inherited dispose collection. The profile fetch forwards the UserInfoBean data. The update
 * and the upload forward only the response message, and only the upload's hook asks the view to
 * showDialog.
 */
package com.app.guocheng.presenter.my;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.UserInfoBean;
import com.app.guocheng.model.http.RetrofitHelper;
import com.app.guocheng.model.http.myCenterApi;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PersonalInfoPresenter extends BasePresenter<PersonalInfoPresenter.PersonalInfoMvpView> {

    myCenterApi api = new RetrofitHelper().getApiService(myCenterApi.class);
    private Context context;
    public interface PersonalInfoMvpView extends BaseView {
        void getUserPersonalInfoSuccess(UserInfoBean userInfoBean);
        void UpdateUserDetailInfoSuccess(String info);
        void UpUserHeadImageSuccess(String info);
    }

    public PersonalInfoPresenter(Context context) {
        this.context = context;
    }

    /**
     * httpGetUserDetailInfo takes no request body at all, unlike the other profile calls.
     */
    public void getUserDetailInfo() {
        api.httpGetUserDetailInfo().compose(RxSchedulers.<BaseResponse<UserInfoBean>>compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {

            }
        })).subscribe(new BaseSubscriber<BaseResponse<UserInfoBean>>(getMvpView(),context) {
            @Override
            public void onPmNext(BaseResponse<UserInfoBean> userInfoBean) {
                getMvpView().getUserPersonalInfoSuccess(userInfoBean.getData());
            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add(d);
            }
        });
    }

    /**
     * The info map goes to the endpoint unchanged, and success is reported with the server's
     * message rather than any returned data.
     */
    public void UpDateUserDetailInfo(HashMap<String, String> info) {
        api.httpUpdateUserDetailInfo(info).compose(RxSchedulers.<BaseResponse<String>>compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {

            }
        })).subscribe(new BaseSubscriber<BaseResponse<String>>(getMvpView(),context) {
            @Override
            public void onPmNext(BaseResponse<String> info) {
                getMvpView().UpdateUserDetailInfoSuccess(info.getMsg());
            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add(d);
            }
        });
    }

    /**
     * info is a local file path, not a URL; it is turned into a multipart upload below.
     */
    public void UpsUserHead(String info) {
        File file=new File(info);
        // With OkHttp's RequestBody.create(MediaType, File), the file is read when the request
        // body is written, not here. A missing or unreadable path therefore surfaces as a failure
        // of the request rather than an exception from this method.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The part is sent under the form field name "file" with the file's own name, for example
        // "avatar.jpg" for "/sdcard/avatar.jpg".
        MultipartBody.Part  body = MultipartBody.Part .createFormData("file", file.getName(), requestFile);
        api.httpUpUserHeadImage(body).compose(RxSchedulers.<BaseResponse<String>>compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {
                // Only this profile call asks the view to show a dialog while the upload runs.
                getMvpView().showDialog();
            }
        })).subscribe(new BaseSubscriber<BaseResponse<String>>(getMvpView(),context) {
            @Override
            public void onPmNext(BaseResponse<String> stringBaseResponse) {
                getMvpView().UpUserHeadImageSuccess(stringBaseResponse.getMsg());
            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add(d);
            }
        });

    }
}
