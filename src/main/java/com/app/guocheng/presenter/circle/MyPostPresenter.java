/*
 * Loads the user's own posts and cancels an entry, passing results to a MyPostMvpView. The first
 * two methods call httpMyPost with the caller's map and differ only in which view callback gets
 * the NewCircleEntity. The third calls httpCancelConcern and forwards the server message. All
 * three share one CircleApi and apply RxSchedulers.compose with a showTime that does nothing. Each
 * subscribes a BaseSubscriber made from the current view and the stored context and adds the
 * resulting Disposable to the inherited dispose collection.
 */
package com.app.guocheng.presenter.circle;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.NewCircleEntity;
import com.app.guocheng.model.http.CircleApi;
import com.app.guocheng.model.http.RetrofitHelper;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class MyPostPresenter extends BasePresenter<MyPostPresenter.MyPostMvpView> {
    CircleApi api = new RetrofitHelper().getApiService(CircleApi.class);
    private Context context;

    public MyPostPresenter(Context context) {
        this.context = context;
    }


    //获取自己发的帖子
    public void getHttpNewCircleList(HashMap<String, String> map) {
        api.httpMyPost(map).compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {

            }
        })).subscribe(new BaseSubscriber<BaseResponse<NewCircleEntity>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<NewCircleEntity> baseResponse) {
                getMvpView().getNewCircleSuccess(baseResponse.getData());
            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add(d);
            }

        });
    }


    // 获取更多帖子
    public void getHttpMoreNewCircleList(HashMap<String, String> map) {
        // This is the same request as getHttpNewCircleList, so the caller's map alone decides
        // which results come back.
        api.httpMyPost(map).compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {

            }
        })).subscribe(new BaseSubscriber<BaseResponse<NewCircleEntity>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<NewCircleEntity> baseResponse) {
                getMvpView().getMoreNewCircleSuccess(baseResponse.getData());
            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add(d);
            }

        });
    }


    /**
     * Sends the map to the same httpCancelConcern endpoint that
     * MyConcernPresenter.getCancelConcern uses, so the map needs whatever that endpoint reads.
     */
    public void httpCancelCircle(HashMap<String, String> map) {
        api.httpCancelConcern(map).compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {

            }
        })).subscribe(new BaseSubscriber<BaseResponse<String>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<String> baseResponse) {
                // Only the message text is returned to the view, and the response's data is not
                // read.
                getMvpView().getCancelCircleSuccess(baseResponse.getMsg());
            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add(d);
            }

        });
    }


    /**
     * getNewCircleSuccess and getMoreNewCircleSuccess receive the parsed data, while
     * getCancelCircleSuccess receives the server message.
     */
    public interface MyPostMvpView extends BaseView {
        void getNewCircleSuccess(NewCircleEntity newCircleEntity);

        void getMoreNewCircleSuccess(NewCircleEntity newCircleEntity);

        void getCancelCircleSuccess(String msg);
    }
}
