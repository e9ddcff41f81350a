/*
 * Fetches a loan order's detail for the view and splits the reply into two outcomes. The parameter
 * map is converted into a request body and sent through RxSchedulers.compose with an empty dialog
 * hook. The string in the response data then goes to getDate or, when it is absent, triggers
 * getGradSheetNoOrder. The subscription's Disposable is kept in the inherited dispose container.
 */
package com.app.guocheng.presenter.my;

import android.content.Context;
import android.text.TextUtils;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.http.RequestBodyParameter;
import com.app.guocheng.model.http.RetrofitHelper;
import com.app.guocheng.model.http.myCenterApi;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class LoadOrderDetailPresenter extends BasePresenter<LoadOrderDetailPresenter.LoadOrderDetailMvpView> {
    myCenterApi api = new RetrofitHelper().getApiService(myCenterApi.class);
    private Context context;

    public LoadOrderDetailPresenter(Context context) {
        this.context = context;
    }


    /**
     * 获取贷款详情数据
     */
    public void getGradSheetdata(HashMap<String, String> params) {
        api.httpGetOrderDetail(RequestBodyParameter.getRequsetBody(params)).compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {

            }
        })).subscribe(new BaseSubscriber<BaseResponse<String>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<String> value) {
                // A null or empty data string counts as no order. For example, data "" makes
                // TextUtils.isEmpty true, so getGradSheetNoOrder runs and the return skips
                // getDate.
                if (value.getData()==null||TextUtils.isEmpty(value.getData().toString())) {
                    getMvpView().getGradSheetNoOrder();
                    return;
                }
                // Reached only with a non-empty string, which the view receives as the order
                // detail.
                getMvpView().getDate(value.getData());
            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add(d);
            }
        });

    }

    public interface LoadOrderDetailMvpView extends BaseView {

        /**
         * 获取贷款详情数据成功成功
         *
         * @param url
         */
        void getDate(String url);

        /**
         * 没有贷款进度
         */
        void getGradSheetNoOrder();

    }
}
