/*
 * Fetches a list of orders and posts a like-style action for a view that implements
 * RejectionOderMvpView. Both methods turn the caller's map into a request body with
 * RequestBodyParameter. Both pass the call through RxSchedulers.compose with an empty showTime
 * hook. Each subscribes with a BaseSubscriber built from the current view and the stored Context,
 * and adds the Disposable to the inherited dispose collection.
 */
package com.app.guocheng.presenter.home;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.GradEntity;
import com.app.guocheng.model.http.HomeApi;
import com.app.guocheng.model.http.RequestBodyParameter;
import com.app.guocheng.model.http.RetrofitHelper;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class RejectionOrderPresenter extends BasePresenter<RejectionOrderPresenter.RejectionOderMvpView> {
    /**
     * One service proxy is created per presenter instance when it is built, and both request
     * methods share it.
     */
    HomeApi api = new RetrofitHelper().getApiService(HomeApi.class);
    /**
     * Set once in the constructor and handed to every BaseSubscriber this presenter creates.
     */
    private Context context;

    public RejectionOrderPresenter(Context context) {
        this.context = context;
    }

    /**
     * The map is converted to a request body rather than sent as a map. The list arrives later in
     * onPmNext, so this method returns before any data exists.
     */
    public void getRejectionList(HashMap<String, String> parmes){
        api.httpQueryRobOrThrow(RequestBodyParameter.getRequsetBody(parmes))
                .compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<GradEntity>>(getMvpView(),context) {
                    @Override
                    public void onPmNext(BaseResponse<GradEntity> t) {
                        // getMvpView() is read again when the response is delivered, not captured
                        // at subscribe time, and only the data payload is forwarded.
                        getMvpView().getRejectionListSuccess(t.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        // Keeps this subscription in the presenter's dispose collection along with
                        // every other request started here.
                        dispose.add(d);
                    }
                });
    }


    public void getLikeOrLike(HashMap<String, String> parmes){
        api.httpLikeOrLike(RequestBodyParameter.getRequsetBody(parmes))
                .compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<String>>(getMvpView(),context) {
                    @Override
                    public void onPmNext(BaseResponse<String> t) {
                        // Only the response message reaches the view; any data field on the
                        // response is dropped.
                        getMvpView().GetLikeOrLikeSuccess(t.getMsg());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }

    /**
     * Callbacks the hosting view must supply; each is called from onPmNext of one request method.
     */
    public interface RejectionOderMvpView extends BaseView {
        void getRejectionListSuccess(GradEntity data);
        void GetLikeOrLikeSuccess(String data);
    }
}
