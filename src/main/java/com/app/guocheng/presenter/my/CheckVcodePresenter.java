/*
 * Sends a verification code to a mobile number and checks a code the user typed, reporting each
 * outcome to CheckVcodeMvpView. Both requests go through myCenterApi with the loading dialog
 * shown, and each keeps its Disposable in the inherited dispose container. ChcekCode sends only
 * the code and no mobile number, so the class passes nothing from getcode to ChcekCode.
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

public class CheckVcodePresenter extends BasePresenter<CheckVcodePresenter.CheckVcodeMvpView> {
    /**
     * Proxy built per presenter instance.
     */
    myCenterApi api = new RetrofitHelper().getApiService(myCenterApi.class);

    private Context context;

    public CheckVcodePresenter(Context context) {
        this.context = context;
    }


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
     * Sends the code string alone to httpcheckCode.
     */
    public void ChcekCode(String code) {
        api.httpcheckCode(code)
                .compose(RxSchedulers.<BaseResponse<String>>compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {
                        getMvpView().showDialog();
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<String>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResponse<String> stringBaseResponse) {
                        // The response body is ignored; the only signal passed on is that onPmNext
                        // was reached, so CheckCodeSuccess takes no arguments.
                        getMvpView().CheckCodeSuccess();
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }


    /**
     * getCodeSuccess carries the server message; CheckCodeSuccess carries nothing.
     */
    public interface CheckVcodeMvpView extends BaseView {
        void getCodeSuccess(String message);

        void CheckCodeSuccess();
    }

}
