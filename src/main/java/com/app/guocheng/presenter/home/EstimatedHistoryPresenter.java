/*
 * Loads house history lists from one HomeApi endpoint and delivers them to
 * EstimatedHistoryMvpView. Both public methods send the caller's map as the request body to
 * httpgetHouseHistoryList. They differ only in which view callback receives the data. Which
 * records come back depends entirely on the map the caller builds, because the presenter adds no
 * keys. Each subscription goes into the inherited dispose holder.
 */
package com.app.guocheng.presenter.home;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.HouseHistoryEntity;
import com.app.guocheng.model.http.HomeApi;
import com.app.guocheng.model.http.RequestBodyParameter;
import com.app.guocheng.model.http.RetrofitHelper;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class EstimatedHistoryPresenter extends BasePresenter<EstimatedHistoryPresenter.EstimatedHistoryMvpView> {
    HomeApi api = new RetrofitHelper().getApiService(HomeApi.class);
    private Context context;

    public EstimatedHistoryPresenter(Context context) {
        this.context = context;
    }

    /**
     * Request and handling match getEstimateMoreListHistory exactly, except that the result goes
     * to getEstimatedHistoryListSuccess.
     */
    public void getEstimateHistory(HashMap<String, String> hashMap) {
        api.httpgetHouseHistoryList(RequestBodyParameter.getRequsetBody(hashMap)).compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {
            }
        })).subscribe(new BaseSubscriber<BaseResponse<HouseHistoryEntity>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<HouseHistoryEntity> response) {
                getMvpView().getEstimatedHistoryListSuccess(response.getData());
            }

            @Override
            public void onPmSubScribe(Disposable disposable) {
                dispose.add(disposable);
            }
        });
    }

    /**
     * Keep this in step with getEstimateHistory: it sends the same request, so any change to how
     * the map is converted must be made in both.
     */
    public void getEstimateMoreListHistory(HashMap<String, String> hashMap) {
        api.httpgetHouseHistoryList(RequestBodyParameter.getRequsetBody(hashMap)).compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {
            }
        })).subscribe(new BaseSubscriber<BaseResponse<HouseHistoryEntity>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<HouseHistoryEntity> response) {
                getMvpView().getEstimatedHistoryMoreListSuccess(response.getData());
            }

            @Override
            public void onPmSubScribe(Disposable disposable) {
                dispose.add(disposable);
            }
        });
    }

    /**
     * Both callbacks take the same HouseHistoryEntity type, so the view tells the two results
     * apart only by which callback is called.
     */
    public interface EstimatedHistoryMvpView extends BaseView {
        void getEstimatedHistoryListSuccess(HouseHistoryEntity data);

        void getEstimatedHistoryMoreListSuccess(HouseHistoryEntity data);
    }
}
