/*
 * Drives a search screen through six requests that all report to SearchMvpView and all add their
 * Disposable to the inherited dispose collection. getSearchList and getSearchMoreList call the
 * same search endpoint with the map unchanged; only the first shows a dialog, and each has its own
 * callback. getsearchKeyWord loads a HotListEntity with a dialog. addOrder sends a single String.
 * getSearchNewList and getSearchNewMoreList convert their map to a request body, show no dialog,
 * and differ only in callback.
 */
package com.app.guocheng.presenter.home;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.HotListEntity;
import com.app.guocheng.model.bean.NewsInfoEntity;
import com.app.guocheng.model.bean.SearchEntity;
import com.app.guocheng.model.bean.ThirdBean;
import com.app.guocheng.model.http.HomeApi;
import com.app.guocheng.model.http.RequestBodyParameter;
import com.app.guocheng.model.http.RetrofitHelper;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class SearchPresenter extends BasePresenter<SearchPresenter.SearchMvpView> {
    /**
     * One service proxy per instance, shared by all six request methods.
     */
    HomeApi api = new RetrofitHelper().getApiService(HomeApi.class);
    private Context context;


    public SearchPresenter(Context context) {
        this.context = context;
    }

    /**
     * The map is passed to httpSearch as is, and this is the only search variant that shows a
     * dialog.
     */
    public void getSearchList(HashMap<String, String> parmes){
        api.httpSearch(parmes)
                .compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {
                        getMvpView().showDialog();
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<SearchEntity>>(getMvpView(),context) {
                    @Override
                    public void onPmNext(BaseResponse<SearchEntity> t) {
                        getMvpView().getSearchListSuccess(t.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });

    }

    /**
     * This is the same request as getSearchList; the empty hook and the separate callback are the
     * only differences.
     */
    public void getSearchMoreList(HashMap<String, String> parmes){
        api.httpSearch(parmes)
                .compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<SearchEntity>>(getMvpView(),context) {
                    @Override
                    public void onPmNext(BaseResponse<SearchEntity> t) {
                        // The result reaches getsearchMoreListSuccess, so the view must keep this
                        // result apart from the first search result.
                        getMvpView().getsearchMoreListSuccess(t.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });

    }


    /**
     * Takes no input; the result arrives in getKeyWordSuccess.
     */
    public void getsearchKeyWord() {
        api.httpSearchKeyword()
                .compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {
                        getMvpView().showDialog();
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<HotListEntity>>(getMvpView(),context) {
                    @Override
                    public void onPmNext(BaseResponse<HotListEntity> t) {
                        getMvpView().getKeyWordSuccess(t.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });

    }

    /**
     * This method takes one String instead of a map and passes it to httpaddOrder without
     * conversion, so the caller must supply it in the form the API expects.
     */
    public void addOrder (String parmes){
        api.httpaddOrder(parmes)
                .compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {
                        getMvpView().showDialog();
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<ThirdBean>>(getMvpView(),context) {
                    @Override
                    public void onPmNext(BaseResponse<ThirdBean> t) {
                        // Forwards the ThirdBean payload; the response message is not passed on.
                        getMvpView().addOrderSuccess(t.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }

    /**
     * Unlike the plain search calls, this map goes through RequestBodyParameter.getRequsetBody
     * before it is sent.
     */
    public void getSearchNewList(HashMap<String, String> parmes){
        api.httpNewList(RequestBodyParameter.getRequsetBody(parmes))
                .compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
                    // An empty hook, so neither list request of this kind shows a dialog.
                    @Override
                    public void showTime() {
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<NewsInfoEntity>>(getMvpView(),context) {
                    @Override
                    public void onPmNext(BaseResponse<NewsInfoEntity> t) {
                        getMvpView().getNewListSuccess(t.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }

    /**
     * This is the same request as getSearchNewList; only the callback that receives the
     * NewsInfoEntity differs.
     */
    public void getSearchNewMoreList(HashMap<String, String> parmes){
        api.httpNewList(RequestBodyParameter.getRequsetBody(parmes))
                .compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<NewsInfoEntity>>(getMvpView(),context) {
                    @Override
                    public void onPmNext(BaseResponse<NewsInfoEntity> t) {
                        // Uses a separate callback from getSearchNewList, so the view can tell
                        // which of the two calls the data came from.
                        getMvpView().getNewMoreListSuccess(t.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }
    /**
     * Each callback matches one request method above; the paired list callbacks share a payload
     * type.
     */
    public interface SearchMvpView extends BaseView {
        void getSearchListSuccess(SearchEntity data);
        void getsearchMoreListSuccess(SearchEntity data);
        void getKeyWordSuccess(HotListEntity data);
        void addOrderSuccess(ThirdBean orderSuccess);
        void getNewListSuccess(NewsInfoEntity data);
        void getNewMoreListSuccess(NewsInfoEntity data);

    }
}
