/*
 * Uploads a user's job-seeking information and reads it back. Both requests wrap their arguments
 * with RequestBodyParameter.getRequsetBody and use RxSchedulers.compose with an empty dialog
 * listener, so neither shows a loading dialog. Both report to EmploymentInfomationMvp. The upload
 * reports only the server message, while the read passes the ThirdBean payload. Subscriptions go
 * into the inherited dispose container.
 */
package com.app.guocheng.presenter.my;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.ThirdBean;
import com.app.guocheng.model.http.RequestBodyParameter;
import com.app.guocheng.model.http.RetrofitHelper;
import com.app.guocheng.model.http.myCenterApi;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class EmploymentInfomationPresenter extends BasePresenter<EmploymentInfomationPresenter.EmploymentInfomationMvp> {

    /**
     * Proxy built per presenter instance.
     */
    myCenterApi api = new RetrofitHelper().getApiService(myCenterApi.class);

    private Context context;

    public EmploymentInfomationPresenter(Context context) {
        this.context = context;
    }

    /**
     * getRequsetBody turns the map into a request body, whereas other presenters here pass their
     * maps to the API directly.
     */
    public void EmploymentInfomation(HashMap<String, String> parameter) {
        //上传求职信息
        api.httpUpdateInfo(RequestBodyParameter.getRequsetBody(parameter))
                .compose(RxSchedulers.<BaseResponse<String>>compose(new RxSchedulers.DialogLinstener() {
                    // Empty listener, so the upload runs without a loading dialog.
                    @Override
                    public void showTime() {

                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<String>>(getMvpView(), context) {

                    @Override
                    public void onPmNext(BaseResponse<String> stringBaseResponse) {

                        getMvpView().Upsuccess(stringBaseResponse.getMsg());

                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }


    //获取求职信息
    public void getEmployInfo() {

        // The no-argument getRequsetBody overload adds no caller fields to the body.
        api.httpGetCustomInfo(RequestBodyParameter.getRequsetBody())
                .compose(RxSchedulers.<BaseResponse<ThirdBean>>compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {

                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<ThirdBean>>(getMvpView(), context) {

                    @Override
                    public void onPmNext(BaseResponse<ThirdBean> thirdBeanBaseResponse) {
                        // The payload is passed on unchanged.
                        getMvpView().getCustomInfoSuccess(thirdBeanBaseResponse.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }

    /**
     * Upsuccess gets the message string; getCustomInfoSuccess gets the data.
     */
    public interface EmploymentInfomationMvp extends BaseView {
        void Upsuccess(String message);

        void getCustomInfoSuccess(ThirdBean thirdBean);
    }

}
