/*
 * Drives an order-list screen through four HomeApi calls: a first page load, a follow-on load, a
 * payment request and an order deletion. Each call runs its observable through
 * RxSchedulers.compose, subscribes with a BaseSubscriber built from the current view and the
 * stored context, and hands the response data or message to the matching SingleOrderMvpView
 * callback. Every subscription's Disposable goes into the inherited dispose container. Only the
 * payment call overrides onError, adding a toast and getQpayError for HTTP and API errors on top
 * of the base handling.
 */
package com.app.guocheng.presenter.home;

import android.app.Activity;
import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.exception.ErrorResponse;
import com.app.guocheng.gsonfactory.ApiException;
import com.app.guocheng.model.bean.OrderListEntity;
import com.app.guocheng.model.http.HomeApi;
import com.app.guocheng.model.http.RetrofitHelper;
import com.app.guocheng.utils.ToastUtil;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import retrofit2.HttpException;

public class SingleOrderPresenter extends BasePresenter<SingleOrderPresenter.SingleOrderMvpView> {

    /**
     * Created once per presenter instance, and every request method in this class goes through
     * this same service proxy.
     */
    HomeApi api = new RetrofitHelper().getApiService(HomeApi.class);
    /**
     * Passed to each BaseSubscriber, and used by getQpay's error branch to check whether the
     * hosting Activity is still alive.
     */
    private Context context;

    public SingleOrderPresenter(Context context) {
        this.context = context;
    }

    /**
     * getMvpView() is read when the subscriber is constructed, so a view must be attached before
     * calling. The map is passed unchanged to httpQueryOrderList.
     */
    public void getOrderList(HashMap<String, String> map) {
        api.httpQueryOrderList(map).compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {
                // This first-page load shows a loading dialog through the listener hook, while
                // getOrderMoreList leaves its hook empty.
                getMvpView().showDialog();
            }
        })).subscribe(new BaseSubscriber<BaseResponse<OrderListEntity>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<OrderListEntity> response) {
                getMvpView().getSingleOrderSuccess(response.getData());
            }

            @Override
            public void onPmSubScribe(Disposable d) {
                // Stored in the inherited dispose container alongside the Disposable of every
                // other request this presenter starts.
                dispose.add(d);
            }
        });
    }

    /**
     * Uses the same endpoint as getOrderList, differing only in its silent dialog hook and in
     * reporting to getSingleOrderMoreSuccess, so the view can tell a follow-on page from a first
     * load.
     */
    public void getOrderMoreList(HashMap<String, String> map) {
        api.httpQueryOrderList(map).compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {
            }
        })).subscribe(new BaseSubscriber<BaseResponse<OrderListEntity>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<OrderListEntity> response) {
                getMvpView().getSingleOrderMoreSuccess(response.getData());
            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add(d);
            }
        });
    }

    /**
     * On success only the response message, not the data, is passed to getQPaySuccess.
     */
    public void getQpay(HashMap<String, String> map) {
        api.httpQPay(map).compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {
                getMvpView().showDialog();
            }
        })).subscribe(new BaseSubscriber<BaseResponse<String>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<String> response) {
                getMvpView().getQPaySuccess(response.getMsg());
            }

            @Override
            public void onError(Throwable e) {
                // super.onError runs first, so the base subscriber's own error handling happens
                // before the extra toast and getQpayError below.
                super.onError(e);
                // For an HTTP error the error body is parsed as JSON into ErrorResponse. If
                // reading or parsing throws, the exception is only printed and getQpayError is not
                // called.
                if (e instanceof HttpException) {
                    HttpException exception = (HttpException) e;
                    try {
                        Gson gson = new Gson();
                        ErrorResponse response = gson.fromJson(exception.response().errorBody().string(), ErrorResponse.class);
                        ToastUtil.shortShow(response.getMsg());
                        getMvpView().getQpayError();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                    // Returning here skips the ApiException branch. Other throwable types fall
                    // through and get only the base handling.
                    return;
                } else if (e instanceof ApiException) {
                    ApiException exception = (ApiException) e;
                    ErrorResponse response = new ErrorResponse(exception.getErrorCode(), exception.getMessage());
                    // The toast and the error callback run only when the context is an Activity
                    // that is not destroyed, so a non-Activity context gets neither. The HTTP
                    // branch above makes no such check.
                    if (null != context && context instanceof Activity && !((Activity) context).isDestroyed()) {
                        ToastUtil.shortShow(response.getMsg());
                        getMvpView().getQpayError();
                    }
                }
            }


            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add(d);
            }
        });
    }

    /**
     * This method sends the delete request, and on success passes the server message to
     * getDeleteOrderSuccess.
     */
    public void deleteOrderSuccess(HashMap<String, String> map) {
        api.httpDeleteOrder(map).compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {
                getMvpView().showDialog();
            }
        })).subscribe(new BaseSubscriber<BaseResponse<String>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<String> response) {
                getMvpView().getDeleteOrderSuccess(response.getMsg());
            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add(d);
            }
        });
    }

    /**
     * Each success callback matches one request method above, and getQpayError pairs with
     * getQpay's error handler.
     */
    public interface SingleOrderMvpView extends BaseView {
        void getSingleOrderSuccess(OrderListEntity data);

        void getSingleOrderMoreSuccess(OrderListEntity data);

        void getQPaySuccess(String msg);

        void getDeleteOrderSuccess(String msg);

        void getQpayError();
    }
}
