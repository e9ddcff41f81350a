/*
 * Fetches house product data for a home-screen view. getHouseInfo posts a request body from
 * RequestBodyParameter through HomeApi and passes the response through the RxSchedulers
 * transformer. The data part of the response goes to submitSuccess on the view that is attached
 * when the response arrives. The subscription is kept in the inherited dispose collection.
 */
package com.app.guocheng.presenter.home;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.HouseProductBean;
import com.app.guocheng.model.http.HomeApi;
import com.app.guocheng.model.http.RequestBodyParameter;
import com.app.guocheng.model.http.RetrofitHelper;

import io.reactivex.disposables.Disposable;

public class HouseHomePresenter extends BasePresenter<HouseHomePresenter.HouseHomeMvpView> {
    /**
     * The field initializer runs before the constructor body, so each presenter builds its own
     * HomeApi proxy once and reuses it for every call.
     */
    HomeApi api = new RetrofitHelper().getApiService(HomeApi.class);
    private Context context;
    public HouseHomePresenter(Context context) {
        this.context=context;
    }

    public void getHouseInfo() {
        // getRequsetBody is called with no arguments, so this method passes no caller input into
        // the request.
        api.httpGetHouseInfo(RequestBodyParameter.getRequsetBody())
                .compose(RxSchedulers.<BaseResponse<HouseProductBean>>compose(new RxSchedulers.DialogLinstener(){
                    // showTime is empty here, so this request asks the view for no dialog, unlike
                    // most requests in this package.
                    @Override
                    public void showTime() {

                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<HouseProductBean>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResponse<HouseProductBean> result) {
                        getMvpView().submitSuccess(result.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        // Adds the subscription to the dispose collection inherited from
                        // BasePresenter, which every request of this presenter shares.
                        dispose.add(d);
                    }
                });

    }
    public interface HouseHomeMvpView extends BaseView {
        void submitSuccess(HouseProductBean result);
    }
}
