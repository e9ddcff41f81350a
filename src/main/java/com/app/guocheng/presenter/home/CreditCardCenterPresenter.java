/*
 * Loads a ProductListEntity from HomeApi.httpgetCreditCardList for the attached view. Both methods
 * pass the map unchanged and add their Disposable to the inherited dispose container. Their
 * showTime hooks are empty, so neither asks for showDialog through it. They differ only in the
 * callback: getcreditCardListSuccess or getcreditCardMoreListSuccess.
 */
package com.app.guocheng.presenter.home;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.ProductListEntity;
import com.app.guocheng.model.http.HomeApi;
import com.app.guocheng.model.http.RetrofitHelper;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class CreditCardCenterPresenter extends BasePresenter<CreditCardCenterPresenter.CreditCardCenterMvpView> {
    private Context context;
    HomeApi api = new RetrofitHelper().getApiService(HomeApi.class);

    public CreditCardCenterPresenter(Context context){
        this.context = context;
    }

    /**
     * The view must be attached before this call, because getMvpView() is read when the
     * BaseSubscriber is built and again when data arrives.
     */
    public void getCreditCardList(HashMap<String,String> map){
        api.httpgetCreditCardList(map)
                .compose(RxSchedulers.<BaseResponse<ProductListEntity>>compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {

                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<ProductListEntity>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResponse<ProductListEntity> listBaseResponse) {
                        getMvpView().getcreditCardListSuccess(listBaseResponse.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }

    /**
     * Sends the same request as getCreditCardList, so only the caller's map decides what this call
     * asks for; the result goes to the second callback.
     */
    public void getCreditCardMoreList(HashMap<String,String> map){
        api.httpgetCreditCardList(map)
                .compose(RxSchedulers.<BaseResponse<ProductListEntity>>compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {

                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<ProductListEntity>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResponse<ProductListEntity> listBaseResponse) {
                        getMvpView().getcreditCardMoreListSuccess(listBaseResponse.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }
    /**
     * Both callbacks take the same type, so the callback chosen is what tells the view which
     * method ran.
     */
    public interface CreditCardCenterMvpView extends BaseView {
       void getcreditCardListSuccess(ProductListEntity list);
       void getcreditCardMoreListSuccess(ProductListEntity list);
    }
}
