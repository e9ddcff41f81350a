/*
 * Loads withdrawal records for the attached view in two modes that share one endpoint. Both
 * methods send the caller's map unchanged to httpWithDrawLog, run it through RxSchedulers.compose
 * and subscribe with a BaseSubscriber that stores its Disposable in the inherited dispose
 * collection. They differ only in the dialog listener and in which view callback gets the data.
 * For the first list the listener asks the view to show its dialog, and for the more request it
 * does nothing.
 */
package com.app.guocheng.presenter.my;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.WithDrawEntity;
import com.app.guocheng.model.http.RetrofitHelper;
import com.app.guocheng.model.http.myCenterApi;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/***
 功能：提现记录
 */

public class WithDrawLogPresenter extends BasePresenter<WithDrawLogPresenter.WithDrawLogMvpView> {

    myCenterApi api= new RetrofitHelper().getApiService(myCenterApi.class);

    public WithDrawLogPresenter(Context context) {
        this.context = context;
    }

    private Context context;

    public interface WithDrawLogMvpView extends BaseView {

        void getWithDrawLogSuccess(WithDrawEntity bean);

        void getWithDrawLogMoreSuccess(WithDrawEntity bean);
    }



    /**
     * The map is passed as it is, with no conversion into a request body.
     */
    public void getWithDrawLogList(HashMap<String,String> map) {
        Observable<BaseResponse<WithDrawEntity>> observable = api.httpWithDrawLog(map);
        observable.compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {
                getMvpView().showDialog();
            }
        })).subscribe(new BaseSubscriber<BaseResponse<WithDrawEntity>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<WithDrawEntity> tBaseResponse) {
                getMvpView().getWithDrawLogSuccess(tBaseResponse.getData());

            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add(d);
            }
        });

    }


    /**
     * Sends the same request as getWithDrawLogList with the same map handling. Only the empty
     * listener and the getWithDrawLogMoreSuccess callback differ, so the view can handle this
     * result apart from the first list.
     */
    public void getWithDrawLogMoreList(HashMap<String,String> map) {
        Observable<BaseResponse<WithDrawEntity>> observable = api.httpWithDrawLog(map);
        observable.compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {

            }
        })).subscribe(new BaseSubscriber<BaseResponse<WithDrawEntity>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<WithDrawEntity> tBaseResponse) {
                getMvpView().getWithDrawLogMoreSuccess(tBaseResponse.getData());

            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add(d);
            }
        });

    }



}
