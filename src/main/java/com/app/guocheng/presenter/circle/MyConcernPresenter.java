/*
 * Loads the user's follow list and cancels a follow, reporting results to a MyConcernMvpView. The
 * two list methods both call httpmyConcern and only choose different view callbacks. Cancelling
 * calls httpCancelConcern and hands back the server message instead of data. Each request goes
 * through RxSchedulers.compose with a showTime that does nothing and a BaseSubscriber built from
 * the view and the stored context. Every Disposable goes into the inherited dispose collection. A
 * view must be attached both when a method is called and when its response arrives.
 */
package com.app.guocheng.presenter.circle;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.MyConcernEntity;
import com.app.guocheng.model.http.CircleApi;
import com.app.guocheng.model.http.RetrofitHelper;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class MyConcernPresenter extends BasePresenter<MyConcernPresenter.MyConcernMvpView> {
    /**
     * This is built per instance from a fresh RetrofitHelper and shared by the three requests.
     */
    CircleApi api = new RetrofitHelper().getApiService(CircleApi.class);
    private Context context;

    public MyConcernPresenter(Context context) {
        this.context = context;
    }

    ///获取我的关注
    public void getMyConcrenList(HashMap<String, String> map) {
        // The map is sent as it is, so page or filter values must already be in it, since
        // getMyConcrenMoreList makes the identical call.
        api.httpmyConcern(map).compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {

            }
        })).subscribe(new BaseSubscriber<BaseResponse<MyConcernEntity>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<MyConcernEntity> baseResponse) {
                getMvpView().getMyConcernSuccess(baseResponse.getData());
            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add(d);
            }

        });
    }

    ///获取我的关注更多
    public void getMyConcrenMoreList(HashMap<String, String> map) {
        api.httpmyConcern(map).compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {

            }
        })).subscribe(new BaseSubscriber<BaseResponse<MyConcernEntity>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<MyConcernEntity> baseResponse) {
                // Only this callback differs from getMyConcrenList, which lets the view treat
                // later results separately.
                getMvpView().getMoreConcernSuccess(baseResponse.getData());
            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add(d);
            }

        });
    }

    ///取消关注
    public void getCancelConcern(HashMap<String, String> map) {
        api.httpCancelConcern(map).compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {

            }
        })).subscribe(new BaseSubscriber<BaseResponse<String>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<String> baseResponse) {
                // The cancel response carries no entity, so getMsg() rather than getData() is
                // forwarded.
                getMvpView().getCancelConcernSuccess(baseResponse.getMsg());
            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add(d);
            }

        });
    }


    public interface MyConcernMvpView extends BaseView {
        void getMyConcernSuccess(MyConcernEntity myConcernEntity);

        void getMoreConcernSuccess(MyConcernEntity myConcernEntity);

        void getCancelConcernSuccess(String msg);
    }
}
