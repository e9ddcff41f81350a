/*
 * Loads the user's collected articles, with a first load and a load-more. getArticleList can
 * optionally show the view's dialog, while getArticleMoreList never requests one. Both convert
 * their parameter map with RequestBodyParameter.getRequsetBody and call the same
 * httpgetCollecationArticleList endpoint. They pass the NewsInfoEntity from the response data to
 * separate callbacks, and each subscription's Disposable is added to the inherited dispose
 * container.
 */
package com.app.guocheng.presenter.my;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.NewsInfoEntity;
import com.app.guocheng.model.http.RequestBodyParameter;
import com.app.guocheng.model.http.RetrofitHelper;
import com.app.guocheng.model.http.myCenterApi;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class MyCollecationPresenter extends BasePresenter<MyCollecationPresenter.MyCollecationFragmentListMvpView> {
    myCenterApi api = new RetrofitHelper().getApiService(myCenterApi.class);
    private Context context;

    public MyCollecationPresenter(Context context) {
        this.context = context;
    }


    /**
     * 获取我的资讯列表
     */
    public void getArticleList(boolean showDailog, HashMap<String, String> parameters) {
        // showDailog is captured by the anonymous hook, so the caller chooses per call; passing
        // false runs the request with no dialog at all.
        api.httpgetCollecationArticleList(RequestBodyParameter.getRequsetBody(parameters)).compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {
                // The view is asked for its dialog only when showDailog is true; otherwise
                // showTime does nothing.
                if (showDailog) {
                    getMvpView().showDialog();
                }
            }
        })).subscribe(new BaseSubscriber<BaseResponse<NewsInfoEntity>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<NewsInfoEntity> value) {
                // The first-load result is delivered to getArticleListSuccess.
                getMvpView().getArticleListSuccess(value.getData());
            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add(d);
            }
        });

    }

    /**
     * 加载更多
     *
     * @param params
     */
    public void getArticleMoreList(HashMap<String, String> params) {
        // Same endpoint and body conversion as getArticleList, so whatever page to fetch is
        // carried only in the caller's params.
        api.httpgetCollecationArticleList(RequestBodyParameter.getRequsetBody(params)).compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {

            }
        })).subscribe(new BaseSubscriber<BaseResponse<NewsInfoEntity>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<NewsInfoEntity> value) {
                // Results go to getArticleListMoreSuccess instead of getArticleListSuccess, which
                // keeps later loads apart from the first load at the view.
                getMvpView().getArticleListMoreSuccess(value.getData());
            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add(d);
            }
        });
    }


    /**
     * Both callbacks take a NewsInfoEntity, and the view distinguishes first load from load-more
     * by which callback is called.
     */
    public interface MyCollecationFragmentListMvpView extends BaseView {
        /**
         * 获取新闻数据成功
         *
         * @param entity
         */
        void getArticleListSuccess(NewsInfoEntity entity);


        /**
         * 加载更多新闻数据成功
         *
         * @param entity
         */
        void getArticleListMoreSuccess(NewsInfoEntity entity);

    }
}
