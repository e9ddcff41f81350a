/*
 * Feeds an article home screen with three separate loads: the news types, the home article list
 * and a banner. getCreditCardTitleList and getArticleHome build request bodies through
 * RequestBodyParameter, while getBanner sends a plain map. All three run through
 * RxSchedulers.compose with empty dialog listeners, forward getData() to one view callback each
 * and put their Disposable into the inherited dispose collection. None of the methods reads
 * another's result, so the view may call them in any order.
 */
package com.app.guocheng.presenter.news;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.BannerEntity;
import com.app.guocheng.model.bean.LoadBussinessEntity;
import com.app.guocheng.model.bean.NewsInfoEntity;
import com.app.guocheng.model.http.NewsApi;
import com.app.guocheng.model.http.RequestBodyParameter;
import com.app.guocheng.model.http.RetrofitHelper;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

/***
 功能： 文章列表
 */

public class ArticleHomePresenter  extends BasePresenter<ArticleHomePresenter.ArticleHomeMvpView> {

    NewsApi api= new RetrofitHelper().getApiService(NewsApi.class);
    public ArticleHomePresenter(Context context) {
        this.context = context;
    }

    private Context context;

    public interface ArticleHomeMvpView extends BaseView {

        void getArticleList(List<NewsInfoEntity> bean);

        void getTitelListSuccess(LoadBussinessEntity bean);

        void getBannerSuccess(BannerEntity bean);
    }



    /**
     * The name mentions credit cards, but the request goes to the news type endpoint and the
     * result arrives through getTitelListSuccess as a LoadBussinessEntity.
     */
    public void getCreditCardTitleList(HashMap<String,String> map) {
        Observable<BaseResponse<LoadBussinessEntity>> observable = api.httpgetNewsType(RequestBodyParameter.getRequsetBody(map));
        observable.compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {

            }
        })).subscribe(new BaseSubscriber<BaseResponse<LoadBussinessEntity>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<LoadBussinessEntity> tBaseResponse) {
                getMvpView().getTitelListSuccess(tBaseResponse.getData());

            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add(d);
            }
        });

    }

    public void  getArticleHome(){
        // Uses the no-argument form of getRequsetBody, so the home list takes no parameters from
        // the caller.
        Observable<BaseResponse<List<NewsInfoEntity>>> observable = api.httpArticleHome(RequestBodyParameter.getRequsetBody());
        observable.compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {

            }
        })).subscribe(new BaseSubscriber<BaseResponse<List<NewsInfoEntity>>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<List<NewsInfoEntity>> tBaseResponse) {
                // The payload is a List of NewsInfoEntity passed on exactly as getData() returns
                // it, so an empty or null list reaches getArticleList unchanged.
                getMvpView().getArticleList(tBaseResponse.getData());

            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add(d);
            }
        });

    }


    public void  getBanner(){
        // The banner query is fixed: modId is always "1" and the caller cannot choose another
        // value. The map is passed straight to httpCircleBanner without being wrapped as a request
        // body.
        HashMap<String , String> map=  new HashMap<>();
        map.put("modId","1");

        Observable<BaseResponse<BannerEntity>> observable = api.httpCircleBanner(map);
        observable.compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {

            }
        })).subscribe(new BaseSubscriber<BaseResponse<BannerEntity>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<BannerEntity> tBaseResponse) {
                getMvpView().getBannerSuccess(tBaseResponse.getData());
            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add(d);
            }
        });

    }

}
