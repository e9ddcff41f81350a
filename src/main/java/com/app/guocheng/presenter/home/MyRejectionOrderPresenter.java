/*
 * Sends the two requests a rejection-order screen needs and hands each decoded result to the
 * attached MyRejectionOderMvpView. SumbitInfo posts the submitted fields, and getProductOrMod
 * fetches product type or mode data. Both methods turn the caller's HashMap into an okhttp
 * RequestBody through RequestBodyParameter, run the HomeApi call through RxSchedulers.compose, and
 * subscribe with a BaseSubscriber built from the current view and the stored context. getMvpView()
 * is read once when the subscriber is built and again when the response arrives, and each
 * subscription's Disposable joins the inherited dispose container.
 */
package com.app.guocheng.presenter.home;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.ProductTypeOrModBean;
import com.app.guocheng.model.bean.ThirdBean;
import com.app.guocheng.model.http.HomeApi;
import com.app.guocheng.model.http.RequestBodyParameter;
import com.app.guocheng.model.http.RetrofitHelper;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import okhttp3.RequestBody;

public class MyRejectionOrderPresenter extends BasePresenter<MyRejectionOrderPresenter.MyRejectionOderMvpView>
{
    private Context context;

    /**
     * Each presenter instance builds its own HomeApi proxy from a new RetrofitHelper, and every
     * request in this class goes through it.
     */
    HomeApi api = new RetrofitHelper().getApiService(HomeApi.class);

    public MyRejectionOrderPresenter(Context context)
    {
        this.context = context;
    }

    public void SumbitInfo(HashMap<String, String> map)
    {
        // The map is converted to a RequestBody before the call, so the keys and values the caller
        // puts in the map are exactly what gets posted.
        RequestBody body = RequestBodyParameter.getRequsetBody(map);
        api.httpSubmitInfo(body)
                .compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener()
                {
                    // The hook is empty, so this submit calls no showDialog on the view.
                    @Override
                    public void showTime()
                    {
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<ThirdBean>>(getMvpView(), context)
                {
                    @Override
                    public void onPmNext(BaseResponse<ThirdBean> response)
                    {
                        // Only the throwId from the ThirdBean payload reaches the view; the rest
                        // of the response is dropped here.
                        getMvpView().SumbitSuccess(response.getData().getThrowId());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d)
                    {
                        // Keeping the Disposable in the presenter's shared container ties this
                        // request to the other subscriptions the presenter holds.
                        dispose.add(d);
                    }
                });
    }

    public void getProductOrMod(HashMap<String, String> map)
    {
        RequestBody body = RequestBodyParameter.getRequsetBody(map);
        // Same body-building path as SumbitInfo, but the decoded ProductTypeOrModBean is passed to
        // the view whole.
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
     * Callbacks the view implements. Each one is invoked from onPmNext of the matching request.
     */
    public interface MyRejectionOderMvpView extends BaseView
    {
        void SumbitSuccess(String throwId);

        void getLoadProductTypeOrModSuccess(ProductTypeOrModBean data);

    }
}
