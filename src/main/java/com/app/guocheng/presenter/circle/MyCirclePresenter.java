/*
 * Loads the user's circles through CircleApi.httpQueryuserCircle and passes the CircleEntity data
 * to a MyCircleMvpView. Both requests run the same chain: RxSchedulers.compose with a showTime
 * that does nothing, then a BaseSubscriber made from the current view and the stored context,
 * whose Disposable is kept in the inherited dispose collection. The view is read from getMvpView()
 * once when subscribing and again when data arrives, so it has to stay attached for the whole
 * call.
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

public class MyCirclePresenter extends BasePresenter<MyCirclePresenter.MyCircleMvpView> {
    private Context context;
    CircleApi api = new RetrofitHelper().getApiService(CircleApi.class);

    public MyCirclePresenter(Context context) {
        this.context = context;
    }

    // 获取我的圈子
    public void getMyCircle(HashMap<String, String> map) {
        // getMyMoreCircle calls the same endpoint, so paging or any other difference between
        // requests comes only from the map the caller fills.
        api.httpQueryuserCircle(map).compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {

            }
        })).subscribe(new BaseSubscriber<BaseResponse<CircleEntity>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<CircleEntity> baseResponse) {
                getMvpView().getMyCircleListSuccess(baseResponse.getData());
            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add(d);
            }

        });
    }


    // 获取我的圈子更多
    public void getMyMoreCircle(HashMap<String, String> map) {
        api.httpQueryuserCircle(map).compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {

            }
        })).subscribe(new BaseSubscriber<BaseResponse<CircleEntity>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<CircleEntity> baseResponse) {
                // This is routed to the "more" callback so the view can handle this result apart
                // from the first load.
                getMvpView().getMyCircleListMoreSuccess(baseResponse.getData());
            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add(d);
            }

        });
    }

    public interface MyCircleMvpView extends BaseView {

        void getMyCircleListSuccess(CircleEntity circleEntity);

        void getMyCircleListMoreSuccess(CircleEntity circleEntity);
    }
}
