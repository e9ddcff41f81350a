/*
 * Submits user feedback: feedback sends the caller's map to httpFeedBack and shows the view's
 * loading dialog while the request runs. It passes the server message to feedBackSuccess and
 * stores the Disposable in the inherited dispose container.
 */
package com.app.guocheng.presenter.my;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.http.RetrofitHelper;
import com.app.guocheng.model.http.myCenterApi;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class FeedBackPresenter extends BasePresenter<FeedBackPresenter.FeedBackMvpView> {

    /**
     * Proxy built per presenter instance.
     */
    myCenterApi api = new RetrofitHelper().getApiService(myCenterApi.class);

    private Context context;


    public FeedBackPresenter(Context context) {
        this.context = context;
    }


    /**
     * Params go straight to the API without being converted to a request body.
     */
    public void feedback(HashMap<String, String> params) {
        //提交数据
        api.httpFeedBack(params)
                .compose(RxSchedulers.<BaseResponse<String>>compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {
                        getMvpView().showDialog();
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<String>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResponse<String> stringBaseResponse) {

                        // Only the message is forwarded; the response data is not read.
                        getMvpView().feedBackSuccess(stringBaseResponse.getMsg());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }

    /**
     * Single success callback; showDialog is not declared here and so comes from BaseView.
     */
    public interface FeedBackMvpView extends BaseView {
        void feedBackSuccess(String s);
    }

}
