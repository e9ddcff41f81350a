/*
 * Backs a manual valuation view that submits order data and uploads images. getBigDataOrder turns
 * the caller's map into a request body and calls httpgetBigDataOrder. Uploadimage and
 * UploadHuXingimage build the same single-file multipart form from a local path and send it to
 * httpUploadFangwuImg with the same fixed second argument. The two upload methods differ only in
 * their callback, and both hand the original path back to the view with the server data. Every
 * request asks the view for a dialog and adds its subscription to the inherited dispose
 * collection.
 */
package com.app.guocheng.presenter.home;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.BigOrderEntity;
import com.app.guocheng.model.bean.ThirdBean;
import com.app.guocheng.model.http.HomeApi;
import com.app.guocheng.model.http.RequestBodyParameter;
import com.app.guocheng.model.http.RetrofitHelper;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ManualValuationPresenter extends BasePresenter<ManualValuationPresenter.ManualValuationMvpView> {
    /**
     * Built once per presenter and shared by the order request and both uploads.
     */
    HomeApi api = new RetrofitHelper().getApiService(HomeApi.class);
    private Context context;
    public ManualValuationPresenter(Context context) {
        this.context=context;
    }

    public void getBigDataOrder(HashMap<String, String> map) {
        // Unlike the list presenters, this one wraps the map in a body built by
        // RequestBodyParameter instead of passing it straight through.
        api.httpgetBigDataOrder(RequestBodyParameter.getRequsetBody(map))
                .compose(RxSchedulers.<BaseResponse<BigOrderEntity>>compose(new RxSchedulers.DialogLinstener(){
                    @Override
                    public void showTime() {
                        getMvpView().showDialog();
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<BigOrderEntity>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResponse<BigOrderEntity> result) {
                        // The view method shares the request's name but receives only the
                        // BigOrderEntity data.
                        getMvpView().getBigDataOrder(result.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });

    }
    public void Uploadimage(String path) {
        // OkHttp opens a file-backed body only when it writes the request. A bad or missing path
        // therefore fails during the upload, not on this line.
        File file = new File(path);
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // Every file is sent with the media type multipart/form-data, whatever its extension.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The form field name is file, and the part's filename is the last path segment. For
        // example, /sdcard/pics/a.jpg is sent as a.jpg.
        builder.addFormDataPart("file", file.getName(), requestBody);
        // Building the form and taking its parts yields a list with exactly one part, the file,
        // which httpUploadFangwuImg receives.
        List<MultipartBody.Part> parts = builder.build().parts();
        api.httpUploadFangwuImg(parts,"3")
                .compose(RxSchedulers.<BaseResponse<ThirdBean>>compose(new RxSchedulers.DialogLinstener(){
                    @Override
                    public void showTime() {
                        getMvpView().showDialog();
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<ThirdBean>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResponse<ThirdBean> result) {
                        // path is the method argument captured by the subscriber. The view gets
                        // back the same local path it supplied, so it can match the result to that
                        // image.
                        getMvpView().UpImageSuccess(path, result.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });

    }
    /**
     * These are the same steps as Uploadimage. The two must change together if the upload format
     * changes.
     */
    public void UploadHuXingimage(String path) {
        File file = new File(path);
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("file", file.getName(), requestBody);
        List<MultipartBody.Part> parts = builder.build().parts();
        // The second argument is the same fixed value Uploadimage sends.
        api.httpUploadFangwuImg(parts,"3")
                .compose(RxSchedulers.<BaseResponse<ThirdBean>>compose(new RxSchedulers.DialogLinstener(){
                    @Override
                    public void showTime() {
                        getMvpView().showDialog();
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<ThirdBean>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResponse<ThirdBean> result) {
                        // The only difference from Uploadimage is that the result goes to
                        // UpHuxingImageSuccess.
                        getMvpView().UpHuxingImageSuccess(path, result.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });

    }


    /**
     * Both upload callbacks receive the local path as well as the server data, so the view can
     * tell which image a result belongs to.
     */
    public interface ManualValuationMvpView extends BaseView {
        void getBigDataOrder(BigOrderEntity result);
        void UpImageSuccess(String path, ThirdBean bean);
        void UpHuxingImageSuccess(String path, ThirdBean bean);


    }
}
