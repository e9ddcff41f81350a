/*
 * Places an order from an evaluation list screen. addOrder sends the given string to httpaddOrder
 * and asks the view for a dialog through the RxSchedulers listener. It hands the ThirdBean data
 * from the response to addOrderSuccess and adds its subscription to the inherited dispose
 * collection.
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

public class LoadEvaluationListPresenter extends BasePresenter<LoadEvaluationListPresenter.LoadEvaluationMvpView> {
    /**
     * Each presenter creates its own HomeApi proxy at construction.
     */
    HomeApi api = new RetrofitHelper().getApiService(HomeApi.class);
    private Context context;
    public LoadEvaluationListPresenter(Context context) {
        this.context=context;
    }

    /**
     * units is forwarded as is; no map or request body is built around it.
     */
    public void addOrder(String units) {
        api.httpaddOrder(units)
                .compose(RxSchedulers.<BaseResponse<ThirdBean>>compose(new RxSchedulers.DialogLinstener(){
                    @Override
                    public void showTime() {
                        getMvpView().showDialog();
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<ThirdBean>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResponse<ThirdBean> result) {
                        // Only the data part of the response reaches the view.
                        getMvpView().addOrderSuccess(result.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });

    }

    /**
     * The view needs one callback here, for the order result.
     */
    public interface LoadEvaluationMvpView extends BaseView {
        void addOrderSuccess(ThirdBean  result);

    }
}
