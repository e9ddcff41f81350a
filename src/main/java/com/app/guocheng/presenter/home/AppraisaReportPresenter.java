/*
 * Requests a single order's detail. getOrderDetail turns the caller's string map into a request
 * body via RequestBodyParameter.getRequsetBody and sends it through HomeApi with no loading
 * dialog. It hands the returned AppraisaReprtEntity to AppraisaReportMvpView.getOrderSuccess and
 * keeps the subscription in the inherited dispose container.
 */
package com.app.guocheng.presenter.home;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.AppraisaReprtEntity;
import com.app.guocheng.model.http.HomeApi;
import com.app.guocheng.model.http.RequestBodyParameter;
import com.app.guocheng.model.http.RetrofitHelper;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class AppraisaReportPresenter extends BasePresenter<AppraisaReportPresenter.AppraisaReportMvpView> {
    HomeApi api = new RetrofitHelper().getApiService(HomeApi.class);
    private Context context;

    public AppraisaReportPresenter(Context context) {
        this.context = context;
    }

    public void getOrderDetail(HashMap<String, String> map) {
        // The map is wrapped as a request body here rather than passed to HomeApi as is; its keys
        // are whatever the caller put in, and this method adds none.
        api.httpGetOrderDetail(RequestBodyParameter.getRequsetBody(map))
                .compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
                    // Empty hook, so no dialog is shown for this load.
                    @Override
                    public void showTime() {
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<AppraisaReprtEntity>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResponse<AppraisaReprtEntity> entity) {
                        getMvpView().getOrderSuccess(entity.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }

    public interface AppraisaReportMvpView extends BaseView {
        void getOrderSuccess(AppraisaReprtEntity data);
    }
}
