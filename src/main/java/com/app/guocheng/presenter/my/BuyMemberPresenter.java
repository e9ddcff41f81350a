/*
 * Loads membership-level benefit descriptions and creates membership orders for a purchase screen.
 * Both requests wrap their arguments with RequestBodyParameter.getRequsetBody before calling
 * myCenterApi, pass through RxSchedulers.compose and deliver their payload to BuyMemberMvpView.
 * The benefits request leaves its dialog listener empty, so it loads without a loading dialog,
 * while the order request shows one. Both subscriptions are added to the inherited dispose
 * container.
 */
package com.app.guocheng.presenter.my;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.BigOrderEntity;
import com.app.guocheng.model.bean.UserLevelDescEntity;
import com.app.guocheng.model.http.RequestBodyParameter;
import com.app.guocheng.model.http.RetrofitHelper;
import com.app.guocheng.model.http.myCenterApi;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class BuyMemberPresenter extends BasePresenter<BuyMemberPresenter.BuyMemberMvpView> {

    /**
     * Proxy created per presenter from a fresh RetrofitHelper.
     */
    myCenterApi api = new RetrofitHelper().getApiService(myCenterApi.class);

    private Context context;


    public BuyMemberPresenter(Context context) {
        this.context = context;
    }

    //用户等级权益

    public void getUserLevelDescList() {
        // Uses the no-argument getRequsetBody overload, so the body carries no caller fields.
        api.httpUserLevelDesc(RequestBodyParameter.getRequsetBody())
                .compose(RxSchedulers.<BaseResponse<UserLevelDescEntity>>compose(new RxSchedulers.DialogLinstener() {
                    // Left empty, so no loading dialog appears while benefit levels load.
                    @Override
                    public void showTime() {

                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<UserLevelDescEntity>>(getMvpView(), context) {

                    @Override
                    public void onPmNext(BaseResponse<UserLevelDescEntity> userLevelDescEntityBaseResponse) {

                        getMvpView().getUserLevelDescSuccess(userLevelDescEntityBaseResponse.getData());

                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });

    }


    /**
     * Converts the caller's map into a request body and posts it to the big-data order endpoint;
     * the resulting BigOrderEntity goes to getBigDataOrder.
     */
    public void getMemberOrder(HashMap<String, String> parameter) {
        api.httpgetBigDataOrder(RequestBodyParameter.getRequsetBody(parameter))
                .compose(RxSchedulers.<BaseResponse<BigOrderEntity>>compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {

                        // Unlike the benefits request, order creation shows the view's loading
                        // dialog.
                        getMvpView().showDialog();
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<BigOrderEntity>>(getMvpView(), context) {


                    @Override
                    public void onPmNext(BaseResponse<BigOrderEntity> bigOrderEntityBaseResponse) {

                        getMvpView().getBigDataOrder(bigOrderEntityBaseResponse.getData());

                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        // Kept in the same dispose container as the benefits request's
                        // subscription.
                        dispose.add(d);
                    }
                });
    }


    /**
     * Success callbacks, one for each request method.
     */
    public interface BuyMemberMvpView extends BaseView {

        void getUserLevelDescSuccess(UserLevelDescEntity userLevelDescEntity);

        void getBigDataOrder(BigOrderEntity bigOrderEntity);

    }

}
