/*
 * Handles payment and account data for an order-detail screen. It requests Alipay and WeChat Pay
 * data for an order number, pays from the balance using a map, and loads the user's base info. The
 * payment calls go through a HomeApi proxy, and user info goes through a second proxy for
 * myCenterApi. Every request calls showDialog from its listener hook, sends its decoded payload to
 * a matching OrderDetailMvpView callback, and adds its Disposable to the inherited dispose
 * container.
 */
package com.app.guocheng.presenter.home;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.ThirdBean;
import com.app.guocheng.model.bean.UserInfoBean;
import com.app.guocheng.model.bean.WxOrderEntity;
import com.app.guocheng.model.http.HomeApi;
import com.app.guocheng.model.http.RetrofitHelper;
import com.app.guocheng.model.http.myCenterApi;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class OrderDetailPresenter extends BasePresenter<OrderDetailPresenter.OrderDetailMvpView> {

    private Context context;

    /**
     * Two proxies are kept because user info lives on myCenterApi while the payment endpoints are
     * on HomeApi.
     */
    HomeApi api = new RetrofitHelper().getApiService(HomeApi.class);
    myCenterApi apis = new RetrofitHelper().getApiService(myCenterApi.class);


    public OrderDetailPresenter(Context context) {
        this.context = context;
    }

    /**
     * Sends only the order number. The string data in the response is passed to the view's
     * getAliPay unchanged.
     */
    public void getAliPay(String orderNo) {
        api.httpAlipay(orderNo)
                .compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {
                        getMvpView().showDialog();
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<String>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResponse<String> response) {
                        getMvpView().getAliPay(response.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }

    /**
     * Requests WeChat Pay order data for the order number, which decodes to a WxOrderEntity for
     * the view.
     */
    public void getWXPay(String orderNo) {
        api.httpWXpay(orderNo)
                .compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {
                        getMvpView().showDialog();
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<WxOrderEntity>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResponse<WxOrderEntity> entityBaseResponse) {
                        getMvpView().getwxOrderSuccess(entityBaseResponse.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }


    /**
     * Pays with the balance using the fields in the map. On success the ThirdBean payload goes to
     * getBalanceSuccess.
     */
    public void httpBalance(HashMap<String, String> map) {

        api.httpBalance(map)
                .compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {
                        getMvpView().showDialog();
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<ThirdBean>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResponse<ThirdBean> stringBaseResponse) {

                        getMvpView().getBalanceSuccess(stringBaseResponse.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }


    public void getUserBaseInfo() {
        // The only request that needs no argument. It runs on the myCenterApi proxy, not the
        // HomeApi one.
        apis.httpGetUserBaseInfo()
                .compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {
                        getMvpView().showDialog();
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<UserInfoBean>>(getMvpView(), context) {


                    @Override
                    public void onPmNext(BaseResponse<UserInfoBean> userInfoBeanBaseResponse) {
                        getMvpView().getUserBaseInfoSuccess(userInfoBeanBaseResponse.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }

    /**
     * One success callback per request. Failures go only through the base subscriber's handling,
     * since no request here overrides onError.
     */
    public interface OrderDetailMvpView extends BaseView {
        void getAliPay(String data);

        void getwxOrderSuccess(WxOrderEntity data);

        void getBalanceSuccess(ThirdBean data);

        void getUserBaseInfoSuccess(UserInfoBean data);

    }
}
