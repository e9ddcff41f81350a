/*
 * Fetches the system bank list through CommenApi and delivers the data part of the response to
 * SeletectBankListSuccess on the view. The dialog callback asks the view to show its dialog. The
 * Disposable from the subscription is added to the inherited dispose collection.
 */
package com.app.guocheng.presenter.my;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.BankListEntity;
import com.app.guocheng.model.http.CommenApi;
import com.app.guocheng.model.http.RetrofitHelper;

import io.reactivex.disposables.Disposable;

public class SeletectBankPresenter  extends BasePresenter<SeletectBankPresenter.SeletectBankMvpView> {

    /**
     * Service created from RetrofitHelper for each presenter instance.
     */
    CommenApi api =new RetrofitHelper().getApiService(CommenApi.class);
    private Context context;

    public SeletectBankPresenter(Context context) {
        this.context=context;
    }

    /**
     * Takes no arguments, so every call requests the full list again; the presenter keeps no copy
     * of earlier results.
     */
    public void getBankSycList(){
        api.httpGetSysBankList().compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {
                getMvpView().showDialog();
            }
        })).subscribe(new BaseSubscriber<BaseResponse<BankListEntity>>(getMvpView(),context) {
            @Override
            public void onPmNext(BaseResponse<BankListEntity> bankListEntityBaseResponse) {
                getMvpView().SeletectBankListSuccess(bankListEntityBaseResponse.getData());
            }

            @Override
            public void onPmSubScribe(Disposable disposable) {
                dispose.add(disposable);
            }
        });
    }
    public interface SeletectBankMvpView extends BaseView{
        void SeletectBankListSuccess(BankListEntity data);
    }
}
