/*
 * Loads one action list for a screen. getActionList fires the HomeApi request and shows the view's
 * dialog through the showTime hook handed to RxSchedulers.compose. It then passes the response's
 * data payload to ActionMvpView.getActionSuccess and records the subscription in the inherited
 * dispose container.
 */
package com.app.guocheng.presenter.home;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.ActionEntity;
import com.app.guocheng.model.http.HomeApi;
import com.app.guocheng.model.http.RetrofitHelper;

import io.reactivex.disposables.Disposable;

public class ActionPresenter extends BasePresenter<ActionPresenter.ActionMvpView> {
    /**
     * Built per presenter instance from a new RetrofitHelper, so each presenter holds its own
     * HomeApi reference.
     */
    HomeApi api = new RetrofitHelper().getApiService(HomeApi.class);
    private Context context;

    public ActionPresenter(Context context) {
        this.context = context;
    }

    public void getActionList() {
        api.httpActionList()
                .compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {
                        getMvpView().showDialog();
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<ActionEntity>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResponse<ActionEntity> entity) {
                        // Only the data field of the response reaches the view; the message and
                        // other wrapper fields are not used here.
                        getMvpView().getActionSuccess(entity.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }

    public interface ActionMvpView extends BaseView {
        void getActionSuccess(ActionEntity data);
    }
}
