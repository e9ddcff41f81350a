/*
 * Loads base info for a repayment screen and submits a request to draw up a plan, reporting each
 * result through RepaymentDrawUpMvpView. getHkBaseInfo sends no input, and DrawUpPlan passes the
 * caller's map to the API as it is, without a request-body conversion. Both use a showTime hook
 * that calls showDialog on the view. Both add their Disposable to the inherited dispose
 * collection.
 */
package com.app.guocheng.presenter.home;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.DrawUpPlanEntity;
import com.app.guocheng.model.bean.HKBaseInfoEntity;
import com.app.guocheng.model.http.HomeApi;
import com.app.guocheng.model.http.RetrofitHelper;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class RepaymentDarwUpPresenter extends BasePresenter<RepaymentDarwUpPresenter.RepaymentDrawUpMvpView> {
    /**
     * Created per instance and shared by both request methods.
     */
    HomeApi api = new RetrofitHelper().getApiService(HomeApi.class);
    private Context context;

    public RepaymentDarwUpPresenter(Context context) {
        this.context = context;
    }

    /**
     * Takes no parameters; the HKBaseInfoEntity reaches the view later through
     * getHkBaseInfoSuccess.
     */
    public void getHkBaseInfo(){
        api.httpqueryHkBaseInfo()
                .compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {
                        // Reads the view at the moment the hook runs, not when the request was
                        // made.
                        getMvpView().showDialog();
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<HKBaseInfoEntity>>(getMvpView(),context) {
                    @Override
                    public void onPmNext(BaseResponse<HKBaseInfoEntity> t) {
                        getMvpView().getHkBaseInfoSuccess(t.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }

    /**
     * Nothing here adds or changes keys, so the map must already hold everything httpDrawUpPlan
     * expects. The resulting plan comes back in DrawUpPlanSuccess.
     */
    public void DrawUpPlan(Map<String,String>map){
        api.httpDrawUpPlan(map)
                .compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {
                        getMvpView().showDialog();
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<DrawUpPlanEntity>>(getMvpView(),context) {
                    @Override
                    public void onPmNext(BaseResponse<DrawUpPlanEntity> t) {
                        // Forwards only the data part of the response, not its message.
                        getMvpView().DrawUpPlanSuccess(t.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }


    /**
     * One callback per request method of this presenter.
     */
    public interface RepaymentDrawUpMvpView extends BaseView {
        void getHkBaseInfoSuccess(HKBaseInfoEntity hkBaseInfoEntity);
        void DrawUpPlanSuccess(DrawUpPlanEntity data);
    }
}
