/*
 * Sends a bind-third-party request through myCenterApi and reports the server's message back to
 * the account security view. The request is composed with RxSchedulers, whose showTime hook asks
 * the view for its dialog. It is subscribed with a BaseSubscriber built from the view and context,
 * and its Disposable is collected in the inherited dispose container.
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

import java.util.Map;

public class AccountSecurityPresenter extends BasePresenter<AccountSecurityPresenter.AccountSecurityMvpView> {
    myCenterApi api = new RetrofitHelper().getApiService(myCenterApi.class);
    private Context context;
    public AccountSecurityPresenter(Context context) {
        this.context = context;
    }

    /**
     * Passes the caller's map to httpBindThird unchanged. Only the response's msg text reaches the
     * view, not its data field.
     */
    public void bindThird(Map<String,String> map){
        api.httpBindThird(map)
                .compose(RxSchedulers.<BaseResponse<String>>compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {
                        // The view's loading dialog is requested from this hook, unlike the empty
                        // hooks in the message presenters.
                        getMvpView().showDialog();
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<String>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResponse<String> response) {
                        getMvpView().BindThirdSuccess(response.getMsg());
                    }

                    @Override
                    public void onPmSubScribe(Disposable s) {
                        // The Disposable joins the inherited dispose container.
                        dispose.add(s);
                    }
                });
    }
    public interface AccountSecurityMvpView extends BaseView {
        void BindThirdSuccess(String msg);
    }

}
