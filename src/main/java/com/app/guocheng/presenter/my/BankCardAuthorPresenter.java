/*
 * Handles two requests for bank-card authorisation through myCenterApi: sending a code to a phone
 * number and submitting the authorisation form. Both follow the same path: RxSchedulers.compose
 * with a showTime hook that asks the view for its dialog, then a BaseSubscriber built from the
 * current view and context. Each success passes only response.getMsg() to the view. The two
 * methods share only the api client, the context and the inherited dispose container. Nothing in
 * this class enforces an order between them, so any link between the code request and BankAuth
 * lies outside it.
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

public class BankCardAuthorPresenter extends BasePresenter<BankCardAuthorPresenter.BankCardAuthorMvp> {
    myCenterApi api = new RetrofitHelper().getApiService(myCenterApi.class);
    private Context context;
    public BankCardAuthorPresenter(Context context) {
        this.context = context;
    }

    /**
     * The phone string goes to httpGetCode unchanged, and this class does not check its format.
     */
    public void getcode(String phone){
        api.httpGetCode(phone)
                .compose(RxSchedulers.<BaseResponse<String>>compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {
                        getMvpView().showDialog();
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<String>>(getMvpView(),context) {
                    @Override
                    public void onPmNext(BaseResponse<String> response) {
                        // The view gets the server's message text, not a code value; the data
                        // field is not read.
                        getMvpView().getCodeSuccess(response.getMsg());
                    }

                    @Override
                    public void onPmSubScribe(Disposable s) {
                        dispose.add(s);
                    }
                });
    }

    /**
     * The caller's map is sent to httpBankAuth as is. On success, BankAuthSucces receives
     * response.getMsg().
     */
    public void BankAuth(HashMap<String, String> stringStringHashMap){
        api.httpBankAuth(stringStringHashMap)
                .compose(RxSchedulers.<BaseResponse<String>>compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {
                        // The same dialog request as getcode, so both calls ask the view for its
                        // dialog.
                        getMvpView().showDialog();
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<String>>(getMvpView(),context) {
                    @Override
                    public void onPmNext(BaseResponse<String> response) {
                        getMvpView().BankAuthSucces(response.getMsg());
                    }

                    @Override
                    public void onPmSubScribe(Disposable s) {
                        // Both requests store their Disposable in the same inherited container.
                        dispose.add(s);
                    }
                });
    }
    public interface BankCardAuthorMvp extends BaseView{
        void getCodeSuccess(String msg);
        void BankAuthSucces(String msg);
    }
}
