/*
 * Submits a card payment form and uploads images through HomeApi, reporting results to the view.
 * enterCompanyInfo copies ten string arguments into a map under fixed keys and sends it to
 * httpEnterCustomerCompanyInfo. Uploadimage wraps one file in a multipart part and sends it with
 * an image code to httpOcrUploadImg. Upload results and failures carry the caller's position
 * string back to the view, so each can be matched to the slot that started it. Upload errors are
 * handled here after the base subscriber's onError has run.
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

public class CompanyPaymentPresenter extends BasePresenter<CompanyPaymentPresenter.CompanyPaymentMvpView> {
    private Context context;
    HomeApi api = new RetrofitHelper().getApiService(HomeApi.class);

    public CompanyPaymentPresenter(Context context){
        this.context = context;
    }

    public void enterCompanyInfo(String debitPersonPist, String debitPersonOppo,
                                 String  pan, String cardHolderName, String cardHolderId,
                                 String phoneNo, String amount, String payRate,String nounNum,String startDate){
        // The map keys are what the request carries, and the phone number goes under "phoneNO"
        // with a capital O. Renaming a key here changes what is sent, and null arguments go into
        // the map unchanged.
        HashMap<String,String> map = new HashMap<String, String>();
        map.put("pan",pan);
        map.put("cardHolderId",cardHolderId);
        map.put("phoneNO",phoneNo);
        map.put("amount",amount);
        map.put("payRate",payRate);
        map.put("nounNum",nounNum);
        map.put("startDate",startDate);
        map.put("cardHolderName",cardHolderName);
        map.put("debitPersonPist",debitPersonPist);
        map.put("debitPersonOppo",debitPersonOppo);
        // The map is sent as it is, without RequestBodyParameter. The showTime hook calls
        // showDialog, and the ResultBean goes to submitCompanyPaymentSuccess.
        api.httpEnterCustomerCompanyInfo(map)
                .compose(RxSchedulers.<BaseResponse<ResultBean>>compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {
                        getMvpView().showDialog();
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<ResultBean>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResponse<ResultBean> objectBaseResponse) {
                        getMvpView().submitCompanyPaymentSuccess(objectBaseResponse.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }

    /**
     * position is never sent; it only comes back through UpImageSuccess or UpError.
     */
    public void Uploadimage(String filePath, String imageCode, String position) {

        File file = new File(filePath);
        // One form part named "file" is built from the file's own name and its content with the
        // multipart/form-data media type, so build().parts() yields a one-element list. The file's
        // existence is not checked here.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("file", file.getName(), body);
        List<MultipartBody.Part> parts = builder.build().parts();
        api.httpOcrUploadImg(parts,imageCode)
                .compose(RxSchedulers .<BaseResponse<ThirdBean>>compose(new RxSchedulers.DialogLinstener() {

                    @Override
                    public void showTime() {
                        getMvpView().showDialog();
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<ThirdBean>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResponse<ThirdBean> listBaseResponse) {
                        getMvpView().UpImageSuccess(position, listBaseResponse.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first, and the branches below then add a message
                        // through ToastUtil.shortShow and the UpError callback.
                        super.onError(e);

                        if (e instanceof HttpException) {     //   HTTP错误
                            HttpException httpException = (HttpException) e;
                            try {
                                // The error body is parsed with Gson into ErrorResponse and its
                                // message is shown. If reading or parsing throws, for example on a
                                // missing or non-JSON body, the exception is only printed and
                                // UpError is not called for this position.
                                String string = httpException.response().errorBody().string();

                                Gson gson = new Gson();
                                ErrorResponse errorResponse = gson.fromJson(string, ErrorResponse.class);

                                ToastUtil.shortShow(errorResponse.getMsg());
                                getMvpView().UpError(position);
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        } else if ((e instanceof ApiException)) {
                            ApiException exception = (ApiException) e;
                            ErrorResponse error = new ErrorResponse(exception.getErrorCode(), exception
                                    .getMessage());
                            if (context instanceof Activity && !((Activity) context).isDestroyed()) {
                                ToastUtil.shortShow(error.getMsg());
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
     * UpError is the only failure callback, and it receives only the position.
     */
    public interface CompanyPaymentMvpView extends BaseView {
       void submitCompanyPaymentSuccess(ResultBean resultBean);
     void UpImageSuccess(String position, ThirdBean thirdBean);
        void UpError(String position);
    }
}
