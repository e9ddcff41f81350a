/*
 * Handles company verification with two requests, both showing the view's dialog. Uploadimage
 * sends one image, and each result is tagged with the caller's position so the view knows which
 * slot it fills. submitComponey sends the company name with five further string values as one map,
 * and nothing here checks that uploads finished first. Only the upload overrides onError, adding a
 * toast and UpError for two error types.
 */
package com.app.guocheng.presenter.home;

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
import com.app.guocheng.model.http.HomeApi;
import com.app.guocheng.model.http.RetrofitHelper;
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

public class BusinessAuthPresenter extends BasePresenter<BusinessAuthPresenter.BusinessAuthMvpView> {
    HomeApi api = new RetrofitHelper().getApiService(HomeApi.class);
    private Context context;

    public BusinessAuthPresenter(Context context) {
        this.context = context;
    }

    /**
     * Parameter names differ from the keys sent: front images go out as "...Posit" and back images
     * as "...Oppo", e.g. applyIdCardFront becomes applyIdCardPosit.
     */
    public void submitComponey(String companyName, String applyIdCardFront, String applyIdCardBack, String companyLicense, String legalIdCardFront, String legalIdCardBack) {
        HashMap<String, String> map = new HashMap<>();
        map.put("companyName", companyName);
        map.put("companyLicense", companyLicense);
        map.put("applyIdCardPosit", applyIdCardFront);
        map.put("applyIdCardOppo", applyIdCardBack);
        map.put("legalIdCardPosit", legalIdCardFront);
        map.put("legalIdCardOppo", legalIdCardBack);
        api.httpSubmit(map)
                .compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {
                        getMvpView().showDialog();
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<String>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResponse<String> entity) {
                        // Only the response message reaches the view; the data field is not used
                        // for a submission.
                        getMvpView().SubmitSuccess(entity.getMsg());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });

    }


    /**
     * @param filePath 文件路径
     * @param type     上传类型
     */
    public void Uploadimage(String filePath, String type, String position) {
        // The path is not checked here; OkHttp opens the file only when it writes the request
        // body.
        File file = new File(filePath);
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        RequestBody requestFileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("file", file.getName(), requestFileBody);
        // The form holds one part named "file" carrying the file's own name; its part list, not
        // the whole body, goes to HomeApi together with type.
        List<MultipartBody.Part> parts = builder.build().parts();
        api.httpOcrUploadImg(parts, type)
                .compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {
                        getMvpView().showDialog();
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<ThirdBean>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResponse<ThirdBean> entity) {
                        // position is never sent to the server; it is only echoed back so the view
                        // can match the result to the slot that started the upload.
                        getMvpView().UpImageSuccess(position, entity.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base subscriber's error handling runs first; any Throwable other
                        // than the two types below gets only that handling and no UpError.
                        super.onError(e);
                        if (e instanceof HttpException) {
                            HttpException e1 = (HttpException) e;
                            try {
                                // The error body is read once as a string and parsed as
                                // ErrorResponse JSON; if reading or parsing throws, the catch
                                // prints the trace and UpError is not called for this position.
                                String string = e1.response().errorBody().string();
                                Gson gson = new Gson();
                                ErrorResponse errorResponse = gson.fromJson(string, ErrorResponse.class);
                                ToastUtil.shortShow(errorResponse.getMsg());
                                getMvpView().UpError(position);
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        } else if (e instanceof ApiException) {
                            ApiException e1 = (ApiException) e;
                            ErrorResponse errorResponse = new ErrorResponse(e1.getErrorCode(), e1.getMessage());
                            // This path reports to the user and view only when the context is an
                            // Activity that is not destroyed; the HttpException path above has no
                            // such check.
                            if (context instanceof Activity) {
                                if (!((Activity) context).isDestroyed()) {
                                    ToastUtil.shortShow(errorResponse.getMsg());
                                    getMvpView().UpError(position);
                                }
                            }

                        }
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });

    }

    public interface BusinessAuthMvpView extends BaseView {
        void SubmitSuccess(String data);

        void UpImageSuccess(String position, ThirdBean data);

        void UpError(String position);
    }
}
