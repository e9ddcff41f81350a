/*
 * Runs one HomeApi.httpQueryHouse request, with the map turned into a request body, and passes the
 * data list to the view's getCityBuildListSuccess. Its showTime hook is empty, so this request
 * never calls showDialog through that hook. The subscription's Disposable is added to the
 * inherited dispose container, and a view must be attached before the call.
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

public class ChooseHousePresenter extends BasePresenter<ChooseHousePresenter.ChooseHouseMvpView> {
    private Context context;
    HomeApi api = new RetrofitHelper().getApiService(HomeApi.class);

    public ChooseHousePresenter(Context context){
        this.context = context;
    }

    /**
     * The endpoint called here is httpQueryHouse, the same one
     * ChooseHouseNamePresenter.QueryFanghaoName uses. The map passes through
     * RequestBodyParameter.getRequsetBody before it is sent.
     */
    public void QueryCityName(HashMap<String,String> map){
        api.httpQueryHouse(RequestBodyParameter.getRequsetBody(map))
                .compose(RxSchedulers.<BaseResponse<List<ConstrucationBean>>>compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {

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
     * Only this one callback receives the presenter's results.
     */
    public interface ChooseHouseMvpView extends BaseView {
       void getCityBuildListSuccess(List<ConstrucationBean> citysBeen);
    }
}
