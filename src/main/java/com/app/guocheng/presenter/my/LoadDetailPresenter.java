/*
 * Loads and updates the failure details of a loan through two requests. getFailReason wraps a
 * parameter map into a request body with RequestBodyParameter.getRequsetBody and passes the
 * FailEntity from the response data to getReasonSuccess. updateReason sends a caller-built JSON
 * string directly as the body and reports the reply message to updateSuccess. Neither request
 * shows a dialog, since both showTime hooks are empty, and both add their Disposable to the
 * inherited dispose container.
 */
package com.app.guocheng.presenter.my;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.FailEntity;
import com.app.guocheng.model.http.RequestBodyParameter;
import com.app.guocheng.model.http.RetrofitHelper;
import com.app.guocheng.model.http.myCenterApi;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LoadDetailPresenter extends BasePresenter<LoadDetailPresenter.LoadDetailMvpView> {
    myCenterApi api = new RetrofitHelper().getApiService(myCenterApi.class);
    private Context context;

    public LoadDetailPresenter(Context context) {
        this.context = context;
    }


    /**
     * 获取贷款详情数据
     */
    public void getFailReason(HashMap<String, String> params) {
        // The parameter map is converted into a request body before sending, unlike the presenters
        // that pass a map straight to the endpoint.
        api.httpFailReason(RequestBodyParameter.getRequsetBody(params)).compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {

            }
        })).subscribe(new BaseSubscriber<BaseResponse<FailEntity>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<FailEntity> value) {
                // The view receives getData() exactly as returned, including null if the reply has
                // no data.
                getMvpView().getReasonSuccess(value.getData());
            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add(d);
            }
        });
    }

    /**
     * 更新贷款详情数据
     *
     * @param models
     */

    public void updateReason(String models) {
        // The caller's string is sent verbatim as the body with content type
        // application/json;charset=utf-8, bypassing RequestBodyParameter, so it must already be a
        // complete JSON document.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), models);
        api.httpudateReason(body).compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {

            }
        })).subscribe(new BaseSubscriber<BaseResponse<String>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<String> value) {
                // Success reports the reply message, not a data object.
                getMvpView().updateSuccess(value.getMsg());
            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add(d);
            }
        });


    }

    public interface LoadDetailMvpView extends BaseView {
        /**
         * 获取贷款详情数据成功成功
         *
         * @param entity
         */
        void getReasonSuccess(FailEntity entity);


        /**
         * 更新贷款详情数据成功成功
         *
         * @param message
         */
        void updateSuccess(String message);

    }
}
