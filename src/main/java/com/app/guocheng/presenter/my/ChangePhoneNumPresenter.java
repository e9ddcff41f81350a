/*
 * Supports changing the account's phone number by sending verification codes and submitting the
 * change. getcode and getNewcode issue the identical httpGetCode request and differ only in the
 * view callback they trigger, which lets the view tell which of the two code requests answered.
 * ChangePhoneNum posts the caller's map to httpUpdatePhone. All three show the loading dialog and
 * store their Disposable in the inherited dispose container.
 */
package com.app.guocheng.presenter.my;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.http.RetrofitHelper;
import com.app.guocheng.model.http.myCenterApi;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class ChangePhoneNumPresenter extends BasePresenter<ChangePhoneNumPresenter.ChangePhoneNumMvpView> {

    /**
     * Proxy built per presenter instance.
     */
    myCenterApi api = new RetrofitHelper().getApiService(myCenterApi.class);

    private Context context;


    public ChangePhoneNumPresenter(Context context) {
        this.context = context;
    }


    /**
     * Forwards params as given; any codes or numbers the update needs must already be in the map.
     */
    public void ChangePhoneNum(HashMap<String, String> params) {
        api.httpUpdatePhone(params)
                .compose(RxSchedulers.<BaseResponse<String>>compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {
                        getMvpView().showDialog();
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<String>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResponse<String> stringBaseResponse) {
                        // Only the response message is passed on.
                        getMvpView().ChangePhoneNumSuccess(stringBaseResponse.getMsg());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }


    /**
     * Code request whose reply goes to getCodeSuccess.
     */
    public void getcode(String mobile) {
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
     * Same endpoint and argument as getcode, with only the callback, getNewCodeSuccess, differing;
     * a change to the request must be made in both methods.
     */
    public void getNewcode(String mobile) {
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
                        getMvpView().getNewCodeSuccess(stringBaseResponse.getMsg());
                    }


                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }


    /**
     * Three success callbacks matching the three request methods.
     */
    public interface ChangePhoneNumMvpView extends BaseView {

        void ChangePhoneNumSuccess(String msg);

        void getCodeSuccess(String message);

        void getNewCodeSuccess(String message);
    }

}
