/*
 * Fetches contact details with one request that takes no arguments and hands the ThirdBean payload
 * to ContactUsMvpView. It shows the loading dialog while the request runs and keeps the Disposable
 * in the inherited dispose container.
 */
package com.app.guocheng.presenter.my;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.ThirdBean;
import com.app.guocheng.model.http.RetrofitHelper;
import com.app.guocheng.model.http.myCenterApi;

import io.reactivex.disposables.Disposable;

public class ContactUsPresenter extends BasePresenter<ContactUsPresenter.ContactUsMvpView> {

    /**
     * Proxy built per presenter instance.
     */
    myCenterApi api = new RetrofitHelper().getApiService(myCenterApi.class);

    private Context context;


    public ContactUsPresenter(Context context) {
        this.context = context;
    }

    /**
     * No parameters are sent, and the ThirdBean data is handed to getContactUsSuccess as-is,
     * without checks.
     */
    public void httpContact() {
        api.httpContactus()
                .compose(RxSchedulers.<BaseResponse<ThirdBean>>compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {
                        getMvpView().showDialog();
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<ThirdBean>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResponse<ThirdBean> thirdBeanBaseResponse) {
                        getMvpView().getContactUsSuccess(thirdBeanBaseResponse.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });

    }


    /**
     * Single callback; ThirdBean is the same payload type the bind-phone and employment presenters
     * receive.
     */
    public interface ContactUsMvpView extends BaseView {
        void getContactUsSuccess(ThirdBean thirdBean);
    }
}
