/*
 * Fetches article pages and creates orders over the news API, then hands each decoded payload to
 * the attached view. Every method takes the same path: the map becomes a request body, the call
 * runs through the shared RxSchedulers transformer with a dialog callback, and a BaseSubscriber
 * forwards the response data to one view method. Each subscription is kept in the inherited
 * dispose collection, and getMvpView() is read both at subscribe time and again when data arrives.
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

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class NewFragmentListPresenter extends BasePresenter<NewFragmentListPresenter.NewFragmentListMvpView>{
    /**
     * One API proxy per presenter, built at construction and reused by all three requests.
     */
    NewsApi api = new RetrofitHelper().getApiService(NewsApi.class);
    private Context context;

    public NewFragmentListPresenter(Context context){
        this.context = context;
    }

    /**
     * showDialog only matters for this first load; getArticleMoreList sends the same request with
     * no dialog at all.
     */
    public void getArticleList(final boolean showDialog, HashMap<String,String> map){
        api.httpgetArticleList(RequestBodyParameter.getRequsetBody(map)).compose(RxSchedulers.<BaseResponse<NewsInfoEntity>>compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {
                // showDialog is final so the anonymous callback can read it; with false the
                // callback does nothing.
                if (showDialog){
                    getMvpView().showDialog();
                }
            }
        })).subscribe(new BaseSubscriber<BaseResponse<NewsInfoEntity>>(getMvpView(),context) {
            @Override
            public void onPmNext(BaseResponse<NewsInfoEntity> baseResponse) {
                // Only the data part of BaseResponse reaches the view; no other field is read
                // here.
                getMvpView().getArticleListSuccess(baseResponse.getData());
            }

            @Override
            public void onPmSubScribe(Disposable disposable) {
                dispose.add(disposable);
            }
        });
    }

    /**
     * Same endpoint and body as getArticleList, but the dialog callback is empty and the result
     * goes to getArticleListMoreSuccess.
     */
    public void getArticleMoreList(HashMap<String,String> map){
        api.httpgetArticleList(RequestBodyParameter.getRequsetBody(map)).compose(RxSchedulers.<BaseResponse<NewsInfoEntity>>compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {

            }
        })).subscribe(new BaseSubscriber<BaseResponse<NewsInfoEntity>>(getMvpView(),context) {
            @Override
            public void onPmNext(BaseResponse<NewsInfoEntity> baseResponse) {
                getMvpView().getArticleListMoreSuccess(baseResponse.getData());
            }

            @Override
            public void onPmSubScribe(Disposable disposable) {
                dispose.add(disposable);
            }
        });
    }

    /**
     * Posts the map to the order endpoint; no dialog is shown and the BigOrderEntity goes to
     * CreateOrderSuccess.
     */
    public void CreateOrder(HashMap<String,String> map){
        api.httpCreateOrder(RequestBodyParameter.getRequsetBody(map)).compose(RxSchedulers.<BaseResponse<BigOrderEntity>>compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {

            }
        })).subscribe(new BaseSubscriber<BaseResponse<BigOrderEntity>>(getMvpView(),context) {
            @Override
            public void onPmNext(BaseResponse<BigOrderEntity> baseResponse) {
                getMvpView().CreateOrderSuccess(baseResponse.getData());
            }

            @Override
            public void onPmSubScribe(Disposable disposable) {
                dispose.add(disposable);
            }
        });
    }

    /**
     * Each request in this presenter reports success through exactly one of these callbacks.
     */
    public interface NewFragmentListMvpView extends BaseView{
        void getArticleListSuccess(NewsInfoEntity entity);
        void getArticleListMoreSuccess(NewsInfoEntity entity);
        void CreateOrderSuccess(BigOrderEntity entity);
    }
}
