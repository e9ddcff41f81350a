/*
 * Looks up a list of building entries for the caller's query. QueryCityName wraps the map into a
 * request body with RequestBodyParameter.getRequsetBody and calls httpQueryBuild without a dialog.
 * It passes the returned List of ConstrucationBean to ChooseBuildMvpView.getCityBuildListSuccess
 * and keeps the subscription in the inherited dispose container.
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

public class ChooseBuildPresenter extends BasePresenter<ChooseBuildPresenter.ChooseBuildMvpView> {
    HomeApi api = new RetrofitHelper().getApiService(HomeApi.class);
    private Context context;

    public ChooseBuildPresenter(Context context) {
        this.context = context;
    }

    public void QueryCityName(HashMap<String, String> map) {
        // The caller chooses every key in the map; none is added here, so the query's filters come
        // entirely from it.
        api.httpQueryBuild(RequestBodyParameter.getRequsetBody(map))
                .compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<List<ConstrucationBean>>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResponse<List<ConstrucationBean>> baseResponse) {
                        // The list is passed as returned, so an empty or null data field reaches
                        // the view unchanged.
                        getMvpView().getCityBuildListSuccess(baseResponse.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });

    }


    public interface ChooseBuildMvpView extends BaseView {
        void getCityBuildListSuccess(List<ConstrucationBean> data);
    }
}
