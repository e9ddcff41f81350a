/*
 * Loads a BankAreaEntity with no request parameters via httpqueryHkRegion, showing the view's
 * dialog from the showTime hook. It delivers the unwrapped data to
 * BankAreaMvpView.getBankAreaSuccess and adds the subscription to the inherited dispose container.
 */
package com.app.guocheng.presenter.home;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.BankAreaEntity;
import com.app.guocheng.model.http.HomeApi;
import com.app.guocheng.model.http.RetrofitHelper;

import io.reactivex.disposables.Disposable;

public class BankAreaPresenter extends BasePresenter<BankAreaPresenter.BankAreaMvpView> {
    HomeApi api = new RetrofitHelper().getApiService(HomeApi.class);
    private Context context;

    public BankAreaPresenter(Context context) {
        this.context = context;
    }

    public void getBankAreaList() {
        // The subscriber below is constructed with the view returned by getMvpView() when this
        // method runs, so getBankAreaList should be called while a view is attached.
        api.httpqueryHkRegion()
                .compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {
                        getMvpView().showDialog();
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<BankAreaEntity>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResponse<BankAreaEntity> entity) {
                        // getData() is passed without a null check; the view receives whatever the
                        // response carried.
                        getMvpView().getBankAreaSuccess(entity.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }


    public interface BankAreaMvpView extends BaseView {
        void getBankAreaSuccess(BankAreaEntity data);
    }
}
