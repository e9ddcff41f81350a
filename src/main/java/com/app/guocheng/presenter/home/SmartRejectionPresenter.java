/*
 * Loads one offline data set and submits a product order through HomeApi, turning the caller's map
 * into a request body with RequestBodyParameter.getRequsetBody each time. Neither call shows a
 * loading dialog, because both DialogLinstener hooks are empty. Results reach
 * SmartRejectionMvpView through getofflineSuccess and getResult, and each subscription's
 * Disposable is kept in the inherited dispose container.
 */
package com.app.guocheng.presenter.home;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.OffLineEntity;
import com.app.guocheng.model.bean.OfflineLoadSuccessEntity;
import com.app.guocheng.model.http.HomeApi;
import com.app.guocheng.model.http.RequestBodyParameter;
import com.app.guocheng.model.http.RetrofitHelper;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class SmartRejectionPresenter extends BasePresenter<SmartRejectionPresenter.SmartRejectionMvpView> {
    HomeApi api = new RetrofitHelper().getApiService(HomeApi.class);
    private Context context;

    public SmartRejectionPresenter(Context context) {
        this.context = context;
    }

    /**
     * The map becomes the body of httpSmart. The view must already be attached, because
     * getMvpView() is captured when the subscriber is created.
     */
    public void getData(HashMap< String, String > map) {

        api.httpSmart(RequestBodyParameter.getRequsetBody(map)).compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {
            }
        })).subscribe(new BaseSubscriber<BaseResponse<OffLineEntity>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<OffLineEntity> response) {
                // Only the data payload is forwarded, and the response message is dropped.
                getMvpView().getofflineSuccess(response.getData());
            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add(d);
            }
        });

    }

      /**
       * Posts the order map to httpOrder and returns the server's OfflineLoadSuccessEntity through
       * getResult. Nothing here requires getData to run first.
       */
      public void AddProductorder (HashMap<String, String> map){

            api.httpOrder(RequestBodyParameter.getRequsetBody(map)).compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
                @Override
                public void showTime() {
                }
            })).subscribe(new BaseSubscriber<BaseResponse<OfflineLoadSuccessEntity>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<OfflineLoadSuccessEntity> response) {
                getMvpView().getResult(response.getData());
            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add(d);
            }
        });
    }

    public interface SmartRejectionMvpView extends BaseView {
        void getofflineSuccess(OffLineEntity data);

        void getResult(OfflineLoadSuccessEntity data);
    }
}
