/*
 * Submits orders from an offline-result screen through two methods whose names differ only in
 * case. AddOrder calls httpAddOrder and forwards just the message inside the ThirdBean data.
 * addOrder calls httpaddOrder and forwards the whole ThirdBean. Both take a pre-built string body,
 * call showDialog from the listener hook, and store their Disposable in the inherited dispose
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
import com.app.guocheng.model.http.HomeApi;
import com.app.guocheng.model.http.RetrofitHelper;

import io.reactivex.disposables.Disposable;

public class OfflineResultPresenter extends BasePresenter<OfflineResultPresenter.OfflineMvpView> {
    private Context context;

    /**
     * One HomeApi proxy per presenter, serving both order calls.
     */
    HomeApi api = new RetrofitHelper().getApiService(HomeApi.class);

    public OfflineResultPresenter(Context context) {
        this.context = context;
    }


    /**
     * Uses the httpAddOrder endpoint, capital A, which is a different method from the one addOrder
     * calls.
     */
    public void AddOrder(String body) {
        api.httpAddOrder(body)
                .compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {
                        getMvpView().showDialog();
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<ThirdBean>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResponse<ThirdBean> stringBaseResponse) {
                        // Reads the message from inside the data object, not the response-level
                        // message, and passes only that string on.
                        getMvpView().AddOrderSuccess(stringBaseResponse.getData().getMsg());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });

    }



    //添加订单
    public void addOrder(String body)
    {
        // Uses the lower-case httpaddOrder endpoint and hands the full ThirdBean to
        // addOrderSuccess.
        api.httpaddOrder(body)
                .compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener()
                {
                    @Override
                    public void showTime()
                    {
                        getMvpView().showDialog();
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<ThirdBean>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResponse<ThirdBean> stringBaseResponse)
                    {
                        getMvpView().addOrderSuccess(stringBaseResponse.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d)
                    {
                        dispose.add(d);
                    }
                });
    }


    /**
     * AddOrderSuccess and addOrderSuccess are separate callbacks, one for each add method.
     */
    public interface OfflineMvpView extends BaseView
    {
        void AddOrderSuccess(String msg);

        void addOrderSuccess(ThirdBean data);
    }
}
