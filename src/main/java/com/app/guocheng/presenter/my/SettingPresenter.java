/*
 * Backs a settings screen with four separate requests to myCenterApi: an update check, the user
 * agreement, binding a third-party account, and a shelf lookup. Each result goes to its own
 * SettingMvpView callback, either as the response data or, for binding, as only the message. None
 * of them shows a dialog from showTime, and each Disposable is stored in the inherited dispose
 * collection. The calls share no state, so they can be made in any order.
 */
package com.app.guocheng.presenter.my;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.ThirdBean;
import com.app.guocheng.model.bean.UpdateAppBean;
import com.app.guocheng.model.http.RequestBodyParameter;
import com.app.guocheng.model.http.RetrofitHelper;
import com.app.guocheng.model.http.myCenterApi;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class SettingPresenter extends BasePresenter<SettingPresenter.SettingMvpView> {
    /**
     * Shared by all four requests.
     */
    myCenterApi api =new RetrofitHelper().getApiService(myCenterApi.class);
    private Context context;

    public SettingPresenter(Context context) {
        this.context=context;
    }
    /**
     * The update request carries the fixed value "2"; the UpdateAppBean data that comes back is
     * handed to getUpdateSuccess.
     */
    public void getUpdate(String version){
        api.httpUpdate("2").compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {

            }
        })).subscribe(new BaseSubscriber<BaseResponse<UpdateAppBean>>(getMvpView(),context) {
            @Override
            public void onPmNext(BaseResponse<UpdateAppBean> updateAppBeanBaseResponse) {
                getMvpView().getUpdateSuccess(updateAppBeanBaseResponse.getData());
            }

            @Override
            public void onPmSubScribe(Disposable disposable) {
                dispose.add(disposable);
            }
        });
    }
    /**
     * Takes no input, and the ThirdBean data goes to getUserAgree.
     */
    public void httpUserAgree(){
        api.httpagreeList().compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {

            }
        })).subscribe(new BaseSubscriber<BaseResponse<ThirdBean>>(getMvpView(),context) {
            @Override
            public void onPmNext(BaseResponse<ThirdBean> thirdBeanBaseResponse) {
                getMvpView().getUserAgree(thirdBeanBaseResponse.getData());
            }

            @Override
            public void onPmSubScribe(Disposable disposable) {
                dispose.add(disposable);
            }
        });
    }

    /**
     * The map is passed to the API as given, not wrapped by RequestBodyParameter as in getShelf,
     * and only getMsg() of the response reaches BindThirdSuccess.
     */
    public void bindThird(Map<String,String> map){
        api.httpBindThird(map).compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {

            }
        })).subscribe(new BaseSubscriber<BaseResponse<String>>(getMvpView(),context) {
            @Override
            public void onPmNext(BaseResponse<String> stringBaseResponse) {
                getMvpView().BindThirdSuccess(stringBaseResponse.getMsg());
            }
            @Override
            public void onPmSubScribe(Disposable disposable) {
                dispose.add(disposable);
            }
        });
    }
    /**
     * Builds a one-entry map with dictKey set to a fixed code and wraps it with
     * RequestBodyParameter.getRequsetBody before sending; the result is typed as ThirdBean, like
     * the agreement request.
     */
    public void getShelf(){
        HashMap<String,String> map =new HashMap<>();
        map.put("dictKey","G15");
        api.httpUpShelf(RequestBodyParameter.getRequsetBody(map)).compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {

            }
        })).subscribe(new BaseSubscriber<BaseResponse<ThirdBean>>(getMvpView(),context) {
            @Override
            public void onPmNext(BaseResponse<ThirdBean> thirdBeanBaseResponse) {
                getMvpView().getShelfSuccess(thirdBeanBaseResponse.getData());
            }

            @Override
            public void onPmSubScribe(Disposable disposable) {
                dispose.add(disposable);
            }
        });
    }
    public interface  SettingMvpView extends BaseView{
        void getUpdateSuccess(UpdateAppBean data);
        void getUserAgree(ThirdBean data);
        void BindThirdSuccess(String msg);
        void getShelfSuccess(ThirdBean data);
    }
}
