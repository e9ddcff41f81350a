/*
 * Submits a credit card through myCenterApi and passes the server's message to
 * AddCreditCardMvpView. It calls httpAddUserBnak, the same endpoint AddBankPresenter uses, so only
 * the caller's map tells the two requests apart. The request shows the view's dialog through the
 * RxSchedulers showTime hook, is subscribed with a BaseSubscriber, and stores its Disposable in
 * the inherited dispose container.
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

public class AddCreditCardPresenter extends BasePresenter<AddCreditCardPresenter.AddCreditCardMvpView> {
    myCenterApi api = new RetrofitHelper().getApiService(myCenterApi.class);
    private Context context;
    public AddCreditCardPresenter(Context context) {
        this.context = context;
    }

    /**
     * Sends the map as given. On success only response.getMsg() goes to AddCreditCardSuccess.
     */
    public void AddCreditCardBank(HashMap<String, String> stringStringHashMap){
        api.httpAddUserBnak(stringStringHashMap)
                .compose(RxSchedulers.<BaseResponse<String>>compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {
                        // Requests the view's dialog through the hook passed to
                        // RxSchedulers.compose.
                        getMvpView().showDialog();
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<String>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResponse<String> response) {
                        getMvpView().AddCreditCardSuccess(response.getMsg());
                    }

                    @Override
                    public void onPmSubScribe(Disposable s) {
                        // Collected in the inherited dispose container.
                        dispose.add(s);
                    }
                });
    }
    public interface AddCreditCardMvpView extends BaseView {
        void AddCreditCardSuccess(String msg);

    }
}
