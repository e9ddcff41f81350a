/*
 * Loads the detail list for a repayment plan and sends an operation request, reporting through
 * RepaymentSingleDetailMvpView. Both methods pass the caller's HashMap to the API unchanged, show
 * a dialog through the showTime hook, and add each Disposable to the inherited dispose collection.
 * The detail call forwards the response data, while the operation call forwards only the response
 * message. Nothing here reloads the detail list after an operation.
 */
package com.app.guocheng.presenter.home;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.PlanDetailListEntity;
import com.app.guocheng.model.http.HomeApi;
import com.app.guocheng.model.http.RetrofitHelper;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class RepaymentSingleDetailPresenter extends BasePresenter<RepaymentSingleDetailPresenter.RepaymentSingleDetailMvpView> {
    HomeApi api = new RetrofitHelper().getApiService(HomeApi.class);
    private Context context;

    public RepaymentSingleDetailPresenter(Context context) {
        this.context = context;
    }

    /**
     * The result arrives in getRepaymentSingleDetailSuccess as a PlanDetailListEntity; the method
     * itself returns at once.
     */
    public void getRepaymentSingleDetai(HashMap<String, String> parmes){
        api.httpQueryPlanDetailList(parmes)
                .compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {
                        getMvpView().showDialog();
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<PlanDetailListEntity>>(getMvpView(),context) {
                    @Override
                    public void onPmNext(BaseResponse<PlanDetailListEntity> t) {
                        getMvpView().getRepaymentSingleDetailSuccess(t.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }

    /**
     * The map's contents alone decide which operation the server performs; this method adds
     * nothing to it.
     */
    public void getOperation(HashMap<String, String> parmes){
        api.httpOperation(parmes)
                .compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {
                        getMvpView().showDialog();
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<String>>(getMvpView(),context) {
                    @Override
                    public void onPmNext(BaseResponse<String> t) {
                        // The message string carries the outcome to the view, and the response
                        // data is dropped.
                        getMvpView().getOperationPlanSuccess(t.getMsg());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }

    /**
     * One callback per request method; the operation callback receives text, not an entity.
     */
    public interface RepaymentSingleDetailMvpView extends BaseView{
        void getRepaymentSingleDetailSuccess(PlanDetailListEntity data);
        void getOperationPlanSuccess(String data);
    }
}
