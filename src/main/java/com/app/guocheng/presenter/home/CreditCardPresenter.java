/*
 * Fetches credit-card data and a title list by integer id through HomeApi and passes each result
 * to the attached CreditCardMvpView. Each public method builds an Rx chain: the API observable
 * goes through RxSchedulers.compose with a listener whose showTime does nothing, then is
 * subscribed with a BaseSubscriber built from the current view and the stored Context.
 * onPmSubScribe adds the subscription to the inherited dispose holder, and onPmNext forwards the
 * response data to the matching view callback.
 */
package com.app.guocheng.presenter.home;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.CreditCardEntity;
import com.app.guocheng.model.bean.LoadBussinessEntity;
import com.app.guocheng.model.http.HomeApi;
import com.app.guocheng.model.http.RetrofitHelper;

import io.reactivex.disposables.Disposable;

public class CreditCardPresenter extends BasePresenter<CreditCardPresenter.CreditCardMvpView> {
    /**
     * Service instance obtained from a new RetrofitHelper when the presenter is constructed; both
     * request methods share it.
     */
    HomeApi api = new RetrofitHelper().getApiService(HomeApi.class);
    /**
     * Passed to every BaseSubscriber along with the view.
     */
    private Context context;


    public CreditCardPresenter(Context context) {
        this.context = context;
    }

    /**
     * Each callback receives the unwrapped data of a successful response.
     */
    public interface CreditCardMvpView extends BaseView {
        void getCreditCardSuccess(CreditCardEntity data);

        void getTitelListSuccess(LoadBussinessEntity data);
    }


    /**
     * The id goes straight into the API call with no check here.
     */
    public void getCreditCardList(int id) {
        api.httpgetCreditCard(id).compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {
                    }
                })).subscribe(new BaseSubscriber<BaseResponse<CreditCardEntity>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResponse<CreditCardEntity> response) {
                        getMvpView().getCreditCardSuccess(response.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable disposable) {
                        dispose.add(disposable);
                    }
                });
    }

    /**
     * Same flow as getCreditCardList, but against the title endpoint and delivering to
     * getTitelListSuccess.
     */
    public void getCreditCardTitleList(int id) {
        api.httpgetCreditCardTitle(id).compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {
                    }
                })).subscribe(new BaseSubscriber<BaseResponse<LoadBussinessEntity>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResponse<LoadBussinessEntity> response) {
                        getMvpView().getTitelListSuccess(response.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable disposable) {
                        dispose.add(disposable);
                    }
                });
    }

}
