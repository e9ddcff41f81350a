/*
 * Drives a promotion history screen with two kinds of request to myCenterApi: a lookup of product
 * types and statuses that takes no parameters, and a history query whose filters come in a map the
 * caller builds. The history query appears twice, identical except for its callback, so the view
 * can keep the first page apart from later pages. None of the three requests shows a dialog from
 * showTime, and every subscription's Disposable goes into the inherited dispose collection.
 */
package com.app.guocheng.presenter.my;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.ProducttypeAndStatusEntity;
import com.app.guocheng.model.bean.PromotionHistoryEntity;
import com.app.guocheng.model.http.RetrofitHelper;
import com.app.guocheng.model.http.myCenterApi;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class PromotionHistoryPresenter extends BasePresenter<PromotionHistoryPresenter.PromotionHistoryMvpview> {
    myCenterApi api =new RetrofitHelper().getApiService(myCenterApi.class);
    private Context context;

    public PromotionHistoryPresenter(Context context) {
        this.context=context;
    }

    /**
     * Takes no input and passes only the data part of the response to getProductTypeAndStatus.
     */
    public void getProducttTypeAndStatus(){
        api.httpproductAndStatus().compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {

            }
        })).subscribe(new BaseSubscriber<BaseResponse<ProducttypeAndStatusEntity>>(getMvpView(),context) {
            @Override
            public void onPmNext(BaseResponse<ProducttypeAndStatusEntity> producttypeAndStatusEntityBaseResponse) {
                getMvpView().getProductTypeAndStatus(producttypeAndStatusEntityBaseResponse.getData());
            }

            @Override
            public void onPmSubScribe(Disposable disposable) {
                dispose.add(disposable);
            }
        });
    }
    /**
     * Sends the request itself; params is forwarded unchanged, and the result's data reaches
     * getPromotionHistoryList.
     */
    public void getPromotionHistorySuccess( HashMap<String,String> params){
        api.httpgetpromotionHistory(params).compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {

            }
        })).subscribe(new BaseSubscriber<BaseResponse<PromotionHistoryEntity>>(getMvpView(),context) {
            @Override
            public void onPmNext(BaseResponse<PromotionHistoryEntity> promotionHistoryEntityBaseResponse) {
                getMvpView().getPromotionHistoryList(promotionHistoryEntityBaseResponse.getData());
            }

            @Override
            public void onPmSubScribe(Disposable disposable) {
                dispose.add(disposable);
            }
        });
    }
    /**
     * Uses the same endpoint and the same params handling as getPromotionHistorySuccess; only the
     * target callback, getPromotionHistoryMoreList, differs, so the caller decides which call is a
     * first load and which is an append.
     */
    public void getPromotionHistoryMoreSuccess( HashMap<String,String> params){
        api.httpgetpromotionHistory(params).compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {

            }
        })).subscribe(new BaseSubscriber<BaseResponse<PromotionHistoryEntity>>(getMvpView(),context) {
            @Override
            public void onPmNext(BaseResponse<PromotionHistoryEntity> promotionHistoryEntityBaseResponse) {
                getMvpView().getPromotionHistoryMoreList(promotionHistoryEntityBaseResponse.getData());
            }

            @Override
            public void onPmSubScribe(Disposable disposable) {
                dispose.add(disposable);
            }
        });
    }

    /**
     * Each callback receives only getData() of the response, never the message.
     */
    public interface PromotionHistoryMvpview extends BaseView{
        void getPromotionHistoryList(PromotionHistoryEntity data);
        void getPromotionHistoryMoreList(PromotionHistoryEntity data);
        void getProductTypeAndStatus(ProducttypeAndStatusEntity data);
    }
}
