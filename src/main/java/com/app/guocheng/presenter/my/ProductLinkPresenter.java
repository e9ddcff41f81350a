/*
 * Fetches credit-card title data by numeric type from HomeApi and hands the data part of the
 * response to the view's getTitelListSuccess. The empty showTime callback means this request shows
 * no dialog. The subscription's Disposable is kept in the inherited dispose collection with the
 * presenter's other work.
 */
package com.app.guocheng.presenter.my;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.LoadBussinessEntity;
import com.app.guocheng.model.http.HomeApi;
import com.app.guocheng.model.http.RetrofitHelper;

import io.reactivex.disposables.Disposable;

public class ProductLinkPresenter extends BasePresenter<ProductLinkPresenter.ProductLinkMvpView> {
    HomeApi api =new RetrofitHelper().getApiService(HomeApi.class);
    private Context context;
    public ProductLinkPresenter(Context context) {
        this.context=context;
    }

    /**
     * type goes into the API call unchanged, and the Context from the constructor is forwarded to
     * BaseSubscriber along with the view.
     */
    public void getCreditCardTitleList(int type){
        api.httpgetCreditCardTitle(type).compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {

            }
        })).subscribe(new BaseSubscriber<BaseResponse<LoadBussinessEntity>>(getMvpView(),context) {
            @Override
            public void onPmNext(BaseResponse<LoadBussinessEntity> loadBussinessEntityBaseResponse) {
                getMvpView().getTitelListSuccess(loadBussinessEntityBaseResponse.getData());
            }

            @Override
            public void onPmSubScribe(Disposable disposable) {
                dispose.add(disposable);
            }
        });
    }
    public interface ProductLinkMvpView extends BaseView{
        void getTitelListSuccess(LoadBussinessEntity data);

    }
}
