/*
 * Collects card-holder details for a payment and uploads local image files through HomeApi, either
 * as a plain upload or to the OCR endpoint. enterPersonalPhoto packs its seven string arguments
 * into a map under fixed server keys. The two upload methods each wrap one file path into a single
 * multipart form part before calling the API. Every request shows a dialog through its
 * RxSchedulers hook, subscribes with a BaseSubscriber tied to the view and the stored context, and
 * records its Disposable in the inherited dispose container. The OCR upload passes the caller's
 * position string through to both its success and error callbacks, so the view can match a result
 * to the request that produced it.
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
import com.app.guocheng.model.bean.ResultBean;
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

public class SinglePaymentPresenter extends BasePresenter<SinglePaymentPresenter.SinglePaymentMvpView> {
    HomeApi api = new RetrofitHelper().getApiService(HomeApi.class);
    private Context context;

    public SinglePaymentPresenter(Context context) {
        this.context = context;
    }

    /**
     * Each argument is stored under a server key, for example cardNo under "pan" and
     * passportReverse under "debitPersonOppo". Null arguments are put into the map unchanged.
     */
    public void enterPersonalPhoto(String cardNo, String userName, String userId, String userPhone, String amount, String passportPositive, String passportReverse) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pan", cardNo);
        map.put("cardHolderName", userName);
        map.put("cardHolderId", userId);
        map.put("phoneNO", userPhone);
        map.put("amount", amount);
        map.put("debitPersonPist", passportPositive);
        map.put("debitPersonOppo", passportReverse);
        api.httpEnterCustomerInfo(map).compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {
                getMvpView().showDialog();
            }
        })).subscribe(new BaseSubscriber<BaseResponse<ResultBean>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<ResultBean> response) {
                getMvpView().enterCustomerInfoSuccess(response.getData());
            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add(d);
            }
        });

    }


    /**
     * The url argument is a local file path. Nothing checks that the file exists before the
     * request body is built.
     */
    public void Uploadimage(String url, String f, String token) {
        File file = new File(url);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The part is labelled with the generic multipart/form-data type, and its filename is the
        // last segment of the path.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("file", file.getName(), requestBody);
        // Building a FORM body and taking its parts gives a one-element list holding the "file"
        // part, which httpUploadImg receives together with f and token.
        List<MultipartBody.Part> parts = builder.build().parts();

        api.httpUploadImg(parts, f, token).compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {
                getMvpView().showDialog();
            }
     })).subscribe(new BaseSubscriber<BaseResponse<ThirdBean>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<ThirdBean> response) {
                // Failures go to BaseSubscriber's default error handling, because this subscriber
                // does not override onError.
                getMvpView().UpImageSuccess(response.getData());

            }
            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add(d);
            }
    });


    }
    /**
     * Repeats the file-to-multipart steps of Uploadimage and sends the part with debitPersonSide.
     * position is never sent to the server; it only comes back to the view.
     */
    public void UpOcrImage(String imgUrl, String debitPersonSide, String position) {
        File file = new File(imgUrl);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("file", file.getName(), requestBody);
        List<MultipartBody.Part> parts = builder.build().parts();
        api.httpOcrUploadImg(parts,debitPersonSide).compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {
                getMvpView().showDialog();
            }
        })).subscribe(new BaseSubscriber<BaseResponse<ThirdBean>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<ThirdBean> response) {

                getMvpView().UpOcrImageSuccess(position, response.getData());
            }
            @Override
            public void onError(Throwable e) {
                // The base handling runs first, and then HTTP and API errors each add a toast and
                // UpError(position).
                super.onError(e);
                if (e instanceof HttpException) {
                    HttpException exception = (HttpException) e;
                    try {
                        Gson gson = new Gson();
                        // The HTTP error body is parsed as an ErrorResponse. If reading or parsing
                        // fails, the failure is printed and UpError is skipped.
                        ErrorResponse response = gson.fromJson(exception.response().errorBody().string(), ErrorResponse.class);
                        ToastUtil.shortShow(response.getMsg());
                        getMvpView().UpError(position);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                    return;
                } else if (e instanceof ApiException) {
                    ApiException exception = (ApiException) e;
                    ErrorResponse response = new ErrorResponse(exception.getErrorCode(), exception.getMessage());
                    // For an API error, UpError fires only while the context is an Activity that
                    // has not been destroyed.
                    if (null != context && context instanceof Activity && !((Activity) context).isDestroyed()) {
                        ToastUtil.shortShow(response.getMsg());
                        getMvpView().UpError(position);
                    }
                }

            }
            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add(d);
            }
        });
    }
    /**
     * UpError is the only error callback, and only the OCR upload calls it.
     */
    public interface SinglePaymentMvpView extends BaseView {
        void enterCustomerInfoSuccess(ResultBean data);
        void UpImageSuccess(ThirdBean msg);
        void UpOcrImageSuccess(String position, ThirdBean msg);
        void UpError(String position);
    }
}
