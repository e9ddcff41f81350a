/*
 * Runs three independent HomeApi queries for one screen. Each goes through RxSchedulers.compose
 * and a BaseSubscriber bound to the attached view, and its unwrapped data goes to a matching
 * AgreePaymentMvpView callback. Only getCompanyStatus shows the view's dialog from its showTime
 * hook; getData and getShare leave the hook empty. Nothing orders the calls, so their results may
 * reach the view in any order, and each subscription lands in the inherited dispose container.
 */
package com.app.guocheng.presenter.home;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.ComponeyEntity;
import com.app.guocheng.model.bean.KQCommParamEntity;
import com.app.guocheng.model.bean.ThirdBean;
import com.app.guocheng.model.http.HomeApi;
import com.app.guocheng.model.http.RetrofitHelper;

import io.reactivex.disposables.Disposable;

public class AgreePaymentPresenter extends BasePresenter<AgreePaymentPresenter.AgreePaymentMvpView> {
    HomeApi api = new RetrofitHelper().getApiService(HomeApi.class);
    private Context context;

    public AgreePaymentPresenter(Context context) {
        this.context = context;
    }

    /**
     * Fetches a KQCommParamEntity with no arguments and passes its data to getSeleteDataSuccess.
     */
    public void getData() {
        api.httpgetkqCommParam()
                .compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
                    // An empty hook means this request runs without the loading dialog.
                    @Override
                    public void showTime() {
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<KQCommParamEntity>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResponse<KQCommParamEntity> entity) {
                        getMvpView().getSeleteDataSuccess(entity.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }

    public void getCompanyStatus() {
        api.httpgetKqcompStatus()
                .compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {
                        getMvpView().showDialog();
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<ComponeyEntity>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResponse<ComponeyEntity> entity) {
                        getMvpView().getComPoneySuccess(entity.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        // Keeping the Disposable lets the presenter's dispose container reach this
                        // request as well as the other two.
                        dispose.add(d);
                    }
                });
    }

    public void getShare() {
        // The share query is sent with a fixed code rather than a caller-supplied one, so every
        // call of getShare asks for the same share content.
        api.httpgetShare("G53")
                .compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<ThirdBean>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResponse<ThirdBean> entity) {
                        getMvpView().getShareSuccess(entity.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }


    public interface AgreePaymentMvpView extends BaseView {
        void getSeleteDataSuccess(KQCommParamEntity data);

        void getComPoneySuccess(ComponeyEntity data);

        void getShareSuccess(ThirdBean data);
    }
}
