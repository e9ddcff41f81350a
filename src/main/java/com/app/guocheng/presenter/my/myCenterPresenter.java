/*
 * Loads a settings entity and passes it to the attached view. getUserCommen calls the settings
 * endpoint with no arguments and runs it through RxSchedulers.compose with a listener that shows
 * nothing. It subscribes with a BaseSubscriber that forwards getData() to getCommenSettting and
 * stores its Disposable in the inherited dispose collection.
 */
package com.app.guocheng.presenter.my;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.CommSettingEntity;
import com.app.guocheng.model.http.RetrofitHelper;
import com.app.guocheng.model.http.myCenterApi;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class myCenterPresenter extends BasePresenter<myCenterPresenter.MyCenterMvpView> {

    myCenterApi api = new RetrofitHelper().getApiService(myCenterApi.class);

    public myCenterPresenter(Context context) {
        this.context = context;
    }

    private Context context;

    public interface MyCenterMvpView extends BaseView {

        void getCommenSettting(CommSettingEntity bean);


    }


    public void getUserCommen() {
        Observable<BaseResponse<CommSettingEntity>> observable = api.httpGetSetting();
        observable.compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            // The listener is left empty, so unlike the wallet and withdrawal requests this call
            // does not ask the view to show a dialog.
            @Override
            public void showTime() {

            }
        })).subscribe(new BaseSubscriber<BaseResponse<CommSettingEntity>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<CommSettingEntity> tBaseResponse) {
                getMvpView().getCommenSettting(tBaseResponse.getData());

            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add(d);
            }
        });

    }

}
