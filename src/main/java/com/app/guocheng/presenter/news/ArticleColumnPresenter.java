/*
 * Drives an article column screen: it loads a list of articles, loads more of them and creates an
 * order. Each method wraps the caller's map into a request body with
 * RequestBodyParameter.getRequsetBody, calls a NewsApi endpoint and runs it through
 * RxSchedulers.compose with an empty dialog listener. It then subscribes with a BaseSubscriber
 * that hands getData() to one view callback. Every subscription's Disposable is added to the
 * inherited dispose collection, and the view is read through getMvpView() both when subscribing
 * and when a result arrives.
 */
package com.app.guocheng.presenter.news;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.BigOrderEntity;
import com.app.guocheng.model.bean.NewsInfoEntity;
import com.app.guocheng.model.http.NewsApi;
import com.app.guocheng.model.http.RequestBodyParameter;
import com.app.guocheng.model.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class ArticleColumnPresenter extends BasePresenter<ArticleColumnPresenter.ArticleColumnMvpView> {

    /**
     * A NewsApi instance is built for each presenter through a new RetrofitHelper, in the same way
     * the presenters under my build myCenterApi.
     */
    NewsApi api= new RetrofitHelper().getApiService(NewsApi.class);
    public ArticleColumnPresenter(Context context) {
        this.context = context;
    }

    private Context context;

    public interface ArticleColumnMvpView extends BaseView {

        void getArticleListSuccess(NewsInfoEntity bean);

        void getArticleListMoreSuccess(NewsInfoEntity bean);

        void CreateOrderSuccess(BigOrderEntity bean);
    }


    public void getArticleList(HashMap<String,String> map) {
        // Unlike the withdrawal presenters, the map is converted to a request body rather than
        // sent as it is.
        Observable<BaseResponse<NewsInfoEntity>> observable = api.httpgetArticleColumn(RequestBodyParameter.getRequsetBody(map));
        observable.compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {

            }
        })).subscribe(new BaseSubscriber<BaseResponse<NewsInfoEntity>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<NewsInfoEntity> tBaseResponse) {
                getMvpView().getArticleListSuccess(tBaseResponse.getData());

            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add(d);
            }
        });

    }

    /**
     * Uses the same endpoint and body as getArticleList; only the getArticleListMoreSuccess
     * callback differs, so the view can tell the two results apart.
     */
    public void getArticleMoreList(HashMap<String,String> map) {
        Observable<BaseResponse<NewsInfoEntity>> observable = api.httpgetArticleColumn(RequestBodyParameter.getRequsetBody(map));
        observable.compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {

            }
        })).subscribe(new BaseSubscriber<BaseResponse<NewsInfoEntity>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<NewsInfoEntity> tBaseResponse) {
                getMvpView().getArticleListMoreSuccess(tBaseResponse.getData());

            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add(d);
            }
        });

    }


    /**
     * Creates an order from the caller's map and returns the resulting BigOrderEntity through
     * CreateOrderSuccess. Like the list calls, it asks for no dialog.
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



}
