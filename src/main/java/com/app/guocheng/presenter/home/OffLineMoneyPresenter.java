/*
 * Loads offline-loan data and submits a product order for an offline-money screen. getData and
 * getMoney pass a Map straight to two different HomeApi endpoints, and both decode an
 * OffLineEntity, which goes to separate view callbacks. AddProductorder sends a HashMap to
 * httpAddorder and returns an OfflineLoadSuccessEntity through getResult. None of the three calls
 * showDialog from the listener hook, and each subscription joins the inherited dispose container.
 */
package com.app.guocheng.presenter.home;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.OffLineEntity;
import com.app.guocheng.model.bean.OfflineLoadSuccessEntity;
import com.app.guocheng.model.http.HomeApi;
import com.app.guocheng.model.http.RetrofitHelper;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class OffLineMoneyPresenter extends BasePresenter<OffLineMoneyPresenter.OffLineMoneyMvpView>
{

    private Context context;

    /**
     * The single HomeApi proxy that all three requests use.
     */
    HomeApi api = new RetrofitHelper().getApiService(HomeApi.class);

    public OffLineMoneyPresenter(Context context)
    {
        this.context = context;
    }


    /**
     * Accepts any Map, not only a HashMap, and sends it directly to httpOfflineLoad.
     */
    public void getData(Map<String, String> map)
    {
        api.httpOfflineLoad(map)
                .compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener()
                {
                    @Override
                    public void showTime()
                    {
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<OffLineEntity>>(getMvpView(), context)
                {

                    @Override
                    public void onPmNext(BaseResponse<OffLineEntity> offLineEntityBaseResponse)
                    {
                        // The offline data goes to getofflineSuccess, kept apart from getMoney's
                        // result even though both carry the same entity type.
                        getMvpView().getofflineSuccess(offLineEntityBaseResponse.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d)
                    {
                        dispose.add(d);
                    }
                });
    }

    /**
     * Calls httpMoneyList with the caller's map. The response shares OffLineEntity with getData
     * but is reported through getOfflineMoneySuccess.
     */
    public void getMoney(Map<String, String> map)
    {
        api.httpMoneyList(map)
                .compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener()
                {
                    @Override
                    public void showTime()
                    {
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<OffLineEntity>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResponse<OffLineEntity> offLineEntityBaseResponse)
                    {
                        getMvpView().getOfflineMoneySuccess(offLineEntityBaseResponse.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d)
                    {
                        dispose.add(d);
                    }
                });
    }


    /**
     * Submits a product order from the map. The decoded OfflineLoadSuccessEntity is passed on as
     * the result.
     */
    public void AddProductorder(HashMap<String, String> map)
    {

        api.httpAddorder(map)
                .compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener()
                {
                    // The hook is empty, so submitting the order calls no showDialog.
                    @Override
                    public void showTime()
                    {

                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<OfflineLoadSuccessEntity>>(getMvpView(), context)
                {
                    @Override
                    public void onPmNext(BaseResponse<OfflineLoadSuccessEntity> offLineEntityBaseResponse)
                    {
                        getMvpView().getResult(offLineEntityBaseResponse.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d)
                    {
                        dispose.add(d);
                    }
                });
    }

    /**
     * Three result callbacks, one for each request above.
     */
    public interface OffLineMoneyMvpView extends BaseView
    {
        void getofflineSuccess(OffLineEntity data);

        void getOfflineMoneySuccess(OffLineEntity data);

        void getResult(OfflineLoadSuccessEntity data);

    }
}
