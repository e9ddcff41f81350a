/*
 * Loads a circle's post list and unfollows a circle. It follows the pattern of the other circle
 * presenters: a CircleApi call composed through RxSchedulers with an empty dialog listener, a
 * BaseSubscriber bound to the view and context, and the Disposable kept in the inherited dispose
 * field. Both list methods call httpCirclePost with the caller's map and differ only in which view
 * callback receives the NewCircleEntity.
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

/**
 * 贴数列表
 */
public class CirclePostListPresenter extends BasePresenter<CirclePostListPresenter.CirclePostListMvpView> {
    /**
     * Created with the presenter and shared by all three requests.
     */
    CircleApi api = new RetrofitHelper().getApiService(CircleApi.class);
    private Context context;

    public CirclePostListPresenter(Context context) {
        this.context = context;
    }

    /**
     * The map is sent unchanged; the parsed NewCircleEntity goes to getNewCircleSuccess.
     */
    public void getHttpNewCircleList(HashMap<String,String > map){
        api.httpCirclePost (map).compose (RxSchedulers.compose (new RxSchedulers.DialogLinstener () {
            @Override
            public void showTime() {
            }
        })).subscribe (new BaseSubscriber<BaseResponse<NewCircleEntity>> (getMvpView (), context) {
            @Override
            public void onPmNext(BaseResponse<NewCircleEntity> newCircleEntityBaseResponse) {
                getMvpView ().getNewCircleSuccess (newCircleEntityBaseResponse.getData ());
            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add (d);
            }
        });
    }

    /**
     * Same request as getHttpNewCircleList, reported through getMoreNewCircleSuccess instead, so
     * the caller must put whatever selects the next page into the map.
     */
    public void getHttpMoreNewCircleList(HashMap<String,String > map){
        api.httpCirclePost (map).compose (RxSchedulers.compose (new RxSchedulers.DialogLinstener () {
            @Override
            public void showTime() {

            }
        })).subscribe (new BaseSubscriber<BaseResponse<NewCircleEntity>> (getMvpView (), context) {
            @Override
            public void onPmNext(BaseResponse<NewCircleEntity> newCircleEntityBaseResponse) {
                getMvpView ().getMoreNewCircleSuccess (newCircleEntityBaseResponse.getData ());
            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add (d);
            }
        });
    }


    /**
     * 取消关注圈子
     */
    public void httpCancelCircle(HashMap<String,String> map ){
        // Unfollow goes through httpCancelConcern; only the server message reaches the view.
        api.httpCancelConcern (map).compose (RxSchedulers.compose (new RxSchedulers.DialogLinstener () {
            @Override
            public void showTime() {

            }
        })).subscribe (new BaseSubscriber<BaseResponse<String>> (getMvpView (), context) {
            @Override
            public void onPmNext(BaseResponse<String> stringBaseResponse) {
                getMvpView ().getCancelCircleSuccess (stringBaseResponse.getMsg ());
            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add (d);
            }
        });
    }


    /**
     * One callback per request method; the two list callbacks share a type but let the view handle
     * the two kinds of load differently.
     */
    public interface CirclePostListMvpView extends BaseView{
         void getNewCircleSuccess(NewCircleEntity bean);
         void getMoreNewCircleSuccess(NewCircleEntity bean);
         void getCancelCircleSuccess(String msg);
    }
}
