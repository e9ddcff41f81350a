/*
 * Backs a product-loan screen with four requests: a product list with first-page and next-page
 * variants, product type or mode data, and adding an order. The list and type requests build an
 * okhttp RequestBody from the caller's map through RequestBodyParameter. addOrder instead passes a
 * ready-made string to HomeApi unchanged. Only addOrder shows the view's dialog from its listener
 * hook, and each success hands the decoded payload to its own NewLoadProductMvpView callback. All
 * subscriptions go into the inherited dispose container.
 */
package com.app.guocheng.presenter.home;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.ProductListEntity;
import com.app.guocheng.model.bean.ProductTypeOrModBean;
import com.app.guocheng.model.bean.ThirdBean;
import com.app.guocheng.model.http.HomeApi;
import com.app.guocheng.model.http.RequestBodyParameter;
import com.app.guocheng.model.http.RetrofitHelper;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import okhttp3.RequestBody;

public class NewLoadPresenter extends BasePresenter<NewLoadPresenter.NewLoadProductMvpView>
{

    private Context context;

    /**
     * A HomeApi proxy per presenter, used by every request below.
     */
    HomeApi api = new RetrofitHelper().getApiService(HomeApi.class);

    public NewLoadPresenter(Context context)
    {
        this.context = context;
    }

    public void getLoadProductList(HashMap<String, String> map)
    {
        // The map becomes the request body, so paging and filter fields must already be in it when
        // this is called.
        RequestBody body = RequestBodyParameter.getRequsetBody(map);
        api.httpGetNewLoadProductList(body)
                .compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener()
                {
                    @Override
                    public void showTime()
                    {
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<ProductListEntity>>(getMvpView(), context)
                {
                    @Override
                    public void onPmNext(BaseResponse<ProductListEntity> productListBeanBaseResponse)
                    {
                        // The whole ProductListEntity goes to the view for the first page.
                        getMvpView().getLoadProductListSuccess(productListBeanBaseResponse.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d)
                    {
                        dispose.add(d);
                    }
                });
    }

    public void getLoadProductMoreList(HashMap<String, String> map)
    {
        RequestBody body = RequestBodyParameter.getRequsetBody(map);
        // Same endpoint and body as getLoadProductList. Only the empty dialog hook and the "more"
        // callback differ, so the view receives appended pages separately.
        api.httpGetNewLoadProductList(body)
                .compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener()
                {
                    @Override
                    public void showTime()
                    {

                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<ProductListEntity>>(getMvpView(), context)
                {
                    @Override
                    public void onPmNext(BaseResponse<ProductListEntity> productListBeanBaseResponse)
                    {
                        getMvpView().getLoadProductMoreListSuccess(productListBeanBaseResponse.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d)
                    {
                        dispose.add(d);
                    }
                });
    }


    //添加产品订单
    public void addOrder(String body)
    {
        // The caller supplies the order as a finished string, which is passed to httpaddOrder
        // without going through RequestBodyParameter.
        api.httpaddOrder(body)
                .compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener()
                {
                    @Override
                    public void showTime()
                    {
                        // Adding an order is the only request in this class that shows the dialog.
                        getMvpView().showDialog();
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<ThirdBean>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResponse<ThirdBean> stringBaseResponse)
                    {
                        // The full ThirdBean payload is handed to addOrderSuccess.
                        getMvpView().addOrderSuccess(stringBaseResponse.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d)
                    {
                        dispose.add(d);
                    }
                });
    }


    public void getProductOrMod(HashMap<String, String> map)
    {
        RequestBody body = RequestBodyParameter.getRequsetBody(map);
        // Builds the same kind of body as the list requests and fetches product type or mode data,
        // which the view receives whole through getLoadProductTypeOrModSuccess.
        api.httpGetTypeOrModList(body)
                .compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener()
                {
                    @Override
                    public void showTime()
                    {
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<ProductTypeOrModBean>>(getMvpView(), context)
                {
                    @Override
                    public void onPmNext(BaseResponse<ProductTypeOrModBean> response)
                    {
                        getMvpView().getLoadProductTypeOrModSuccess(response.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d)
                    {
                        dispose.add(d);
                    }
                });
    }


    /**
     * One callback per request. Each is called only from that request's onPmNext.
     */
    public interface NewLoadProductMvpView extends BaseView
    {
        void getLoadProductListSuccess(ProductListEntity data);

        void getLoadProductMoreListSuccess(ProductListEntity data);

        void addOrderSuccess(ThirdBean data);

        void getLoadProductTypeOrModSuccess(ProductTypeOrModBean data);

    }
}
