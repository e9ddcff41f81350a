/*
 * Loads promotion mechanism data from myCenterApi with no parameters and passes the data part of
 * the response to getPromotionMechanismSuccess. The dialog callback asks the view to showDialog.
 * The subscription's Disposable is added to the inherited dispose collection.
 */
package com.app.guocheng.presenter.my;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.PromotionEntity;
import com.app.guocheng.model.http.RetrofitHelper;
import com.app.guocheng.model.http.myCenterApi;

import io.reactivex.disposables.Disposable;

public class PromotionMechanismPresenter extends BasePresenter<PromotionMechanismPresenter.promotionMechanismMvpView> {
    myCenterApi api =new RetrofitHelper().getApiService(myCenterApi.class);
    private Context context;

    public PromotionMechanismPresenter(Context context) {
        this.context=context;
    }

    /**
     * The Context from the constructor is passed to BaseSubscriber together with the view, and the
     * view receives the data once onPmNext runs.
     */
    public void  PromotionMechanism(){
        api.httpgetPromotion().compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {
                getMvpView().showDialog();
            }
        })).subscribe(new BaseSubscriber<BaseResponse<PromotionEntity>>(getMvpView(),context) {
            @Override
            public void onPmNext(BaseResponse<PromotionEntity> promotionEntityBaseResponse) {
                getMvpView().getPromotionMechanismSuccess(promotionEntityBaseResponse.getData());
            }

            @Override
            public void onPmSubScribe(Disposable disposable) {
                dispose.add(disposable);
            }
        });
    }

    public interface  promotionMechanismMvpView extends BaseView{
        void getPromotionMechanismSuccess(PromotionEntity data);
    }
}
