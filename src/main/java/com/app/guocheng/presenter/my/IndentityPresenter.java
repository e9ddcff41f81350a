/*
 * Submits identity-card details to the server as a parameter map and passes the server's reply
 * message to the view through setIdCardSuccess. The request goes through RxSchedulers.compose with
 * an empty showTime hook, so it never asks the view for a dialog. Its Disposable joins the dispose
 * container inherited from BasePresenter.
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

public class IndentityPresenter extends BasePresenter<IndentityPresenter.indentityMvpView> {
    myCenterApi api = new RetrofitHelper().getApiService(myCenterApi.class);
    private Context context;

    public IndentityPresenter(Context context) {
        this.context = context;
    }

    public void setInCard(HashMap<String, String> params) {
        // params is forwarded to httpsetIdCard unchanged as a map rather than being converted into
        // a request body first.
        api.httpsetIdCard(params).compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {
            }
        })).subscribe(new BaseSubscriber<BaseResponse<String>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<String> value) {
                // Only the message text of the response reaches the view; any data in the reply is
                // not read.
                getMvpView().setIdCardSuccess(value.getMsg());
            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add(d);
            }
        });

    }

    public interface indentityMvpView extends BaseView {

        /**
         * 提交身份证信息成功
         *
         * @param message
         */
        void setIdCardSuccess(String message);


    }
}
