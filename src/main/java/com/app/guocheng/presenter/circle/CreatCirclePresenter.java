/*
 * Uploads a local file as multipart form data and creates a circle. httpImg wraps the file at the
 * given path in a form part named "file" and sends it with the user id. It then passes the URL
 * from the response data to httpUpLoadSuccess. CreatCircle sends the caller's map and reports only
 * the server message. Both requests compose through RxSchedulers with an empty dialog listener and
 * keep their Disposable in the inherited dispose field.
 */
package com.app.guocheng.presenter.circle;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.ThirdBean;
import com.app.guocheng.model.http.CircleApi;
import com.app.guocheng.model.http.RetrofitHelper;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CreatCirclePresenter extends BasePresenter<CreatCirclePresenter.CreatCircleMvpView> {
    CircleApi api = new RetrofitHelper ().getApiService (CircleApi.class);
    private Context context;

    public CreatCirclePresenter(Context context) {
        this.context = context;
    }

    /**
     * 图片或语音上传
     */
    public void httpImg(String key, String userId, String filePath){
/*    上传文件 */
        File file = new File(filePath);
        // The whole file becomes the body with a generic multipart/form-data type; creating a File
        // does not touch the disk, so a bad path surfaces only when OkHttp reads the body while
        // sending.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The server receives form field "file", with the file's own name as the filename.
        MultipartBody.Part uploadfile = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        // The third argument is a fixed "9" on every upload.
        api.httpUploadImg (uploadfile, userId,"9").compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {

            }
        })).subscribe(new BaseSubscriber<BaseResponse<ThirdBean>>( getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<ThirdBean>  thirdBeanBaseResponse) {
                // Expects getData() to be present; only its URL string is forwarded to the view.
                getMvpView ().httpUpLoadSuccess (thirdBeanBaseResponse.getData ().getUrl ());
            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add(d);
            }
        });
    }

    /**
     * 创建圈子
     */
    public void CreatCircle(HashMap<String,String > map){
        // Sends the caller's map unchanged; on success the view gets only the message through
        // CreatCircleSuccess.
        api.httpCreatCircle (map).compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {

            }
        })).subscribe(new BaseSubscriber<BaseResponse<String>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<String> stringBaseResponse) {
                getMvpView ().CreatCircleSuccess (stringBaseResponse.getMsg ());
            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add (d);
            }
        });
    }

    public interface CreatCircleMvpView extends BaseView{
        void httpUpLoadSuccess(String url);
        void CreatCircleSuccess(String msg);
    }
}
