/*
 * Loads four kinds of data for an invitation screen: a picture list, the user's income, and two
 * team-list callbacks. Each public method issues one myCenterApi call. It wraps the call with
 * RxSchedulers.compose and an empty showTime hook, and subscribes with a BaseSubscriber built from
 * the current view and the stored Context. Each result's getData() is routed to one view method.
 * No method depends on another having run first. Every subscription's Disposable is added to the
 * inherited dispose collection.
 */
package com.app.guocheng.presenter.my;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.MyTeamEntity;
import com.app.guocheng.model.bean.PicEntity;
import com.app.guocheng.model.bean.UserInComeBean;
import com.app.guocheng.model.http.RequestBodyParameter;
import com.app.guocheng.model.http.RetrofitHelper;
import com.app.guocheng.model.http.myCenterApi;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class MyInvicationFragmetPresenter extends BasePresenter<MyInvicationFragmetPresenter.MyInvicationMvpView> {
    myCenterApi api = new RetrofitHelper().getApiService(myCenterApi.class);
    private Context context;
    /**
     * A view must implement all four callbacks, and each one is invoked by exactly one method
     * below.
     */
    public interface MyInvicationMvpView extends BaseView {
        void getPicSuccess(PicEntity picEntity);
        void getUserInCome(UserInComeBean bean);
        void getMyTeamListSuccess(MyTeamEntity myTeamEntity);

        void getMyTeamMoreListSuccess(MyTeamEntity myTeamEntity);
    }

    public MyInvicationFragmetPresenter(Context context) {
        this.context = context;
    }

    /**
     * The info map is wrapped by RequestBodyParameter.getRequsetBody(info) before sending. The
     * team-list methods below pass their map unwrapped, so the same keys may need different
     * handling depending on which method is called.
     */
    public void getPicList(HashMap<String, String> info) {
        api.httpgetPicList(RequestBodyParameter.getRequsetBody(info))
                .compose(RxSchedulers.<BaseResponse<PicEntity>>compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {

            }
        }))
                .subscribe(new BaseSubscriber<BaseResponse<PicEntity>>(getMvpView(),context) {
                    @Override
                    public void onPmNext(BaseResponse<PicEntity> info) {
                        getMvpView().getPicSuccess(info.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }

    /**
     * No caller parameters: the body comes from the no-argument getRequsetBody(), and the income
     * bean is forwarded as-is.
     */
    public void getUserIncome() {
        api.httpgetUserIncome(RequestBodyParameter.getRequsetBody()).compose(RxSchedulers.<BaseResponse<UserInComeBean>>compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {

            }
        })).subscribe(new BaseSubscriber<BaseResponse<UserInComeBean>>(getMvpView(),context) {
            @Override
            public void onPmNext(BaseResponse<UserInComeBean> userInComeBeanBaseResponse) {
                getMvpView().getUserInCome(userInComeBeanBaseResponse.getData());
            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add(d);
            }
        });
    }

    /**
     * The map goes straight to httpQueryMyTeamList without getRequsetBody, so whatever the caller
     * puts in it is what the endpoint receives.
     */
    public void getMyTeamList(HashMap<String,String> map) {
        api.httpQueryMyTeamList(map)
                .compose(RxSchedulers.<BaseResponse<MyTeamEntity>>compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {

                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<MyTeamEntity>>(getMvpView(),context) {
                    @Override
                    public void onPmNext(BaseResponse<MyTeamEntity> myTeamEntity) {
                        getMvpView().getMyTeamListSuccess(myTeamEntity.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }

    /**
     * This method hits the same endpoint with the same map handling as getMyTeamList. It differs
     * only in reporting to getMyTeamMoreListSuccess, so the caller chooses the receiving view
     * callback by choosing which method to call.
     */
    public void getMyTeamMoreList(HashMap<String,String> map) {
        api.httpQueryMyTeamList(map)
                .compose(RxSchedulers.<BaseResponse<MyTeamEntity>>compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {

                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<MyTeamEntity>>(getMvpView(),context) {
                    @Override
                    public void onPmNext(BaseResponse<MyTeamEntity> myTeamEntity) {
                        getMvpView().getMyTeamMoreListSuccess(myTeamEntity.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }
}
