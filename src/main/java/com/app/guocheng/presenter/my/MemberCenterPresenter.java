/*
 * Loads two pieces of member-center data for the view: the user's base information as a
 * UserInfoBean and the user's level information as a UserInfoEntity. Each method calls its own
 * parameterless myCenterApi endpoint and goes through RxSchedulers.compose with an empty showTime
 * hook. It then passes the response data to its own MemberCenterMvpView callback and adds its
 * Disposable to the inherited dispose container. Nothing links the two requests, so they can be
 * issued in either order and their replies can arrive in either order.
 */
package com.app.guocheng.presenter.my;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.UserInfoBean;
import com.app.guocheng.model.bean.UserInfoEntity;
import com.app.guocheng.model.http.RetrofitHelper;
import com.app.guocheng.model.http.myCenterApi;

import io.reactivex.disposables.Disposable;

public class MemberCenterPresenter extends BasePresenter<MemberCenterPresenter.MemberCenterMvpView> {
    /**
     * Endpoint proxy created per presenter and shared by both requests.
     */
    myCenterApi api = new RetrofitHelper().getApiService(myCenterApi.class);
    private Context context;

    public MemberCenterPresenter(Context context) {
        this.context = context;
    }


    /**
     * 获取用户基础数据
     */
    public void getUserBaseInfo() {
        // Same endpoint as LoginPresenter.getUserBaseInfo; here the result is delivered to
        // getUserPersonalInfoSuccess.
        api.httpGetUserBaseInfo().compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {

            }
        })).subscribe(new BaseSubscriber<BaseResponse<UserInfoBean>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<UserInfoBean> value) {
                getMvpView().getUserPersonalInfoSuccess(value.getData());
            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add(d);
            }
        });
    }


    /**
     * 获取用户等级数据
     */
    public void getUserLevelInfo() {
        // Takes no parameters, and the response's data object is passed to the view unchanged.
        api.httpUserLevelInfo().compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {

            }
        })).subscribe(new BaseSubscriber<BaseResponse<UserInfoEntity>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<UserInfoEntity> value) {
                getMvpView().getUserLevelSuccess(value.getData());

            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add(d);
            }
        });
    }

    /**
     * Each callback receives the data object of its reply, not the message.
     */
    public interface MemberCenterMvpView extends BaseView {
        /**
         * 获取用户个人信息
         *
         * @param value
         */
        void getUserPersonalInfoSuccess(UserInfoBean value);

        /**
         * 获取用户等级信息
         *
         * @param value
         */
        void getUserLevelSuccess(UserInfoEntity value);

    }
}
