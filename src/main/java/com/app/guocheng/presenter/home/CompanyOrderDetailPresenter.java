/*
 * Fetches company order detail data from HomeApi and lets the view revoke a company entry.
 * getCompanyOrderDetailList and getCompanyOrderDetailMoreList both call httpQueryDetailList with
 * the map as given, with no request-body conversion. They differ only in which view callback
 * receives the entity and in whether the showTime hook calls showDialog. rovokeCompany sends an id
 * to httpRevokeCompany and reports the response message instead of its data. All three
 * subscriptions add their Disposable to the inherited dispose container and need an attached view.
 */
package com.app.guocheng.presenter.home;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.CompanyOrderDetailEntitiy;
import com.app.guocheng.model.http.HomeApi;
import com.app.guocheng.model.http.RetrofitHelper;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class CompanyOrderDetailPresenter extends BasePresenter<CompanyOrderDetailPresenter.CompanyOrderDetailMvpView> {
    private Context context;
    HomeApi api = new RetrofitHelper().getApiService(HomeApi.class);

    public CompanyOrderDetailPresenter(Context context){
        this.context = context;
    }

    /**
     * First load: the showTime hook calls showDialog, and the entity goes to
     * getCompanyOrderDetailList. The map reaches the API unchanged, unlike the request-body
     * conversion in the house presenters.
     */
    public void getCompanyOrderDetailList(HashMap<String,String> map){
        api.httpQueryDetailList(map)
                .compose(RxSchedulers.<BaseResponse<CompanyOrderDetailEntitiy>>compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {
                        getMvpView().showDialog();
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<CompanyOrderDetailEntitiy>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResponse<CompanyOrderDetailEntitiy> listBaseResponse) {
                        getMvpView().getCompanyOrderDetailList(listBaseResponse.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });

    }

    /**
     * Follow-up load on the same endpoint with an empty showTime hook, so this call asks for no
     * dialog through it. The entity goes to getCompanyOrderDetailMoreList, which lets the view
     * handle the two loads separately.
     */
    public void getCompanyOrderDetailMoreList(HashMap<String,String> map){
        api.httpQueryDetailList(map)
                .compose(RxSchedulers.<BaseResponse<CompanyOrderDetailEntitiy>>compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {

                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<CompanyOrderDetailEntitiy>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResponse<CompanyOrderDetailEntitiy> listBaseResponse) {
                        getMvpView().getCompanyOrderDetailMoreList(listBaseResponse.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });

    }

    public void rovokeCompany(String id){

        api.httpRevokeCompany(id)
                .compose(RxSchedulers.<BaseResponse<String>>compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {
                        getMvpView().showDialog();
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<String>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResponse<String> baseResponse) {
                        // Only the response's message string is passed on, and its data field is
                        // never read.
                        getMvpView().getrevokeComapanySuccess(baseResponse.getMsg());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });

    }

    /**
     * The first two callbacks share the entity type and differ only by which load produced it; the
     * third receives the revoke message.
     */
    public interface CompanyOrderDetailMvpView extends BaseView {
       void getCompanyOrderDetailList(CompanyOrderDetailEntitiy companyOrderDetailEntitiys);
       void getCompanyOrderDetailMoreList(CompanyOrderDetailEntitiy companyOrderDetailEntitiys);
        void getrevokeComapanySuccess(String msg);
    }
}
