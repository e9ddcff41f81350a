/*
 * Sends the network requests behind a single post: fetching its detail and comment pages, deleting
 * a post or sub-post, commenting, appreciating and unfollowing. Each public method sends one
 * CircleApi call with the caller's arguments and runs it through RxSchedulers.compose with an
 * empty dialog listener. It then subscribes with a BaseSubscriber built from the current view and
 * context. On success, either the response's data or its message string goes to one matching
 * CircleDetailMvpView callback. Every subscription's Disposable is stored in the inherited dispose
 * field. The presenter builds no parameters itself, so the caller fills every map.
 */
package com.app.guocheng.presenter.circle;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.NewCircleEntity;
import com.app.guocheng.model.bean.SonCommentEntity;
import com.app.guocheng.model.http.CircleApi;
import com.app.guocheng.model.http.RetrofitHelper;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class CircleDetailPresenter extends BasePresenter<CircleDetailPresenter.CircleDetailMvpView> {
    /**
     * One Retrofit service per presenter instance, created during construction and shared by every
     * request method below.
     */
    CircleApi api = new RetrofitHelper ().getApiService (CircleApi.class);
    /**
     * Handed to each BaseSubscriber together with the view; the presenter itself does nothing else
     * with it.
     */
    private Context context;

    public CircleDetailPresenter(Context context) {
        this.context = context;
    }


    /**
     * 根据贴子id查看贴子详情
     * @param aid
     */
    public void httpCircleDetail(String aid){
        // showTime is left empty here, unlike the cancel requests in CirclePrensenter, which call
        // showDialog from it.
        api.httpCircelDetail (aid).compose (RxSchedulers.compose (new RxSchedulers.DialogLinstener () {
            @Override
            public void showTime() {

            }
        })).subscribe (new BaseSubscriber<BaseResponse<NewCircleEntity.NewCirclBean>> (getMvpView (), context) {
            // Runs for a successful response; getMvpView() is read again at this point instead of
            // reusing the view passed to the subscriber's constructor.
            @Override
            public void onPmNext(BaseResponse<NewCircleEntity.NewCirclBean> newCirclBeanBaseResponse) {
                // Only the data payload reaches the view; the response's message is not passed on.
                getMvpView ().getCircleDetailSuccess (newCirclBeanBaseResponse.getData ());
            }

            @Override
            public void onPmSubScribe(Disposable d) {
                // The Disposable goes into the inherited dispose collection as soon as the request
                // is subscribed; every method of this class does the same.
                dispose.add (d);
            }
        });
    }

    /**
     * 删除主贴
     * @param map
     */
    public void httpDeletePost(HashMap<String,String > map){
        // The caller's map is sent unchanged, and only the server's message string is forwarded to
        // deletePost.
        api.httpDeletePost (map).compose (RxSchedulers.compose (new RxSchedulers.DialogLinstener () {
            @Override
            public void showTime() {

            }
        })).subscribe (new BaseSubscriber<BaseResponse<String>> (getMvpView (), context) {
            @Override
            public void onPmNext(BaseResponse<String> stringBaseResponse) {
                getMvpView ().deletePost (stringBaseResponse.getMsg ());
            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add (d);
            }
        });
    }

    /**
     * 删除子帖
     */
    public void httpDeleteSon(HashMap<String,String > map){
        // Same shape as httpDeletePost but against the sub-post endpoint, reporting through
        // deleteSonSuccess.
        api.httpDeleteSon (map).compose (RxSchedulers.compose (new RxSchedulers.DialogLinstener () {
            @Override
            public void showTime() {

            }
        })).subscribe (new BaseSubscriber<BaseResponse<String>> (getMvpView (), context) {
            @Override
            public void onPmNext(BaseResponse<String> stringBaseResponse) {
                getMvpView ().deleteSonSuccess (stringBaseResponse.getMsg ());
            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add (d);
            }
        });
    }

    /**
     * 查看帖子评论
     */
    public void httpPostList(HashMap<String,String > map){
        // Parsed SonCommentEntity goes to getPostSuccess; httpMorePostList sends the identical
        // request.
        api.httpPost (map).compose (RxSchedulers.compose (new RxSchedulers.DialogLinstener () {
            @Override
            public void showTime() {

            }
        })).subscribe (new BaseSubscriber<BaseResponse<SonCommentEntity>> (getMvpView (),context) {
            @Override
            public void onPmNext(BaseResponse<SonCommentEntity> sonCommentEntityBaseResponse) {
                getMvpView ().getPostSuccess (sonCommentEntityBaseResponse.getData ());
            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add (d);
            }
        });
    }

    /**
     * Same httpPost call as httpPostList; only the callback differs, getMorePostSuccess, so any
     * page parameter must already be in the caller's map because neither method changes it.
     */
    public void httpMorePostList(HashMap<String,String > map){
        api.httpPost (map).compose (RxSchedulers.compose (new RxSchedulers.DialogLinstener () {
            @Override
            public void showTime() {

            }
        })).subscribe (new BaseSubscriber<BaseResponse<SonCommentEntity>> (getMvpView (),context) {
            @Override
            public void onPmNext(BaseResponse<SonCommentEntity> sonCommentEntityBaseResponse) {
                getMvpView ().getMorePostSuccess (sonCommentEntityBaseResponse.getData ());
            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add (d);
            }
        });
    }

    /**
     * 评论帖子
     */
    public void httpSaveComment(HashMap<String,String > map){
        // Posts a comment with the caller's map; the view receives only the message text.
        api.httpsaveComment (map).compose (RxSchedulers.compose (new RxSchedulers.DialogLinstener () {
            @Override
            public void showTime() {

            }
        })).subscribe (new BaseSubscriber<BaseResponse<String>> (getMvpView (),context) {
            @Override
            public void onPmNext(BaseResponse<String> stringBaseResponse) {
                getMvpView ().saveComment (stringBaseResponse.getMsg ());
            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add (d);
            }
        });
    }

    /**
     * 点赞
     * @param map
     */
    public void httpapprecation(HashMap<String,String > map){
        // Appreciation request; on success only the message string goes to appreciateSuccess.
        api.httpApprecation (map).compose (RxSchedulers.compose (new RxSchedulers.DialogLinstener () {
            @Override
            public void showTime() {

            }
        })).subscribe (new BaseSubscriber<BaseResponse<String>> (getMvpView (),context)
        {
            @Override
            public void onPmNext(BaseResponse<String> stringBaseResponse) {
                getMvpView ().appreciateSuccess (stringBaseResponse.getMsg ());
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
        // Unfollows through httpCancelConcern, the same API call that CirclePrensenter uses for
        // both of its unfollow methods.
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
     * Callbacks this presenter invokes, one per request method; getPostSuccess and
     * getMorePostSuccess take the same SonCommentEntity type but stay separate so the view can
     * tell the two loads apart.
     */
    public interface CircleDetailMvpView extends BaseView{

        void getCircleDetailSuccess(NewCircleEntity.NewCirclBean bean);

        void getCancelCircleSuccess(String msg);

        void getPostSuccess(SonCommentEntity bean);

        void getMorePostSuccess(SonCommentEntity bean);

        void saveComment(String msg);

        void deletePost(String msg);

        void deleteSonSuccess(String msg);

        void appreciateSuccess(String msg);
    }
}
