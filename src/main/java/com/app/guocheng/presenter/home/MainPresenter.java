/*
 * Requests update information through the myCenterApi service and gives it to the main view.
 * getUpdate calls httpUpdate and asks the view for a dialog through the RxSchedulers listener. It
 * passes the UpdateAppBean data to getUpdateSuccess and keeps the subscription in the inherited
 * dispose collection.
 */
package com.app.guocheng.presenter.home;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.UpdateAppBean;
import com.app.guocheng.model.http.RetrofitHelper;
import com.app.guocheng.model.http.myCenterApi;

import io.reactivex.disposables.Disposable;

public class MainPresenter extends BasePresenter<MainPresenter.MainMvpView> {
    /**
     * This presenter uses myCenterApi rather than HomeApi, unlike the others in this package.
     */
    myCenterApi api = new RetrofitHelper().getApiService(myCenterApi.class);
    private Context context;
    public MainPresenter(Context context) {
        this.context=context;
    }

    public void getUpdate(String check) {
        api.httpUpdate("2")
                .compose(RxSchedulers.<BaseResponse<UpdateAppBean>>compose(new RxSchedulers.DialogLinstener(){
                    @Override
                    public void showTime() {
                        // showTime reaches the view's showDialog, which BaseView provides.
                        getMvpView().showDialog();
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<UpdateAppBean>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResponse<UpdateAppBean> result) {
                        // Only the data part of the response reaches the view; the view attached
                        // when the response arrives receives it.
                        getMvpView().getUpdateSuccess(result.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });

    }
    /**
     * The main view needs one callback, for update data.
     */
    public interface MainMvpView extends BaseView {
        void getUpdateSuccess(UpdateAppBean result);
    }


}
