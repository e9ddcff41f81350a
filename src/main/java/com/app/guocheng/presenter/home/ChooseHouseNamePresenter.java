/*
 * Loads three lists of ConstrucationBean records from HomeApi and passes each to its own callback
 * on the attached view. Each query method first turns its map into a request body with
 * RequestBodyParameter.getRequsetBody. It then runs the call through RxSchedulers.compose, with a
 * listener whose showTime hook calls showDialog, and subscribes with a BaseSubscriber built from
 * the view and the stored Context. A view must be attached before any query runs, because
 * getMvpView() is read when the subscriber is built and again when data arrives.
 */
package com.app.guocheng.presenter.home;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.ConstrucationBean;
import com.app.guocheng.model.http.HomeApi;
import com.app.guocheng.model.http.RequestBodyParameter;
import com.app.guocheng.model.http.RetrofitHelper;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class ChooseHouseNamePresenter extends BasePresenter<ChooseHouseNamePresenter.ChooseHouseNameMvpView> {
    private Context context;
    /**
     * One HomeApi service is created with the presenter and shared by all three query methods.
     */
    HomeApi api = new RetrofitHelper().getApiService(HomeApi.class);

    /**
     * The Context is handed to the BaseSubscriber of every request, so the presenter keeps it for
     * as long as it lives.
     */
    public ChooseHouseNamePresenter(Context context){
        this.context = context;
    }

    /**
     * Sends the map as a request body to httpQueryCityName and passes the response's data list to
     * getCityNameListSuccess.
     */
    public void QueryCityName(HashMap<String,String> map){
        api.httpQueryCityName(RequestBodyParameter.getRequsetBody(map))
                .compose(RxSchedulers.<BaseResponse<List<ConstrucationBean>>>compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {
                        getMvpView().showDialog();
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<List<ConstrucationBean>>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResponse<List<ConstrucationBean>> listBaseResponse) {
                        getMvpView().getCityNameListSuccess(listBaseResponse.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        // Each subscription's Disposable goes into the inherited dispose
                        // container, which holds all of this presenter's requests.
                        dispose.add(d);
                    }
                });
    }

    /**
     * Same flow as QueryCityName, but against httpQueryBuild, with the list going to
     * getCityBuildListSuccess.
     */
    public void Queryhouseloudong(HashMap<String,String> map){
        api.httpQueryBuild(RequestBodyParameter.getRequsetBody(map))
                .compose(RxSchedulers.<BaseResponse<List<ConstrucationBean>>>compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {
                        getMvpView().showDialog();
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<List<ConstrucationBean>>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResponse<List<ConstrucationBean>> listBaseResponse) {
                        getMvpView().getCityBuildListSuccess(listBaseResponse.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });

    }

    /**
     * Same flow against httpQueryHouse, with the list going to getCityFanghaoListSuccess.
     */
    public void QueryFanghaoName(HashMap<String,String> map){
        api.httpQueryHouse(RequestBodyParameter.getRequsetBody(map))
                .compose(RxSchedulers.<BaseResponse<List<ConstrucationBean>>>compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {
                        getMvpView().showDialog();
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<List<ConstrucationBean>>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResponse<List<ConstrucationBean>> listBaseResponse) {
                        getMvpView().getCityFanghaoListSuccess(listBaseResponse.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });

    }



    /**
     * One callback per query method, and each receives the response's data exactly as it came
     * back.
     */
    public interface ChooseHouseNameMvpView extends BaseView {
       void getCityNameListSuccess(List<ConstrucationBean> provinceBean);
       void getCityBuildListSuccess(List<ConstrucationBean> citysBeen);
       void getCityFanghaoListSuccess(List<ConstrucationBean> countryBeens);
    }
}
