/*
 * Loads product link pages from myCenterApi for a list screen. Both methods send the caller's map
 * to the same endpoint and differ only in which view callback gets the data. getProductList serves
 * a first load and getProductLinkMoreList appends more results. The map is passed through
 * untouched, so the caller sets any paging fields, and neither request shows a dialog from its
 * empty showTime callback.
 */
package com.app.guocheng.presenter.my;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.ProductLinkEntity;
import com.app.guocheng.model.http.RetrofitHelper;
import com.app.guocheng.model.http.myCenterApi;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class ProductLinkListPresenter extends BasePresenter<ProductLinkListPresenter.ProductLinkListMvpView> {
    /**
     * One service per presenter, shared by both loads.
     */
    myCenterApi api =new RetrofitHelper().getApiService(myCenterApi.class);
    private Context context;
    public ProductLinkListPresenter(Context context) {
        this.context=context;
    }

    public void getProductList(HashMap<String,String> map){
        api.httpgetProductLink(map).compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {

            }
        })).subscribe(new BaseSubscriber<BaseResponse<ProductLinkEntity>>(getMvpView(),context) {
            @Override
            public void onPmNext(BaseResponse<ProductLinkEntity> productLinkEntityBaseResponse) {
                getMvpView().getProductListSuccess(productLinkEntityBaseResponse.getData());
            }

            @Override
            public void onPmSubScribe(Disposable disposable) {
                // Each request's Disposable joins the inherited dispose collection.
                dispose.add(disposable);
            }
        });

    }
    /**
     * Sends the same request as getProductList; sending the result to getProductListMoreSuccess
     * lets the view tell a refresh from an appended page.
     */
    public void getProductLinkMoreList(HashMap<String,String> map){
        api.httpgetProductLink(map).compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {

            }
        })).subscribe(new BaseSubscriber<BaseResponse<ProductLinkEntity>>(getMvpView(),context) {
            @Override
            public void onPmNext(BaseResponse<ProductLinkEntity> productLinkEntityBaseResponse) {
                getMvpView().getProductListMoreSuccess(productLinkEntityBaseResponse.getData());
            }

            @Override
            public void onPmSubScribe(Disposable disposable) {
                dispose.add(disposable);
            }
        });

    }


    public interface ProductLinkListMvpView extends BaseView{
        void getProductListSuccess(ProductLinkEntity data);
        void getProductListMoreSuccess(ProductLinkEntity data);

    }
}
