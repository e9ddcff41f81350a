/*
 * Loads one set of shared parameters as a KQCommParamEntity, with a loading dialog, and hands it
 * to SeleteDataMvpView. The Disposable is added to the inherited dispose collection.
 */
package com.app.guocheng.presenter.home;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.KQCommParamEntity;
import com.app.guocheng.model.http.HomeApi;
import com.app.guocheng.model.http.RetrofitHelper;

import io.reactivex.disposables.Disposable;

public class SeleteDataPresenter extends BasePresenter<SeleteDataPresenter.SeleteDataMvpView> {
    HomeApi api = new RetrofitHelper().getApiService(HomeApi.class);
    private Context context;

    public SeleteDataPresenter(Context context) {
        this.context = context;
    }
    /**
     * Sends no input; the result comes back only through getSeleteDataSuccess.
     */
    public void getData(){
        api.httpgetkqCommParam()
                .compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {
                        // The view is read when the hook runs, not when the request is made.
                        getMvpView().showDialog();
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<KQCommParamEntity>>(getMvpView(),context) {
                    @Override
                    public void onPmNext(BaseResponse<KQCommParamEntity> t) {
                        // Forwards only the data payload; the response message is not passed on.
                        getMvpView().getSeleteDataSuccess(t.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }

    /**
     * The single callback the hosting view must implement.
     */
    public interface SeleteDataMvpView extends BaseView {
        void getSeleteDataSuccess(KQCommParamEntity kqCommParamEntity);
    }
}
