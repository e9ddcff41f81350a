/*
 * Drives the reply thread under a comment: loading replies, liking a comment, replying, deleting a
 * reply, and cancelling through httpCancelConcern. Every method follows the same chain. It passes
 * the caller's map to one CircleApi call, applies RxSchedulers.compose with a showTime that does
 * nothing, and subscribes a BaseSubscriber made from the current view and the stored context. Each
 * Disposable is added to the inherited dispose collection. Only the two list loads forward parsed
 * SonCommentEntity data, and the other four forward just the server message. Nothing here reloads
 * the list after a like, reply or delete.
 */
package com.app.guocheng.presenter.circle;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.SonCommentEntity;
import com.app.guocheng.model.http.CircleApi;
import com.app.guocheng.model.http.RetrofitHelper;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class SonCommonDetailPresenter extends BasePresenter<SonCommonDetailPresenter.SonCommonDetailMvpView> {
    /**
     * This is created per instance from a new RetrofitHelper and used by all six requests.
     */
    CircleApi api = new RetrofitHelper().getApiService(CircleApi.class);
    private Context context;

    public SonCommonDetailPresenter(Context context) {
        this.context = context;
    }


    //获取子评论
    public void httpPostList(HashMap<String, String> map) {
        // httpMorePostList makes the same call, so any paging values must already be in the map.
        api.httpsonPost(map).compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {

            }
        })).subscribe(new BaseSubscriber<BaseResponse<SonCommentEntity>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<SonCommentEntity> baseResponse) {
                getMvpView().getPostSuccess(baseResponse.getData());
            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add(d);
            }

        });
    }

    //取更多子评论
    public void httpMorePostList(HashMap<String, String> map) {
        api.httpsonPost(map).compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {

            }
        })).subscribe(new BaseSubscriber<BaseResponse<SonCommentEntity>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<SonCommentEntity> baseResponse) {
                // The only difference from httpPostList is this callback, which lets the view
                // handle later results apart from the first.
                getMvpView().getMorePostSuccess(baseResponse.getData());
            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add(d);
            }

        });
    }


    //点赞评论
    public void httpapprecation(HashMap<String, String> map) {
        // Liking reports back the message text only, and no like state is read from the response.
        api.httpApprecation(map).compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {

            }
        })).subscribe(new BaseSubscriber<BaseResponse<String>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<String> baseResponse) {
                getMvpView().appreciateSuccess(baseResponse.getMsg());
            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add(d);
            }

        });
    }


    //回复评论
    public void httpSaveComment(HashMap<String, String> map) {
        // A reply is sent as map fields, and the view learns of success only through saveComment
        // with the server message.
        api.httpsaveComment(map).compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {

            }
        })).subscribe(new BaseSubscriber<BaseResponse<String>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<String> baseResponse) {
                getMvpView().saveComment(baseResponse.getMsg());
            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add(d);
            }

        });

    }


    //删除子评论
    public void httpDeleteSon(HashMap<String, String> map) {
        // Deleting a reply goes through httpDeletePost, so the map must carry whatever that
        // endpoint reads.
        api.httpDeletePost(map).compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {

            }
        })).subscribe(new BaseSubscriber<BaseResponse<String>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<String> baseResponse) {
                getMvpView().DeleteSonSuccess(baseResponse.getMsg());
            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add(d);
            }

        });

    }



    /**
     * This uses the same httpCancelConcern endpoint as the cancel calls in the other presenters
     * and reports through getCancelCircleSuccess.
     */
    public void httpCancelCircle(HashMap<String, String> map) {
        api.httpCancelConcern(map).compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {

            }
        })).subscribe(new BaseSubscriber<BaseResponse<String>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<String> baseResponse) {
                getMvpView().getCancelCircleSuccess(baseResponse.getMsg());
            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add(d);
            }

        });
    }


    /**
     * Two callbacks take SonCommentEntity data, and the remaining four take a message string from
     * getMsg().
     */
    public interface SonCommonDetailMvpView extends BaseView {

        void getPostSuccess(SonCommentEntity sonCommentEntity);
        void getMorePostSuccess(SonCommentEntity sonCommentEntity);
        void appreciateSuccess(String str);
        void saveComment(String str);
        void DeleteSonSuccess(String str);
        void getCancelCircleSuccess(String msg);
    }
}
