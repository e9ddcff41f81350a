/*
 * Submits a new bank card through myCenterApi's httpAddUserBnak and hands the server's message to
 * the AddBankMvpView. The single request asks the view for its dialog through the RxSchedulers
 * showTime hook. It is subscribed with a BaseSubscriber built from the current view and context,
 * and it stores its Disposable in the inherited dispose container.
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

public class AddBankPresenter extends BasePresenter<AddBankPresenter.AddBankMvpView> {
    myCenterApi api = new RetrofitHelper().getApiService(myCenterApi.class);
    private Context context;
    public AddBankPresenter(Context context) {
        this.context = context;
    }

    /**
     * The caller's map is sent to httpAddUserBnak as is. On success, AddBankSuccess receives
     * response.getMsg(), and the data field is not read.
     */
    public void AddBank(HashMap<String, String> stringStringHashMap){
        api.httpAddUserBnak(stringStringHashMap)
                .compose(RxSchedulers.<BaseResponse<String>>compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {
                        // The dialog is requested from the hook given to RxSchedulers.compose, not
                        // directly in this method.
                        getMvpView().showDialog();
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<String>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResponse<String> response) {
                        getMvpView().AddBankSuccess(response.getMsg());
                    }

                    @Override
                    public void onPmSubScribe(Disposable s) {
                        // Collected in the inherited dispose container.
                        dispose.add(s);
                    }
                });
    }
    public interface AddBankMvpView extends BaseView {
        void AddBankSuccess(String msg);

    }
}
