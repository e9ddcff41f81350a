/*
 * Backs the bank card list screen with seven requests: listing cards, loading more, deleting,
 * unbinding, repayment, and fetching share data. Six requests go through myCenterApi and the share
 * request goes through HomeApi. Every method composes its call with RxSchedulers and a showTime
 * hook that either requests the view's dialog or does nothing. Each subscribes a BaseSubscriber
 * built from the current view and context, and adds its Disposable to the inherited dispose
 * container. Only repayment inspects the response status before choosing a callback; the other six
 * forward their data or message directly.
 */
package com.app.guocheng.presenter.my;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.BankCardEntity;
import com.app.guocheng.model.bean.ResultBean;
import com.app.guocheng.model.bean.ThirdBean;
import com.app.guocheng.model.http.HomeApi;
import com.app.guocheng.model.http.RetrofitHelper;
import com.app.guocheng.model.http.myCenterApi;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class BankListPresenter extends BasePresenter<BankListPresenter.BankListMvpView> {
    /**
     * Handles the card list, delete, unbind and repayment calls.
     */
    myCenterApi api = new RetrofitHelper().getApiService(myCenterApi.class);
    /**
     * A second client, from a separate RetrofitHelper, used only by getShare.
     */
    HomeApi homeApi = new RetrofitHelper().getApiService(HomeApi.class);

    private Context context;
    public BankListPresenter(Context context) {
        this.context = context;
    }

    /**
     * The caller's map goes to httpGetUserBankList unchanged. Only the dialog depends on
     * showProgress; the result always goes to getUserBankListSuccess.
     */
    public void getUserBankList(final boolean showProgress, HashMap<String, String> stringStringHashMap){
        api.httpGetUserBankList(stringStringHashMap)
                .compose(RxSchedulers.<BaseResponse<BankCardEntity>>compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {
                        // showProgress is final so that this anonymous hook can read it. For
                        // example, passing false means no call to showDialog, while passing true
                        // means one call.
                        if (showProgress){
                            getMvpView().showDialog();
                        }

                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<BankCardEntity>>(getMvpView(),context) {
                    @Override
                    public void onPmNext(BaseResponse<BankCardEntity> response) {
                        getMvpView().getUserBankListSuccess(response.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable s) {
                        dispose.add(s);
                    }
                });
    }

    /**
     * Same endpoint as getUserBankList, with an empty hook so no dialog is requested. The data
     * goes to getUserBankListMoreSuccess instead.
     */
    public void getUserBankMoreList(HashMap<String, String> stringStringHashMap){
        api.httpGetUserBankList(stringStringHashMap)
                .compose(RxSchedulers.<BaseResponse<BankCardEntity>>compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<BankCardEntity>>(getMvpView(),context) {
                    @Override
                    public void onPmNext(BaseResponse<BankCardEntity> response) {
                        getMvpView().getUserBankListMoreSuccess(response.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable s) {
                        dispose.add(s);
                    }
                });
    }
    /**
     * Sends the map to httpDeleteUserBank. On success the response is ignored and the view gets a
     * bare DeleteBankSuccess() signal.
     */
    public void DeleteBank(HashMap<String, String> stringStringHashMap){
        api.httpDeleteUserBank(stringStringHashMap)
                .compose(RxSchedulers.<BaseResponse<String>>compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {
                        getMvpView().showDialog();
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<String>>(getMvpView(),context) {
                    @Override
                    public void onPmNext(BaseResponse<String> response) {
                        getMvpView().DeleteBankSuccess();
                    }

                    @Override
                    public void onPmSubScribe(Disposable s) {
                        dispose.add(s);
                    }
                });
    }
    /**
     * Uses httpUnbind rather than the delete endpoint. Unlike DeleteBank, it passes the server's
     * message text to UnbindSuccess.
     */
    public void UnbindBank(HashMap<String, String> stringStringHashMap){
        api.httpUnbind(stringStringHashMap)
                .compose(RxSchedulers.<BaseResponse<String>>compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {
                        getMvpView().showDialog();
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<String>>(getMvpView(),context) {
                    @Override
                    public void onPmNext(BaseResponse<String> response) {
                        getMvpView().UnbindSuccess(response.getMsg());
                    }

                    @Override
                    public void onPmSubScribe(Disposable s) {
                        dispose.add(s);
                    }
                });
    }
    /**
     * The only method here that branches on the response status, so a response delivered to
     * onPmNext can still end up on the view's error path.
     */
    public void repayment(HashMap<String, String> stringStringHashMap){
        api.httpRepaymentApp(stringStringHashMap)
                .compose(RxSchedulers.<BaseResponse<ResultBean>>compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {
                        getMvpView().showDialog();
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<ResultBean>>(getMvpView(),context) {
                    @Override
                    public void onPmNext(BaseResponse<ResultBean> response) {
                       // A status of exactly 1000 is the one value that delivers the ResultBean.
                       // Any other status, for example 1001, goes to getError with the response's
                       // msg text.
                       if (response.getStatus()==1000){
                           getMvpView().RepaymentAppSuccess(response.getData());
                       } else {
                        getMvpView().getError(response.getMsg());
                       }
                    }

                    @Override
                    public void onPmSubScribe(Disposable s) {
                        dispose.add(s);
                    }
                });
    }
    public void getShare() {
        // The key passed to httpgetShare is fixed in code, so callers cannot choose it.
        homeApi.httpgetShare("G54")
                .compose(RxSchedulers.<BaseResponse<ThirdBean>>compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<ThirdBean>>(getMvpView(),context) {
                    @Override
                    public void onPmNext(BaseResponse<ThirdBean> response) {
                        // The ThirdBean data goes unchanged to getShareSuccess.
                        getMvpView().getShareSuccess(response.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable s) {
                        dispose.add(s);
                    }
                });
    }
    /**
     * getError is called directly only by repayment's non-1000 branch.
     */
    public interface BankListMvpView extends BaseView {
        void getUserBankListSuccess(BankCardEntity bankCard);
        void getUserBankListMoreSuccess(BankCardEntity bankCard);
        void DeleteBankSuccess();
        void UnbindSuccess(String msg);
        void RepaymentAppSuccess(ResultBean data);
        void getShareSuccess(ThirdBean data);
        void getError(String msg);
    }
}
