/*
 * Requests a title list for a business screen and returns it to the view. getloadTitleList takes
 * no arguments and calls httpgetLoadTitle. Through the RxSchedulers listener it asks the view to
 * show its dialog. It then passes the response data to getTitelListSuccess and keeps the
 * subscription in the inherited dispose collection.
 */
package com.app.guocheng.presenter.home;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.LoadBussinessEntity;
import com.app.guocheng.model.http.HomeApi;
import com.app.guocheng.model.http.RetrofitHelper;

import io.reactivex.disposables.Disposable;

public class LoadBussinessPresenter extends BasePresenter<LoadBussinessPresenter.LoadBussinessMvpView> {
    /**
     * Each presenter instance builds its own HomeApi proxy when it is created.
     */
    HomeApi api = new RetrofitHelper().getApiService(HomeApi.class);
    private Context context;
    public LoadBussinessPresenter(Context context) {
        this.context=context;
    }

    public void getloadTitleList() {
        api.httpgetLoadTitle()
                .compose(RxSchedulers.<BaseResponse<LoadBussinessEntity>>compose(new RxSchedulers.DialogLinstener(){
                    @Override
                    public void showTime() {
                        // showTime is the hook through which RxSchedulers reaches the view's
                        // showDialog.
                        getMvpView().showDialog();
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<LoadBussinessEntity>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResponse<LoadBussinessEntity> result) {
                        // Only getData() reaches the view; the BaseResponse wrapper stops here.
                        getMvpView().getTitelListSuccess(result.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        // The subscription joins the inherited dispose collection with any other
                        // requests this presenter starts.
                        dispose.add(d);
                    }
                });

    }

    public interface LoadBussinessMvpView extends BaseView {
        void getTitelListSuccess(LoadBussinessEntity result);

    }
}
