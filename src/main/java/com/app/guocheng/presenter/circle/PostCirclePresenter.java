/*
 * Uploads a picture and creates a post, reporting each success to a PostCirclMvpView. httpImg
 * wraps a local file as a multipart part and sends it through httpUploadImgs. httpCreatPost sends
 * a field map that the caller builds. Both requests apply RxSchedulers.compose with a showTime
 * that does nothing and subscribe a BaseSubscriber built from the current view and the stored
 * context. Each stores its Disposable in the inherited dispose collection.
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

public class PostCirclePresenter extends BasePresenter<PostCirclePresenter.PostCirclMvpView> {
    private Context context;
    CircleApi api = new RetrofitHelper().getApiService(CircleApi.class);

    public PostCirclePresenter(Context context) {
        this.context = context;
    }

    /**
     * The path is not checked here, and the file is read only when the request body is written
     * during the call.
     */
    public void httpImg(String imgPath) {
        File file = new File(imgPath);
        // The whole file becomes the body with the generic multipart/form-data type rather than an
        // image type.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The part is named "file" and keeps the local file name, so the server receives the
        // original name.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        api.httpUploadImgs(body,"9").compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {

            }
        })).subscribe(new BaseSubscriber<BaseResponse<ThirdBean>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<ThirdBean> baseResponse) {
                // A successful response must carry data. Its url string reaches the view with the
                // file it was uploaded from.
                getMvpView().UploadImageSuccess(imgPath, baseResponse.getData().getUrl());
            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add(d);
            }

        });


    }

    /**
     * The map is posted unchanged, and only the server message is passed on, not any data.
     */
    public void httpCreatPost(HashMap<String, String> map) {
        api.httpCreatPost(map).compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {

            }
        })).subscribe(new BaseSubscriber<BaseResponse<String>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<String> baseResponse) {
                getMvpView().CreatPostSuccess(baseResponse.getMsg());
            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add(d);
            }

        });

    }


    /**
     * UploadImageSuccess gets the uploaded file and its url. CreatPostSuccess gets the server message.
     */
    public interface PostCirclMvpView extends BaseView {

        void UploadImageSuccess(String path, String str);

        void CreatPostSuccess(String str);
    }
}
