/*
 * Loads one item's detail for a detail view and places an order from the same screen. Each method
 * takes a single String and sends it to HomeApi, either httpgetLoadDetail or httpaddOrder. Each
 * asks the view for a dialog and delivers only the response data, to getLoadDetailSuccess or
 * addOrderSuccess. The two calls are independent: nothing here makes addOrder wait for the detail
 * to arrive. Each subscription joins the inherited dispose collection.
 */
package com.app.guocheng.presenter.home;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.LoadDetailEntity;
import com.app.guocheng.model.bean.ThirdBean;
import com.app.guocheng.model.http.HomeApi;
import com.app.guocheng.model.http.RetrofitHelper;

import io.reactivex.disposables.Disposable;

public class LoadDetailPresenter extends BasePresenter<LoadDetailPresenter.LoadDetailMvpView> {
    /**
     * Built once per presenter in the field initializer and shared by both requests.
     */
    HomeApi api = new RetrofitHelper().getApiService(HomeApi.class);
    private Context context;
    public LoadDetailPresenter(Context context) {
        this.context=context;
    }

    /**
     * units goes to the detail request untouched; this method neither builds nor checks any other
     * parameter.
     */
    public void getLoadDetail(String units) {
        api.httpgetLoadDetail(units)
                .compose(RxSchedulers.<BaseResponse<LoadDetailEntity>>compose(new RxSchedulers.DialogLinstener(){
                    @Override
                    public void showTime() {
                        getMvpView().showDialog();
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<LoadDetailEntity>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResponse<LoadDetailEntity> result) {
                        // getMvpView() is called when the data arrives, so the data reaches
                        // whichever view is attached then.
                        getMvpView().getLoadDetailSuccess(result.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });

    }

    /**
     * This is the same httpaddOrder call as in LoadEvaluationListPresenter and
     * LoadProductPresenter. Here the ThirdBean data goes to this view's addOrderSuccess.
     */
    public void addOrder(String units) {
        api.httpaddOrder(units)
                .compose(RxSchedulers.<BaseResponse<ThirdBean>>compose(new RxSchedulers.DialogLinstener(){
                    @Override
                    public void showTime() {
                        // The order request also asks the view for a dialog, like the detail
                        // request.
                        getMvpView().showDialog();
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<ThirdBean>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResponse<ThirdBean> result) {
                        getMvpView().addOrderSuccess(result.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        // The subscription is stored in the shared dispose collection beside the
                        // detail request's.
                        dispose.add(d);
                    }
                });

    }

    public interface LoadDetailMvpView extends BaseView {
        void getLoadDetailSuccess(LoadDetailEntity result);
        void addOrderSuccess(ThirdBean  result);

    }
}
