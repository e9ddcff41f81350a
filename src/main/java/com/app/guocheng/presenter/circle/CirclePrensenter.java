/*
 * Fetches the data for the circle overview: banner, hot circles, hot pastors and a paged circle
 * list, plus join and two unfollow actions. Each method sends one CircleApi call, composes it
 * through RxSchedulers with a dialog listener, and subscribes with a BaseSubscriber bound to the
 * view and context. On success it forwards either the response data or its message to a
 * CircleMvpView callback. Every Disposable is kept in the inherited dispose field. Only getBanner
 * builds its own parameters, from a stored preference. Only the two unfollow methods make showTime
 * call showDialog on the view.
 */
package com.app.guocheng.presenter.circle;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.BannerEntity;
import com.app.guocheng.model.bean.CircleEntity;
import com.app.guocheng.model.bean.MyConcernEntity;
import com.app.guocheng.model.bean.NewCircleEntity;
import com.app.guocheng.model.http.CircleApi;
import com.app.guocheng.model.http.RetrofitHelper;
import com.app.guocheng.utils.SPUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/**
 * 圈子列表
 */
public class CirclePrensenter extends BasePresenter<CirclePrensenter.CircleMvpView> {
    /**
     * One Retrofit service per presenter, created during construction and reused by every request.
     */
    CircleApi api = new RetrofitHelper().getApiService(CircleApi.class);
    /**
     * Passed with the view into each BaseSubscriber.
     */
    private Context context;

    public CirclePrensenter(Context context) {
        this.context = context;
    }


    /**
     * 获取banner
     */
    public void getBanner(){
        // A fresh map on each call; the banner request takes no input from the caller.
        HashMap<String, String> map = new HashMap<>();
        // Reads the stored isUpperShelf flag, defaulting to "0" when nothing is saved; "0" sends
        // modId "1", and any other value, such as "1", sends modId "0".
        if (SPUtil.getString("isUpperShelf", "0").equals("0"))
            map.put("modId", "1");
        else map.put("modId", "0");
                api.httpCircleBanner (map).compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {

                    }
                })).subscribe(new BaseSubscriber<BaseResponse<BannerEntity>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResponse<BannerEntity> BannerEntityBaseResponse) {
                        // Only the BannerEntity payload is passed on; the message is dropped.
                        getMvpView ().getBannerSuccess (BannerEntityBaseResponse.getData ());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add (d);
                    }
                });
    }

    /**
     * 获取热门圈子
     */
    public void getHotCircle(){
        // No parameters: the hot-circle list is requested as is, and the CircleEntity payload goes
        // to getHotCircelSuccess.
        api.httpHomeCircle ().compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {

            }
        })).subscribe(new BaseSubscriber<BaseResponse<CircleEntity>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<CircleEntity> circleEntityBaseResponse) {
                getMvpView ().getHotCircelSuccess (circleEntityBaseResponse.getData ());
            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add (d);
            }
        });
    }


    /**
     * 热门牧师
     */
    public void getHotPastor(){
        // No parameters; the result arrives as a MyConcernEntity and is passed to getHotPastor.
        api.httpHotPostor ().compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {

            }
        })).subscribe(new BaseSubscriber<BaseResponse<MyConcernEntity>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<MyConcernEntity> myConcernEntityBaseResponse) {
                getMvpView ().getHotPastor (myConcernEntityBaseResponse.getData ());
            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add (d);
            }
        });
    }


    /**
     * 关注圈子
     */
    public void getHttpJoinCircle(HashMap<String,String > map ){
        // Join request with the caller's map; the view receives only the server message.
        api.httpJoinCircle (map).compose (RxSchedulers.compose (new RxSchedulers.DialogLinstener () {
            @Override
            public void showTime() {

            }
        })).subscribe (new BaseSubscriber<BaseResponse<String>> (getMvpView (), context) {
            @Override
            public void onPmNext(BaseResponse<String> stringBaseResponse) {
                getMvpView ().getJoinCircleSuccess (stringBaseResponse.getMsg ());
            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add (d);
            }
        });
    }

    /**
     * 取消关注牧师
     */
    public void httpCancelConcern(HashMap<String,String> map ){
        api.httpCancelConcern (map).compose (RxSchedulers.compose (new RxSchedulers.DialogLinstener () {
            @Override
            public void showTime() {
                // Unlike most requests here, this listener's showTime asks the view to show its
                // dialog; when showTime runs is decided by RxSchedulers.compose, which receives
                // the listener.
                getMvpView ().showDialog ();

            }
        })).subscribe (new BaseSubscriber<BaseResponse<String>> (getMvpView (), context) {
            @Override
            public void onPmNext(BaseResponse<String> stringBaseResponse) {
                getMvpView ().getCancelConcernSuccess (stringBaseResponse.getMsg ());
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
        // Calls the same httpCancelConcern API as the method above, again with a showDialog
        // listener; the two differ only in reporting through getCancelCircleSuccess instead of
        // getCancelConcernSuccess.
        api.httpCancelConcern (map).compose (RxSchedulers.compose (new RxSchedulers.DialogLinstener () {
            @Override
            public void showTime() {
                getMvpView ().showDialog ();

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
     * app圈子页面列表
     */

    public void getHttpNewCircleList(HashMap<String,String > map){
        // Uses httpNewCircle, not the httpCirclePost call that CirclePostListPresenter uses; the
        // parsed list goes to getNewCircleSuccess.
        api.httpNewCircle (map).compose (RxSchedulers.compose (new RxSchedulers.DialogLinstener () {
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
     * Identical request to getHttpNewCircleList, routed to getMoreNewCircleSuccess, so paging
     * state must be carried in the caller's map.
     */
    public void getHttpMoreNewCircleList(HashMap<String,String > map){
        api.httpNewCircle (map).compose (RxSchedulers.compose (new RxSchedulers.DialogLinstener () {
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
     * Callbacks for every request above; getCancelConcernSuccess and getCancelCircleSuccess are
     * fed by the same API call, distinguished only by which presenter method was used.
     */
    public interface CircleMvpView extends BaseView{
         void getBannerSuccess(BannerEntity bean);
         void getHotPastor(MyConcernEntity bean);
         void getHotCircelSuccess(CircleEntity bean);
         void getJoinCircleSuccess(String msg);
         void getNewCircleSuccess(NewCircleEntity bean);
         void getMoreNewCircleSuccess(NewCircleEntity bean);
         void getCancelConcernSuccess(String msg);
         void getCancelCircleSuccess(String msg);

    }
}
