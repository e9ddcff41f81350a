/*
 * Fetches the user's account data and hands it to the attached wallet view. getUserAccount builds
 * an observable from the account endpoint and passes it through RxSchedulers.compose with a
 * listener that asks the view to show its dialog. It then subscribes with a BaseSubscriber that
 * forwards the response to getUsercountSuccess and keeps its Disposable in the inherited dispose
 * collection. getMvpView() is read when the subscriber is built, so the view is expected to be
 * attached by then.
 */
package com.app.guocheng.presenter.my;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.UserAccountBean;
import com.app.guocheng.model.http.RetrofitHelper;
import com.app.guocheng.model.http.myCenterApi;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/***
 功能：钱包
 */

public class WalletPresenter extends BasePresenter<WalletPresenter.walletMvpView> {

    myCenterApi api= new RetrofitHelper().getApiService(myCenterApi.class);

    public WalletPresenter(Context context) {
        this.context = context;
    }

    /**
     * Set only by the constructor and handed to the BaseSubscriber created for the request.
     */
    private Context context;

    public interface walletMvpView extends BaseView {

        void getUsercountSuccess(UserAccountBean bean);
    }


    public void getUserAccount() {
        Observable<BaseResponse<UserAccountBean>> observable = api.httpUserAccount();
        observable.compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {
                getMvpView().showDialog();
            }
        })).subscribe(new BaseSubscriber<BaseResponse<UserAccountBean>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<UserAccountBean> tBaseResponse) {
                // Only the payload from getData() reaches the view; the response message is not
                // passed on.
                getMvpView().getUsercountSuccess(tBaseResponse.getData());

            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add(d);
            }
        });

    }
}
