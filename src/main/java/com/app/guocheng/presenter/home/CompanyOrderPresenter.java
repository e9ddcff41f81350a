/*
 * Loads company order lists from HomeApi.httpQueryCompanyOrderList for the attached view. Both
 * methods pass the map unchanged, subscribe through RxSchedulers.compose and a BaseSubscriber
 * built from the view and Context, and add the Disposable to the inherited dispose container. They
 * differ only in whether showTime calls showDialog and in which callback receives the
 * CompanyOrderListEntity.
 */
package com.app.guocheng.presenter.home;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.CompanyOrderListEntity;
import com.app.guocheng.model.http.HomeApi;
import com.app.guocheng.model.http.RetrofitHelper;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class CompanyOrderPresenter extends BasePresenter<CompanyOrderPresenter.CompanyOrderMvpView> {
    private Context context;
    HomeApi api = new RetrofitHelper().getApiService(HomeApi.class);

    public CompanyOrderPresenter(Context context){
        this.context = context;
    }

    /**
     * First load: asks for the dialog through showTime and passes the entity to
     * getCompanyOrderListSuccess. Whatever keys the caller puts in the map are sent as they are.
     */
    public void getCompanyOrderList(HashMap<String,String> map){
        api.httpQueryCompanyOrderList(map)
                .compose(RxSchedulers.<BaseResponse<CompanyOrderListEntity>>compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {
                        getMvpView().showDialog();
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<CompanyOrderListEntity>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResponse<CompanyOrderListEntity> listBaseResponse) {
                        getMvpView().getCompanyOrderListSuccess(listBaseResponse.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });

    }

    /**
     * Same request with an empty showTime hook, so no dialog is requested; the entity goes to
     * getCompanyOrderMoreListSuccess.
     */
    public void getCompanyOrderMoreList(HashMap<String,String> map){
        api.httpQueryCompanyOrderList(map)
                .compose(RxSchedulers.<BaseResponse<CompanyOrderListEntity>>compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {

                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<CompanyOrderListEntity>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResponse<CompanyOrderListEntity> listBaseResponse) {
                        getMvpView().getCompanyOrderMoreListSuccess(listBaseResponse.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });

    }

    /**
     * Both callbacks take the same entity type, so the callback that fires is the only sign of
     * which method made the request.
     */
    public interface CompanyOrderMvpView extends BaseView {
       void getCompanyOrderListSuccess(CompanyOrderListEntity customerOrderListEntities);
       void getCompanyOrderMoreListSuccess(CompanyOrderListEntity customerOrderListEntities);
    }
}
