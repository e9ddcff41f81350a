/*
 * Loads ProductListEntity data for the attached view from two HomeApi endpoints,
 * httpgetCreditCardProductList and httpgetVipProductList. Each endpoint has a first-load method
 * and a more-load method, and all four pass the map unchanged and add their Disposable to the
 * inherited dispose container. Results from both endpoints arrive on the same two callbacks, so
 * the callback alone does not show which endpoint answered. Only getvipCreditCardMoreList has a
 * showTime hook that calls showDialog; the other three hooks are empty.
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

public class CreditCardListPresenter extends BasePresenter<CreditCardListPresenter.CreditCardListMvpView> {
    private Context context;
    HomeApi api = new RetrofitHelper().getApiService(HomeApi.class);

    public CreditCardListPresenter(Context context){
        this.context = context;
    }

    /**
     * First load from httpgetCreditCardProductList; the entity goes to getcreditCardListSuccess,
     * and the empty showTime hook asks for no dialog.
     */
    public void getCreditCardList(HashMap<String,String> map){
        api.httpgetCreditCardProductList(map)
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
     * Same endpoint and empty hook, with the result going to getcreditCardMoreListSuccess.
     */
    public void getCreditCardMoreList(HashMap<String,String> map){
        api.httpgetCreditCardProductList(map)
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
     * Calls httpgetVipProductList but reports through getcreditCardListSuccess, the same callback
     * as getCreditCardList. A view that calls both can tell the results apart only by which method
     * it called.
     */
    public void getvipCreditCardList(HashMap<String,String> map){
        api.httpgetVipProductList(map)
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
     * Follow-up load from httpgetVipProductList, and the only method here whose showTime hook
     * calls showDialog; the result goes to getcreditCardMoreListSuccess.
     */
    public void getvipCreditCardMoreList(HashMap<String,String> map){
        api.httpgetVipProductList(map)
                .compose(RxSchedulers.<BaseResponse<ProductListEntity>>compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {
                        getMvpView().showDialog();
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
     * Both endpoints share these two callbacks, and each receives the response's data as it came
     * back.
     */
    public interface CreditCardListMvpView extends BaseView {
       void getcreditCardListSuccess(ProductListEntity list);
       void getcreditCardMoreListSuccess(ProductListEntity list);
    }
}
