/*
 * Backs an article detail screen: it loads the article, collects it, loads comments and more
 * comments, adds a comment, sends a like request and creates an order. Each method converts the
 * caller's map with RequestBodyParameter.getRequsetBody, calls one NewsApi endpoint, passes it
 * through RxSchedulers.compose and subscribes with a BaseSubscriber that stores its Disposable in
 * the inherited dispose collection. The detail, comment and order calls use an empty dialog
 * listener and forward getData(). The collect, add-comment and like calls ask the view to show its
 * dialog and forward only the response message from getMsg().
 */
package com.app.guocheng.presenter.news;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.ArticleDetailEntity;
import com.app.guocheng.model.bean.BigOrderEntity;
import com.app.guocheng.model.bean.NewCommentEntity;
import com.app.guocheng.model.http.NewsApi;
import com.app.guocheng.model.http.RequestBodyParameter;
import com.app.guocheng.model.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class ArticleDetailPresenter extends BasePresenter<ArticleDetailPresenter.ArticleDetailMvpView> {

    /**
     * Built once per presenter instance, so every request from this presenter goes through the
     * same NewsApi object.
     */
    NewsApi api= new RetrofitHelper().getApiService(NewsApi.class);
    public ArticleDetailPresenter(Context context) {
        this.context = context;
    }

    /**
     * Read only when each BaseSubscriber is constructed.
     */
    private Context context;

    public interface ArticleDetailMvpView extends BaseView {

        void getArticleDetailSuccess(ArticleDetailEntity bean);
        void getCollecationSuccess(String msg);
        void deleteCollecationSuccess(String s);
        void getQpayError();

        /**
         * getcommentSuccess takes the first comment load and getCommentMoreSuccess the more load;
         * both receive the same entity type from the same endpoint.
         */
        void getcommentSuccess(NewCommentEntity bean);
        void getCommentMoreSuccess(NewCommentEntity bean);


        void getAddCommentSuccess(String msg);

        void getLikeorLikeSuccess(String msg);

        void CreateOrderSuccess(BigOrderEntity bean);
    }


    /**
     * Loads the article detail without a dialog and hands the ArticleDetailEntity from getData()
     * to getArticleDetailSuccess. No other callback is touched, so comments must be requested
     * separately.
     */
    public void getArticleDetail(HashMap<String,String> map) {
        Observable<BaseResponse<ArticleDetailEntity>> observable = api.httpgetArticleDetail(RequestBodyParameter.getRequsetBody(map));
        observable.compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {

            }
        })).subscribe(new BaseSubscriber<BaseResponse<ArticleDetailEntity>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<ArticleDetailEntity> tBaseResponse) {
                getMvpView().getArticleDetailSuccess(tBaseResponse.getData());

            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add(d);
            }
        });

    }

    /**
     * Despite its name, this method sends the collect request rather than reporting success. The
     * view's getCollecationSuccess receives the result, as the message from getMsg().
     */
    public  void  getcollecationSuccess(HashMap<String,String> map){
        Observable<BaseResponse<String>> observable = api.httpCollcation(RequestBodyParameter.getRequsetBody(map));
        observable.compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {
                getMvpView().showDialog();
            }
        })).subscribe(new BaseSubscriber<BaseResponse<String>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<String> tBaseResponse) {
                getMvpView().getCollecationSuccess(tBaseResponse.getMsg());

            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add(d);
            }
        });

    }


    /**
     * Loads comments through httpgetNewComment and passes the entity to getcommentSuccess.
     */
    public void getCommentList(HashMap<String,String> map) {
        Observable<BaseResponse<NewCommentEntity>> observable = api.httpgetNewComment(RequestBodyParameter.getRequsetBody(map));
        observable.compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {

            }
        })).subscribe(new BaseSubscriber<BaseResponse<NewCommentEntity>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<NewCommentEntity> tBaseResponse) {
                getMvpView().getcommentSuccess(tBaseResponse.getData());

            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add(d);
            }
        });

    }


    /**
     * Sends the same request as getCommentList; only the target callback, getCommentMoreSuccess,
     * differs.
     */
    public void getCommentMoreList(HashMap<String,String> map) {
        Observable<BaseResponse<NewCommentEntity>> observable = api.httpgetNewComment(RequestBodyParameter.getRequsetBody(map));
        observable.compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {

            }
        })).subscribe(new BaseSubscriber<BaseResponse<NewCommentEntity>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<NewCommentEntity> tBaseResponse) {
                getMvpView().getCommentMoreSuccess(tBaseResponse.getData());

            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add(d);
            }
        });

    }


    /**
     * Creates an order in the same way as the column presenter: no dialog, and the BigOrderEntity
     * from getData() goes to CreateOrderSuccess.
     */
    public void CreateOrder(HashMap<String, String> map) {
        Observable<BaseResponse<BigOrderEntity>> code = api.httpCreateOrder(RequestBodyParameter.getRequsetBody(map));
        code.compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {

            }
        })).subscribe(new BaseSubscriber<BaseResponse<BigOrderEntity>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<BigOrderEntity> tBaseResponse) {
                getMvpView().CreateOrderSuccess(tBaseResponse.getData());

            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add(d);
            }
        });
    }



    /**
     * Posts a comment with the dialog shown. The view receives only the server message, and this
     * method does not reload the comment list itself.
     */
    public void getAddComment(HashMap<String, String> map) {
        Observable<BaseResponse<String>> responseObservable = api.httpAddComment(RequestBodyParameter.getRequsetBody(map));
        responseObservable.compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {
                getMvpView().showDialog();
            }
        })).subscribe(new BaseSubscriber<BaseResponse<String>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<String> tBaseResponse) {
                getMvpView().getAddCommentSuccess(tBaseResponse.getMsg());

            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add(d);
            }
        });
    }

    /**
     * Chains compose and subscribe directly on the endpoint call instead of using a local
     * variable. It behaves like the other message-returning calls: the dialog is shown and
     * getMsg() is passed to getLikeorLikeSuccess.
     */
    public void httpLikeOrLike(HashMap<String, String> map) {
         api.httpLikeorLike(RequestBodyParameter.getRequsetBody(map)).compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {
                getMvpView().showDialog();
            }
        })).subscribe(new BaseSubscriber<BaseResponse<String>>(getMvpView(),context) {
            @Override
            public void onPmNext(BaseResponse<String> tBaseResponse) {
                    getMvpView().getLikeorLikeSuccess(tBaseResponse.getMsg());
            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add(d);
            }
        });
    }
}
