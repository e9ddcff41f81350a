/*
 * Loads a city list with a loading dialog and passes the CityEntity to SeleteCityMvpView, adding
 * the Disposable to the inherited dispose collection. It calls httpgetCityList, while
 * SeleteHouseCityPresenter uses httpgetCity for the same CityEntity type.
 */
package com.app.guocheng.presenter.home;

import android.content.Context;
import android.util.Log;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.CityEntity;
import com.app.guocheng.model.http.HomeApi;
import com.app.guocheng.model.http.RetrofitHelper;

import io.reactivex.disposables.Disposable;

public class SeleteCityPrensenter extends BasePresenter<SeleteCityPrensenter.SeleteCityMvpView> {
    HomeApi api = new RetrofitHelper().getApiService(HomeApi.class);
    private Context context;

    public SeleteCityPrensenter(Context context) {
        this.context = context;
    }
    /**
     * Takes no input; the list reaches the view through getCityListSuccess.
     */
    public void getCity(){
        api.httpgetCityList()
                .compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {
                        getMvpView().showDialog();
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<CityEntity>>(getMvpView(),context) {
                    @Override
                    public void onPmNext(BaseResponse<CityEntity> t) {
                        CityEntity data=t.getData();
                        // Writes the whole response's toString at error level before forwarding
                        // it.
                        Log.e("返回的数据",t.toString());
                        // Reads the data from the response again rather than using the local
                        // above.
                        getMvpView().getCityListSuccess(t.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }
    /**
     * The single callback for the city request.
     */
    public interface SeleteCityMvpView extends BaseView {
        void getCityListSuccess(CityEntity data);
    }
}
