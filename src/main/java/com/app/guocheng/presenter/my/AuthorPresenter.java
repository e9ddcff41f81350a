/*
 * Loads the user's base info from myCenterApi and delivers it to AuthorMvpView. The one request
 * uses RxSchedulers.compose with an empty showTime hook, so it calls nothing on the view before it
 * runs. It is subscribed with a BaseSubscriber built from the view and context, and its Disposable
 * is kept in the inherited dispose container.
 */
package com.app.guocheng.presenter.my;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.UserInfoBean;
import com.app.guocheng.model.http.RetrofitHelper;
import com.app.guocheng.model.http.myCenterApi;

import io.reactivex.disposables.Disposable;

public class AuthorPresenter extends BasePresenter<AuthorPresenter.AuthorMvpView> {
    myCenterApi api = new RetrofitHelper().getApiService(myCenterApi.class);
    private Context context;
    public AuthorPresenter(Context context) {
        this.context = context;
    }

    /**
     * Takes no parameters. The UserInfoBean from the response's data field is passed unchanged to
     * getUserBaseInfoSuccess.
     */
    public void getUserBaseInfo(){
        api.httpGetUserBaseInfo()
                .compose(RxSchedulers.<BaseResponse<UserInfoBean>>compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<UserInfoBean>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResponse<UserInfoBean> response) {
                        getMvpView().getUserBaseInfoSuccess(response.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable s) {
                        // Collected in the inherited dispose container.
                        dispose.add(s);
                    }
                });

    }
    public interface AuthorMvpView extends BaseView {
        void getUserBaseInfoSuccess(UserInfoBean userInfo);
    }

}
