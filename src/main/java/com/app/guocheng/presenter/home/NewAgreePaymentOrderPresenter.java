/*
 * Loads and manages orders for a payment-order list screen: pending-review orders and
 * company-transfer orders, each with a first-page and a next-page variant, plus a QPay request and
 * order deletion. Unlike the body-based presenters, every call hands the caller's HashMap straight
 * to HomeApi. First-page loads, QPay and delete call showDialog from the listener hook, while the
 * next-page loads leave it empty. First-page and next-page results go to separate view callbacks,
 * so the view can tell the two apart. getQpay is the only request with its own onError, which
 * turns server errors into a toast plus a getQpayError callback.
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
import com.app.guocheng.model.bean.CompanyOrderListEntity;
import com.app.guocheng.model.bean.OrderListEntity;
import com.app.guocheng.model.http.HomeApi;
import com.app.guocheng.model.http.RetrofitHelper;
import com.app.guocheng.utils.ToastUtil;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import retrofit2.HttpException;

public class NewAgreePaymentOrderPresenter extends BasePresenter<NewAgreePaymentOrderPresenter.NewAgreePayementMvpView>
{

    private Context context;

    /**
     * A single HomeApi proxy per presenter, shared by all six requests.
     */
    HomeApi api = new RetrofitHelper().getApiService(HomeApi.class);

    public NewAgreePaymentOrderPresenter(Context context)
    {
        this.context = context;
    }

    //订单待审核
    public void getOrderList(HashMap<String, String> map)
    {
        // Pending-review orders, first page: the map carries the paging and filter fields the
        // caller chooses, and the result goes to getSingleOrderSuccess.
        api.httpQueryOrderList(map)
                .compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener()
                {
                    @Override
                    public void showTime()
                    {
                        // First-page loads show the view's dialog from this hook.
                        getMvpView().showDialog();
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<OrderListEntity>>(getMvpView(), context)
                {
                    @Override
                    public void onPmNext(BaseResponse<OrderListEntity> response)
                    {
                        getMvpView().getSingleOrderSuccess(response.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d)
                    {
                        dispose.add(d);
                    }
                });
    }

    //订单待审核上拉
    public void getOrderMoreList(HashMap<String, String> map)
    {
        // Pull-up load of the next page of pending orders. It hits the same endpoint as
        // getOrderList and differs only in the empty dialog hook and the callback it reports to.
        api.httpQueryOrderList(map)
                .compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener()
                {
                    @Override
                    public void showTime()
                    {
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<OrderListEntity>>(getMvpView(), context)
                {
                    @Override
                    public void onPmNext(BaseResponse<OrderListEntity> response)
                    {
                        // Routed to the "more" callback, so the view receives this page separately
                        // from the first page.
                        getMvpView().getSingleOrderMoreSuccess(response.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d)
                    {
                        dispose.add(d);
                    }
                });
    }

    /**
     * Requests QPay for the order described by the map. On success the view gets the response
     * message, not its data.
     */
    public void getQpay(HashMap<String, String> map)
    {
        api.httpQPay(map)
                .compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener()
                {
                    @Override
                    public void showTime()
                    {
                        getMvpView().showDialog();
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<String>>(getMvpView(), context)
                {
                    @Override
                    public void onPmNext(BaseResponse<String> response)
                    {
                        getMvpView().getQPaySuccess(response.getMsg());
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        // The base subscriber's own error handling runs first, and the branches
                        // below add the QPay-specific toast and callback.
                        super.onError(e);
                        // An HTTP error status is handled by reading the server's error body. Any
                        // other Throwable that is neither HttpException nor ApiException gets only
                        // the base handling.
                        if (e instanceof HttpException)
                        {
                            HttpException httpException = (HttpException) e;
                            // If reading or parsing the error body throws, for example when the
                            // body is not JSON in the ErrorResponse shape, the catch only prints
                            // the trace, so neither the toast nor getQpayError runs.
                            try
                            {
                                // An OkHttp ResponseBody can be consumed only once, so this
                                // string() call uses up the error body.
                                String string = httpException.response().errorBody().string();
                                ErrorResponse errorBean = new Gson().fromJson(string, ErrorResponse.class);
                                ToastUtil.shortShow(errorBean.getMsg());
                                getMvpView().getQpayError();
                            } catch (Exception e1)
                            {
                                e1.printStackTrace();
                            }
                        } else if (e instanceof ApiException)
                        {
                            ApiException exception = (ApiException) e;
                            ErrorResponse response = new ErrorResponse(exception.getErrorCode(), exception.getMessage());

                            // The toast and the error callback run only when the context is an
                            // Activity that is not yet destroyed. With any other Context, or a
                            // destroyed Activity, this branch does nothing beyond the base
                            // handling.
                            if (context instanceof Activity)
                            {
                                if (!((Activity) context).isDestroyed())
                                {
                                    ToastUtil.shortShow(response.getMsg());
                                    getMvpView().getQpayError();
                                }
                            }
                        }
                    }

                    @Override
                    public void onPmSubScribe(Disposable d)
                    {
                        dispose.add(d);
                    }
                });
    }

    /**
     * Deletes the order identified by the map. Despite its name, this method sends the request,
     * and the view's getDeleteOrderSuccess gets the server message on success.
     */
    public void deleteOrderSuccess(HashMap<String, String> map)
    {
        api.httpDeleteOrder(map)
                .compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener()
                {
                    @Override
                    public void showTime()
                    {
                        getMvpView().showDialog();
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<String>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResponse<String> response)
                    {
                        getMvpView().getDeleteOrderSuccess(response.getMsg());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d)
                    {
                        dispose.add(d);
                    }
                });
    }

    //我的订单-企业转账
    public void getCompanyOrderList(HashMap<String, String> map)
    {
        // Company-transfer orders, first page. The flow matches getOrderList but calls
        // httpQueryCompanyOrderList, which decodes a CompanyOrderListEntity.
        api.httpQueryCompanyOrderList(map)
                .compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener()
                {
                    @Override
                    public void showTime()
                    {
                        getMvpView().showDialog();
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<CompanyOrderListEntity>>(getMvpView(), context)
                {
                    @Override
                    public void onPmNext(BaseResponse<CompanyOrderListEntity> response)
                    {
                        getMvpView().getCompanyOrderListSuccess(response.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d)
                    {

                        dispose.add(d);
                    }
                });
    }


    //我的订单-企业转账上拉加载
    public void getCompanyOrderMoreList(HashMap<String, String> map)
    {
        // Next page of company-transfer orders: same endpoint as getCompanyOrderList, no dialog,
        // and results go to the "more" callback.
        api.httpQueryCompanyOrderList(map)
                .compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener()
                {
                    @Override
                    public void showTime()
                    {

                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<CompanyOrderListEntity>>(getMvpView(), context)
                {
                    @Override
                    public void onPmNext(BaseResponse<CompanyOrderListEntity> response)
                    {
                        getMvpView().getCompanyOrderMoreListSuccess(response.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d)
                    {
                        dispose.add(d);
                    }
                });
    }

    /**
     * getQpayError is called only from getQpay's onError, after a server error message has been
     * toasted.
     */
    public interface NewAgreePayementMvpView extends BaseView
    {
        void getSingleOrderSuccess(OrderListEntity data);

        void getSingleOrderMoreSuccess(OrderListEntity data);

        void getQPaySuccess(String msg);

        void getDeleteOrderSuccess(String msg);

        void getCompanyOrderListSuccess(CompanyOrderListEntity data);

        void getCompanyOrderMoreListSuccess(CompanyOrderListEntity data);

        void getQpayError();
    }
}
