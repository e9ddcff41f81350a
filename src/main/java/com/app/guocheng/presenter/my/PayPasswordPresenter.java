/*
 * Checks and sets the payment password. Each method passes the caller's map unchanged to its
 * myCenterApi endpoint. It wraps the call with RxSchedulers.compose, using a listener whose
 * showTime asks the view to showDialog. It then forwards the response's message text, not its
 * data, to the matching view callback. Subscriptions go into the inherited dispose collection.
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

public class PayPasswordPresenter extends BasePresenter<PayPasswordPresenter.PayPasswordBaseView> {
    myCenterApi api = new RetrofitHelper().getApiService(myCenterApi.class);
    private Context context;
    public interface PayPasswordBaseView extends BaseView {
        void CheckPayPasswrdSuccess(String info);
        void SetPayPasswordSuccess(String info);
    }
    public PayPasswordPresenter(Context context) {
        this.context = context;
    }

    /**
     * Unlike most requests in this package, this one's showTime hook calls the view's showDialog.
     */
    public void CheckPasswd(HashMap<String, String> info) {
        api.HttpCheckPayPassWord(info).compose(RxSchedulers.<BaseResponse<String>>compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {
                getMvpView().showDialog();
            }
        })).subscribe(new BaseSubscriber<BaseResponse<String>>(getMvpView(),context) {
            @Override
            public void onPmNext(BaseResponse<String> info) {
                // Only getMsg() is passed on, so success is reported to the view as the server's
                // message string.
                getMvpView().CheckPayPasswrdSuccess(info.getMsg());
            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add(d);
            }
        });
    }

    /**
     * This uses the same dialog hook and message forwarding as CheckPasswd, but calls
     * HttpChangePayPassWord.
     */
    public void SetPassWord(HashMap<String, String> info) {
        api.HttpChangePayPassWord(info).compose(RxSchedulers.<BaseResponse<String>>compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {
                getMvpView().showDialog();
            }
        })).subscribe(new BaseSubscriber<BaseResponse<String>>(getMvpView(),context) {
            @Override
            public void onPmNext(BaseResponse<String> info) {
                getMvpView().SetPayPasswordSuccess(info.getMsg());
            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add(d);
            }
        });
    }
}
