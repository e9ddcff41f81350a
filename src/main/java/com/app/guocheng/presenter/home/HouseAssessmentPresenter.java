/*
 * Submits a small-order request built from the caller's map to HomeApi and gives the returned
 * BigOrderEntity to HouseAssessmentMvpView. The call goes through RxSchedulers.compose with an
 * empty showTime listener and is subscribed with a BaseSubscriber built from the current view and
 * Context. The subscription is kept in the inherited dispose holder.
 */
package com.app.guocheng.presenter.home;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.BigOrderEntity;
import com.app.guocheng.model.http.HomeApi;
import com.app.guocheng.model.http.RequestBodyParameter;
import com.app.guocheng.model.http.RetrofitHelper;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class HouseAssessmentPresenter extends BasePresenter<HouseAssessmentPresenter.HouseAssessmentMvpView> {
    HomeApi api = new RetrofitHelper().getApiService(HomeApi.class);
    private Context context;


    public HouseAssessmentPresenter(Context context) {
        this.context = context;
    }


    public interface HouseAssessmentMvpView extends BaseView {

        void AddOrderSmallSuccess(BigOrderEntity data);
    }

    /**
     * The map is sent as it is, so every field the request needs must already be in it. On
     * success, the unwrapped data, not the message, goes to AddOrderSmallSuccess.
     */
    public void addSmallOrder(HashMap<String, String> map) {
        api.httpAddSmallOrder(RequestBodyParameter.getRequsetBody(map)).compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {
            }
        })).subscribe(new BaseSubscriber<BaseResponse<BigOrderEntity>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<BigOrderEntity> response) {
                getMvpView().AddOrderSmallSuccess(response.getData());
            }

            @Override
            public void onPmSubScribe(Disposable disposable) {
                dispose.add(disposable);
            }
        });
    }
}
