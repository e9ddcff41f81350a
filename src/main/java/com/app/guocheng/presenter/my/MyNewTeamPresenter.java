/*
 * Drives a team screen through six independent requests: team list, more team list, user income,
 * team totals, a picture list and a share check. Each method sends one myCenterApi call, wraps it
 * with RxSchedulers.compose and an empty showTime hook, and subscribes with a BaseSubscriber
 * carrying the view and stored Context. Five methods pass the response's getData() to a matching
 * view callback. IsShare passes the response message instead. Subscriptions are collected in the
 * inherited dispose collection, and the methods can be called in any order.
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
import com.app.guocheng.model.bean.TeamPerformanBean;
import com.app.guocheng.model.bean.UserInComeBean;
import com.app.guocheng.model.http.RequestBodyParameter;
import com.app.guocheng.model.http.RetrofitHelper;
import com.app.guocheng.model.http.myCenterApi;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class MyNewTeamPresenter extends BasePresenter<MyNewTeamPresenter.MyNewTeamMvpView> {
    myCenterApi api = new RetrofitHelper().getApiService(myCenterApi.class);
    private Context context;
    /**
     * Every callback here is reached by one presenter method, so an implementing view must handle
     * all six.
     */
    public interface MyNewTeamMvpView extends BaseView {
        void getPicSuccess(PicEntity picEntity);
        void getUserInCome(UserInComeBean bean);
        void getMyTeamListSuccess(MyTeamEntity myTeamEntity);
        void getTeamTotal( TeamPerformanBean bean);
        void getMyTeamMoreListSuccess(MyTeamEntity myTeamEntity);

        void isShare(String message);
    }

    public MyNewTeamPresenter(Context context) {
        this.context = context;
    }


    /**
     * The map is handed to httpQueryMyTeamList unchanged, unlike getPicList and IsShare, which
     * wrap theirs with getRequsetBody.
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
     * This uses the same endpoint and map handling as getMyTeamList. The only difference is that
     * the result goes to getMyTeamMoreListSuccess.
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

    /**
     * This method sends the no-argument request body and forwards the income bean unchanged to
     * getUserInCome.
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
     * Also sends the no-argument body. The presenter method and the view callback share the name
     * getTeamTotal, which is easy to confuse when tracing calls.
     */
    public void getTeamTotal() {
        api.getTeamTotal(RequestBodyParameter.getRequsetBody())
                .compose(RxSchedulers.<BaseResponse<TeamPerformanBean>>compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {

                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<TeamPerformanBean>>(getMvpView(),context) {
                    @Override
                    public void onPmNext(BaseResponse<TeamPerformanBean> bean) {
                        getMvpView().getTeamTotal(bean.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });

    }

    /**
     * The caller's map is wrapped by getRequsetBody(info) before httpgetPicList is called.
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
     * This method is capitalised IsShare, while the view callback it reaches is isShare.
     */
    public void IsShare(HashMap<String, String> info) {
        api.httpIsShare(RequestBodyParameter.getRequsetBody(info))
                .compose(RxSchedulers.<BaseResponse<String>>compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {

                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<String>>(getMvpView(),context) {
                    @Override
                    public void onPmNext(BaseResponse<String> info) {
                        // The view receives getMsg(), not getData(), so the server's message text
                        // is the only result the view sees.
                        getMvpView().isShare(info.getMsg());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }
}
