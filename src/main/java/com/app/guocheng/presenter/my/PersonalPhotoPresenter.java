/*
 * Sends identity-verification fields and uploads single images for a personal photo screen,
 * reporting back through PersonalPhotoMvpView. UpPersonalPhoto posts seven strings as a map and
 * forwards only the response message. Uploadimage sends one file as a multipart part with a key,
 * and returns the caller's position with the result so the view can tell which image slot a
 * response belongs to. Each subscription's Disposable goes into the inherited dispose collection.
 */
package com.app.guocheng.presenter.my;

import android.app.Activity;
import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.exception.ErrorResponse;
import com.app.guocheng.gsonfactory.ApiException;
import com.app.guocheng.model.bean.ThirdBean;
import com.app.guocheng.model.http.RetrofitHelper;
import com.app.guocheng.model.http.myCenterApi;
import com.app.guocheng.utils.ToastUtil;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.HttpException;

public class PersonalPhotoPresenter extends BasePresenter<PersonalPhotoPresenter.PersonalPhotoMvpView> {
    /**
     * Passed to every BaseSubscriber, and checked in Uploadimage's error path for being a live
     * Activity before the view is touched.
     */
    private Context context;
    myCenterApi api =new RetrofitHelper().getApiService(myCenterApi.class);

    public PersonalPhotoPresenter(Context context) {
        this.context=context;
    }

    /**
     * The map keys are the field names the server receives, so renaming one changes the request;
     * null arguments are stored in the HashMap as they are.
     */
    public void UpPersonalPhoto(String idCardPosit,String idCardOppo,String area,String profession,String realName,String idCard,String pcc){
        HashMap<String,String> map =new HashMap<>();
        map.put("idCardPosit",idCardPosit);
        map.put("idCardOppo",idCardOppo);
        map.put("area",area);
        map.put("profession",profession);
        map.put("realName",realName);
        map.put("idCard",idCard);
        map.put("pcc",pcc);

        // The view shows its dialog only when RxSchedulers fires the showTime callback; on
        // success, only getMsg() reaches the view, not the data.
        api.httpUserIdCardAuth(map).compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {
                getMvpView().showDialog();
            }
        })).subscribe(new BaseSubscriber<BaseResponse<String>>(getMvpView(),context) {
            @Override
            public void onPmNext(BaseResponse<String> stringBaseResponse) {
                getMvpView().UpPersonalPhotoSuccess(stringBaseResponse.getMsg());
            }

            @Override
            public void onPmSubScribe(Disposable disposable) {
                dispose.add(disposable);
            }
        });
    }
    /**
     * position is never sent to the server: it is only handed back to UpImageSuccess or UpError,
     * so a call with position "1" reports back with "1".
     */
    public void Uploadimage(String path,String key,String position){
        File file = new File(path);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The whole file becomes the part body under the form name "file", with the file's own
        // name as filename; build().parts() unwraps the parts so the API receives them as a list
        // next to key.
        RequestBody imgBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("file", file.getName(), imgBody);
        List<MultipartBody.Part> parts = builder.build().parts();
        api.httpOcrUploadImg(parts,key).compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {
                getMvpView().showDialog();
            }
        })).subscribe(new BaseSubscriber<BaseResponse<ThirdBean>>(getMvpView(),context) {
            @Override
            public void onPmNext(BaseResponse<ThirdBean> thirdBeanBaseResponse) {
                getMvpView().UpImageSuccess(position, thirdBeanBaseResponse.getData());
            }

            @Override
            public void onPmSubScribe(Disposable disposable) {
                dispose.add(disposable);
            }

            @Override
            public void onError(Throwable e) {
                // Base handling runs first; the branches below then add a toast and an UpError
                // call for the failed slot.
                super.onError(e);
                if (e instanceof HttpException) {
                    HttpException httpException = (HttpException) e;
                    try {
                        Gson gson = new Gson();
                        // errorBody().string() can be read only once; if the body is missing or
                        // cannot be parsed as an ErrorResponse, the catch only prints the trace
                        // and UpError is not called.
                        String s = httpException.response().errorBody().string();
                        ErrorResponse errorResponse = gson.fromJson(s, ErrorResponse.class);
                        ToastUtil.shortShow(errorResponse.getMsg());
                        getMvpView().UpError(position);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                } else if (e instanceof ApiException) {
                    ApiException apiException = (ApiException) e;
                    ErrorResponse errorResponse = new ErrorResponse(apiException.getErrorCode(), apiException.getMessage());
                    // For an ApiException the view is notified only when the context is an
                    // Activity that is not destroyed; any other context, and any other exception
                    // type, get only the base handling.
                    if (context instanceof Activity) {
                        if (!((Activity) context).isDestroyed()) {
                            ToastUtil.shortShow(errorResponse.getMsg());
                            getMvpView().UpError(position);
                        }
                    }
                }
            }
        });
    }
     public interface  PersonalPhotoMvpView extends BaseView{
        void UpPersonalPhotoSuccess(String msg);
         void UpImageSuccess(String position, ThirdBean image);
         void UpError(String position);
     }
}
