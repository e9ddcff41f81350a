/*
 * Submits a cash withdrawal application and reports the outcome to the attached view.
 * getApplyforcash sends the caller's map unchanged to httpApplyforCash and runs it through
 * RxSchedulers.compose with a listener that asks the view to show its dialog. It subscribes with a
 * BaseSubscriber whose Disposable joins the inherited dispose collection.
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

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/***
 功能：提现申请
 */

public class WithDrawPresenter extends BasePresenter<WithDrawPresenter.WithDrawMvpView> {

    myCenterApi api = new RetrofitHelper().getApiService(myCenterApi.class);

    public WithDrawPresenter(Context context) {
        this.context = context;
    }

    /**
     * Set only by the constructor and handed to the BaseSubscriber.
     */
    private Context context;

    public interface WithDrawMvpView extends BaseView {

        void WithDrawSuccess(String msg);
    }


    public void getApplyforcash(HashMap<String, String> map) {
        Observable<BaseResponse<String>> observable = api.httpApplyforCash(map);
        observable.compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {
                getMvpView().showDialog();
            }
        })).subscribe(new BaseSubscriber<BaseResponse<String>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<String> tBaseResponse) {
                // The response is typed with a String payload, but only the message text from
                // getMsg() reaches WithDrawSuccess; the data is not read.
                getMvpView().WithDrawSuccess(tBaseResponse.getMsg());

            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add(d);
            }
        });

    }

}
