/*
 * Serves a product detail screen with two calls keyed by the same product id: getBankDetail loads
 * the BankDetailEntity and addOrder places an order. Each shows the view's dialog from its
 * showTime hook and delivers unwrapped data to its own BankCardDetailMvpView callback. The two
 * calls are independent, and nothing here requires the detail to load before an order is added.
 * Both subscriptions go into the inherited dispose container.
 */
package com.app.guocheng.presenter.home;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.BankDetailEntity;
import com.app.guocheng.model.bean.ThirdBean;
import com.app.guocheng.model.http.HomeApi;
import com.app.guocheng.model.http.RetrofitHelper;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class BankCardDetailPresenter extends BasePresenter<BankCardDetailPresenter.BankCardDetailMvpView> {
    HomeApi api = new RetrofitHelper().getApiService(HomeApi.class);
    private Context context;

    public BankCardDetailPresenter(Context context) {
        this.context = context;
    }

    /**
     * 获取银行卡详情
     */
    public void getBankDetail(String productId) {
        // The id travels as the single "productId" entry of a map handed straight to HomeApi,
        // without the RequestBodyParameter wrapping that some other presenters here use.
        HashMap<String, String> map = new HashMap<>();
        map.put("productId", productId);
        api.httpgetBankDetail(map)
                .compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {
                        getMvpView().showDialog();
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<BankDetailEntity>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResponse<BankDetailEntity> entity) {
                        getMvpView().getBankCardDetailSuccess(entity.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }

    public void addOrder(String productId) {
        // Unlike getBankDetail, the id is passed to HomeApi as a bare string rather than inside a
        // map.
        api.httpaddOrder(productId)
                .compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {
                        getMvpView().showDialog();
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<ThirdBean>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResponse<ThirdBean> entity) {
                        // Only the response's data, a ThirdBean, reaches the view, through
                        // addOrderSuccess.
                        getMvpView().addOrderSuccess(entity.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }


    public interface BankCardDetailMvpView extends BaseView {
        void getBankCardDetailSuccess(BankDetailEntity data);

        void addOrderSuccess(ThirdBean data);
    }
}
