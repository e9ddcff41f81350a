/*
 * Loads a city list through httpgetCity, with a loading dialog, and passes the CityEntity to
 * SeleteHouseCityMvpView. The Disposable is added to the inherited dispose collection.
 * SeleteCityPrensenter reports the same type through httpgetCityList.
 */
package com.app.guocheng.presenter.home;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.CityEntity;
import com.app.guocheng.model.http.HomeApi;
import com.app.guocheng.model.http.RetrofitHelper;

import io.reactivex.disposables.Disposable;

public class SeleteHouseCityPresenter extends BasePresenter<SeleteHouseCityPresenter.SeleteHouseCityMvpView> {
    HomeApi api = new RetrofitHelper().getApiService(HomeApi.class);
    private Context context;

    public SeleteHouseCityPresenter(Context context) {
        this.context = context;
    }

    /**
     * Takes no input and returns at once; the list arrives later in getCityListSuccess.
     */
    public void getCityList(){
        api.httpgetCity()
                .compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {
                        getMvpView().showDialog();
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<CityEntity>>(getMvpView(),context) {
                    @Override
                    public void onPmNext(BaseResponse<CityEntity> t) {
                        // Only the data payload reaches the view; nothing is logged or transformed
                        // first.
                        getMvpView().getCityListSuccess(t.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }

    /**
     * Declares the same callback as SeleteCityMvpView but as a separate interface, so one view can
     * implement either.
     */
    public interface SeleteHouseCityMvpView extends BaseView{
        void getCityListSuccess(CityEntity data);
    }

}
