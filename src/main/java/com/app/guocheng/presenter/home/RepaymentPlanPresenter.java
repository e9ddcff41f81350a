/*
 * Fetches a plan list in two ways that use the same endpoint and the same kind of map and differ
 * only in feedback. getPlanList shows a dialog through the showTime hook and reports to
 * getPlanListSuccess. getPlanMoreList has an empty hook and reports to getPlaListMoreSuccess. The
 * view can tell the two results apart only by which callback fires. Each Disposable is kept in the
 * inherited dispose collection.
 */
package com.app.guocheng.presenter.home;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.PlanListEntity;
import com.app.guocheng.model.http.HomeApi;
import com.app.guocheng.model.http.RetrofitHelper;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class RepaymentPlanPresenter extends BasePresenter<RepaymentPlanPresenter.RepaymentPlanMvpView> {
    HomeApi api = new RetrofitHelper().getApiService(HomeApi.class);
    private Context context;

    public RepaymentPlanPresenter(Context context) {
        this.context = context;
    }

    /**
     * The map goes to httpQueryPlanList unchanged; this method adds no keys of its own.
     */
    public void getPlanList(Map<String, String> parmes) {
        api.httpQueryPlanList(parmes)
                .compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {
                        // The dialog here is what sets this method apart from getPlanMoreList.
                        getMvpView().showDialog();
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<PlanListEntity>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResponse<PlanListEntity> t) {
                        getMvpView().getPlanListSuccess(t.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }

    /**
     * This is the same request as getPlanList, kept separate so the result lands in a different
     * callback and no dialog appears.
     */
    public void getPlanMoreList(Map<String, String> parmes) {
        api.httpQueryPlanList(parmes)
                .compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
                    // Left empty so this request shows no dialog.
                    @Override
                    public void showTime() {
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<PlanListEntity>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResponse<PlanListEntity> t) {
                        // Routes to the second callback, so a view that handles both results must
                        // keep the two cases apart itself.
                        getMvpView().getPlaListMoreSuccess(t.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }


    /**
     * Both callbacks take a PlanListEntity; only the callback name shows which request produced
     * it.
     */
    public interface RepaymentPlanMvpView extends BaseView {
        void getPlanListSuccess(PlanListEntity data);

        void getPlaListMoreSuccess(PlanListEntity data);
    }
}
