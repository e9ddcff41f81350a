/*
 * Loads business list data for a list view, with one path for a first load and one for loading
 * more. Both methods send the caller's map unchanged to the same httpgetLoadList endpoint.
 * getloadList asks the view for a dialog and delivers to getloadListSuccess. getloadMoreList shows
 * no dialog and delivers to getloadListMoreSuccess, so the view tells the two results apart only
 * by which callback fires. Every subscription is added to the inherited dispose collection.
 */
package com.app.guocheng.presenter.home;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.LoadListEntity;
import com.app.guocheng.model.http.HomeApi;
import com.app.guocheng.model.http.RetrofitHelper;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class LoadBussinessListPresenter extends BasePresenter<LoadBussinessListPresenter.loadBussinessListMvpView> {
    /**
     * Created once per presenter, before the constructor runs, and shared by both list requests.
     */
    HomeApi api = new RetrofitHelper().getApiService(HomeApi.class);
    private Context context;
    public LoadBussinessListPresenter(Context context) {
        this.context=context;
    }


    /**
     * This method adds no keys and checks none; the query is exactly what the caller puts in the
     * map.
     */
    public void getloadList(HashMap<String,String> map) {
        api.httpgetLoadList(map)
                .compose(RxSchedulers.<BaseResponse<LoadListEntity>>compose(new RxSchedulers.DialogLinstener(){
                    @Override
                    public void showTime() {
                        // The dialog is requested only on this first-load path; the more-load path
                        // below leaves showTime empty.
                        getMvpView().showDialog();
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<LoadListEntity>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResponse<LoadListEntity> result) {
                        // The view is looked up when the response arrives, not when the request
                        // starts, so the view attached at that moment gets the data.
                        getMvpView().getloadListSuccess(result.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });

    }
    /**
     * This sends the same request as getloadList. Calling it for the first page still routes the
     * data to getloadListMoreSuccess.
     */
    public void getloadMoreList(HashMap<String,String> map) {
        api.httpgetLoadList(map)
                .compose(RxSchedulers.<BaseResponse<LoadListEntity>>compose(new RxSchedulers.DialogLinstener(){
                    @Override
                    public void showTime() {
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<LoadListEntity>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResponse<LoadListEntity> result) {
                        // The response type matches the first load, and only this callback name
                        // differs.
                        getMvpView().getloadListMoreSuccess(result.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        // Holding the Disposable in the shared collection keeps this request
                        // alongside the first-load one.
                        dispose.add(d);
                    }
                });

    }
    public interface loadBussinessListMvpView extends BaseView {
        void getloadListSuccess(LoadListEntity result);
        void getloadListMoreSuccess(LoadListEntity result);

    }
}
