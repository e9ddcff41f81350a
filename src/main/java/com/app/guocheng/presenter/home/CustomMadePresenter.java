/*
 * Submits a form given as a string map to HomeApi and reports the reply back to CustomMadeMvpView.
 * The map becomes the request body, and the call runs through RxSchedulers.compose with an empty
 * showTime listener. A BaseSubscriber built from the view and Context handles the response.
 */
package com.app.guocheng.presenter.home;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.http.HomeApi;
import com.app.guocheng.model.http.RequestBodyParameter;
import com.app.guocheng.model.http.RetrofitHelper;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class CustomMadePresenter  extends BasePresenter<CustomMadePresenter.CustomMadeMvpView> {
    HomeApi api = new RetrofitHelper().getApiService(HomeApi.class);
    private Context context;


    public CustomMadePresenter(Context context) {
        this.context = context;
    }



    public interface CustomMadeMvpView extends BaseView {
        void submitSuccess(String data);


    }


    /**
     * The view receives response.getMsg(), not getData(), so it gets the reply's message text. The
     * subscription is stored in the inherited dispose holder.
     */
    public void Submit( HashMap<String, String>map) {
        api.httpSubmitApply(RequestBodyParameter.getRequsetBody(map)).compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {
                    }
                })).subscribe(new BaseSubscriber<BaseResponse<String>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResponse<String> response) {
                        getMvpView().submitSuccess(response.getMsg());
                    }

                    @Override
                    public void onPmSubScribe(Disposable disposable) {
                        dispose.add(disposable);
                    }
                });
    }



}
