/*
 * Serves a member-center screen with three requests: user base info, the full equity list and the
 * user's own equities. The two equity methods convert their parameter map into a request body with
 * RequestBodyParameter.getRequsetBody and call the same httpgetEquity endpoint. They differ only
 * in which view callback receives the EquityEntity. Each request passes through
 * RxSchedulers.compose with an empty showTime hook and adds its Disposable to the inherited
 * dispose container. Replies arrive asynchronously, so the view cannot rely on the two equity
 * results returning in request order.
 */
package com.app.guocheng.presenter.my;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.EquityEntity;
import com.app.guocheng.model.bean.UserInfoBean;
import com.app.guocheng.model.http.RequestBodyParameter;
import com.app.guocheng.model.http.RetrofitHelper;
import com.app.guocheng.model.http.myCenterApi;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class MemberNewCenterPresenter extends BasePresenter<MemberNewCenterPresenter.MemberNewCenterMvpView> {
    myCenterApi api = new RetrofitHelper().getApiService(myCenterApi.class);
    private Context context;

    public MemberNewCenterPresenter(Context context) {
        this.context = context;
    }


    /**
     * 获取用户基础数据
     */
    public void getUserBaseInfo() {
        // Same user base-info endpoint as in MemberCenterPresenter, delivered here to
        // getUserBaseInfoSuccess.
        api.httpGetUserBaseInfo().compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {

            }
        })).subscribe(new BaseSubscriber<BaseResponse<UserInfoBean>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<UserInfoBean> value) {
                getMvpView().getUserBaseInfoSuccess(value.getData());
            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add(d);
            }
        });
    }


    /**
     * 获取所有权益
     */
    public void getQquityList(HashMap<String, String> params) {
        // params become a JSON request body, and the reply's EquityEntity goes to
        // getEquitySuccess.
        api.httpgetEquity(RequestBodyParameter.getRequsetBody(params)).compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {

            }
        })).subscribe(new BaseSubscriber<BaseResponse<EquityEntity>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<EquityEntity> value) {
                getMvpView().getEquitySuccess(value.getData());

            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add(d);
            }
        });
    }


    /**
     * 获取用户权益
     */
    public void getUserQquityList(HashMap<String, String> params) {
        // Identical request to getQquityList, same endpoint and body conversion included; only the
        // callback below differs.
        api.httpgetEquity(RequestBodyParameter.getRequsetBody(params)).compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {

            }
        })).subscribe(new BaseSubscriber<BaseResponse<EquityEntity>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<EquityEntity> value) {
                // Routing to getUserEquitySuccess is the only thing that sets this result apart
                // from getQquityList's at the view.
                getMvpView().getUserEquitySuccess(value.getData());

            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add(d);
            }
        });
    }


    /**
     * Two callbacks take the same EquityEntity type, so the callback invoked tells the view which
     * list it received.
     */
    public interface MemberNewCenterMvpView extends BaseView {

        /**
         * 获取用户个人信息
         *
         * @param bean
         */
        void getUserBaseInfoSuccess(UserInfoBean bean);

        /**
         * 获取所有权益列表
         */
        void getEquitySuccess(EquityEntity data);


        /**
         * 获取用户权益列表
         */
        void getUserEquitySuccess(EquityEntity data);
    }
}
