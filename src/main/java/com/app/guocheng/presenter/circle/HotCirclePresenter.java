/*
 * Fetches circle lists and joins a circle over the network, handing each result to a
 * HotCircleMvpview. Every method sends the caller's map to a CircleApi call and applies
 * RxSchedulers.compose with a listener whose showTime does nothing. It then subscribes a
 * BaseSubscriber built from the current view and the stored context. Each subscription's
 * Disposable is added to the inherited dispose collection so the base presenter holds it. The view
 * must be attached when a request starts and still be returned by getMvpView() when the response
 * arrives, because both the subscriber and the success handler call it.
 */
package com.app.guocheng.presenter.circle;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.CircleEntity;
import com.app.guocheng.model.http.CircleApi;
import com.app.guocheng.model.http.RetrofitHelper;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class HotCirclePresenter extends BasePresenter<HotCirclePresenter.HotCircleMvpview> {
    private Context context;
    /**
     * Each presenter builds its own CircleApi from a new RetrofitHelper, and all three requests
     * share it.
     */
    CircleApi api = new RetrofitHelper().getApiService(CircleApi.class);

    public HotCirclePresenter(Context context) {
        this.context = context;
    }

    ///获取热门圈子
    public void getHotCircle(HashMap<String, String> map) {
        // This uses the same endpoint as getHotMoreCircle, and the two differ only in the view
        // callback, so anything that separates a first load from a later one has to travel in the
        // map.
        api.httpQueryCircle(map).compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {

            }
        })).subscribe(new BaseSubscriber<BaseResponse<CircleEntity>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<CircleEntity> baseResponse) {
                getMvpView().getHotCircleSuccess(baseResponse.getData());
            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add(d);
            }

        });
    }


    ///获取热门圈子更多
    public void getHotMoreCircle(HashMap<String, String> map) {
        api.httpQueryCircle(map).compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {

            }
        })).subscribe(new BaseSubscriber<BaseResponse<CircleEntity>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<CircleEntity> baseResponse) {
                getMvpView().getHotMoreCircleSuccess(baseResponse.getData());
            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add(d);
            }

        });
    }


    /// 点击加入圈子
    public void getHttpJoinCircle(HashMap<String, String> map) {
        api.httpJoinCircle(map).compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {

            }
        })).subscribe(new BaseSubscriber<BaseResponse<String>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<String> baseResponse) {
                // Joining yields no entity, so the server's message text is what reaches the view.
                getMvpView().getJoinCircleSuccess(baseResponse.getMsg());
            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add(d);
            }

        });
    }


    public interface HotCircleMvpview extends BaseView {
        void getHotCircleSuccess(CircleEntity circleEntity);

        void getHotMoreCircleSuccess(CircleEntity circleEntity);

        void getJoinCircleSuccess(String msg);
    }
}
