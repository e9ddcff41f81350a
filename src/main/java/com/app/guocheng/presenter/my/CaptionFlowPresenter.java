/*
 * Loads the user's account log entries for a list screen, a first page and then further pages.
 * getUserAccountList and getUserAccountMoreList send the same httpAccountLog request with the
 * caller's map. They differ only in whether a loading dialog may appear and in which view callback
 * receives the AccountLogEntity. The caller controls paging through the map's contents. Each
 * subscription goes into the inherited dispose container.
 */
package com.app.guocheng.presenter.my;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.AccountLogEntity;
import com.app.guocheng.model.http.RetrofitHelper;
import com.app.guocheng.model.http.myCenterApi;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class CaptionFlowPresenter extends BasePresenter<CaptionFlowPresenter.CaptionFlowMvp> {

    myCenterApi api = new RetrofitHelper().getApiService(myCenterApi.class);

    private Context context;

    public CaptionFlowPresenter(Context context) {
        this.context = context;
    }

    /**
     * showLoading is captured by the listener below; passing false suppresses the dialog, and the
     * result still arrives through getCaptionListSuccess.
     */
    public void getUserAccountList(boolean showLoading, HashMap<String, String> parameter) {

        api.httpAccountLog(parameter)
                .compose(RxSchedulers.<BaseResponse<AccountLogEntity>>compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {
                        // The parameter can be read inside the anonymous listener because it is
                        // never reassigned and so is effectively final.
                        if (showLoading) {
                            getMvpView().showDialog();
                        }
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<AccountLogEntity>>(getMvpView(), context) {

                    @Override
                    public void onPmNext(BaseResponse<AccountLogEntity> accountLogEntityBaseResponse) {

                        getMvpView().getCaptionListSuccess(accountLogEntityBaseResponse.getData());

                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }


    /**
     * Load-more variant: it never shows a dialog and reports to a separate callback,
     * getCaptionMoreListSuccess, which keeps follow-up pages apart from the first load.
     */
    public void getUserAccountMoreList(HashMap<String, String> parameter) {

        api.httpAccountLog(parameter)
                .compose(RxSchedulers.<BaseResponse<AccountLogEntity>>compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<AccountLogEntity>>(getMvpView(), context) {

                    @Override
                    public void onPmNext(BaseResponse<AccountLogEntity> accountLogEntityBaseResponse) {

                        getMvpView().getCaptionMoreListSuccess(accountLogEntityBaseResponse.getData());

                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }

    /**
     * Both callbacks receive the same type; which one fires tells the view which method made the
     * request.
     */
    public interface CaptionFlowMvp extends BaseView {

        void getCaptionListSuccess(AccountLogEntity dataLogEntity);

        void getCaptionMoreListSuccess(AccountLogEntity moreLogEntity);
    }

}
