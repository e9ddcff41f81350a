/*
 * Loads top articles and reports them to the view, with separate callbacks for a first load and
 * for further pages. Both methods send the same request to the same endpoint, pass it through the
 * RxSchedulers transformer with an empty dialog callback, and register the subscription in the
 * inherited dispose collection. They differ only in which view method receives the NewsInfoEntity,
 * so whatever tells one page from the next must come in the caller's map, since neither method
 * adds to it.
 */
package com.app.guocheng.presenter.news;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.NewsInfoEntity;
import com.app.guocheng.model.http.NewsApi;
import com.app.guocheng.model.http.RequestBodyParameter;
import com.app.guocheng.model.http.RetrofitHelper;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class TopArticlePresenter extends BasePresenter<TopArticlePresenter.TopArticleMvpView>{
    NewsApi api = new RetrofitHelper().getApiService(NewsApi.class);
    private Context context;

    public TopArticlePresenter(Context context){
        this.context = context;
    }

    /**
     * First load: no dialog is shown and the data goes to getArticleListSuccess.
     */
    public void getTopArticle(HashMap<String,String> map){
        api.httpTopArticleList(RequestBodyParameter.getRequsetBody(map)).compose(RxSchedulers.<BaseResponse<NewsInfoEntity>>compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {

            }
        })).subscribe(new BaseSubscriber<BaseResponse<NewsInfoEntity>>(getMvpView(),context) {
            @Override
            public void onPmNext(BaseResponse<NewsInfoEntity> baseResponse) {
                getMvpView().getArticleListSuccess(baseResponse.getData());
            }

            @Override
            public void onPmSubScribe(Disposable disposable) {
                dispose.add(disposable);
            }
        });
    }

    /**
     * Identical request to getTopArticle; only the callback differs, getArticleMoreListSuccess.
     */
    public void getMoreTopArticle(HashMap<String,String> map){
        api.httpTopArticleList(RequestBodyParameter.getRequsetBody(map)).compose(RxSchedulers.<BaseResponse<NewsInfoEntity>>compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {

            }
        })).subscribe(new BaseSubscriber<BaseResponse<NewsInfoEntity>>(getMvpView(),context) {
            @Override
            public void onPmNext(BaseResponse<NewsInfoEntity> baseResponse) {
                getMvpView().getArticleMoreListSuccess(baseResponse.getData());
            }

            @Override
            public void onPmSubScribe(Disposable disposable) {
                dispose.add(disposable);
            }
        });
    }

    /**
     * The callback names here differ from NewFragmentListMvpView, which uses
     * getArticleListMoreSuccess.
     */
    public interface TopArticleMvpView extends BaseView{
        void getArticleListSuccess(NewsInfoEntity entity);
        void getArticleMoreListSuccess(NewsInfoEntity entity);
    }
}
