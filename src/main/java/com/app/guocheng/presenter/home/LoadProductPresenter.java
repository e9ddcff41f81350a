/*
 * Serves a product list view with paged product lists, sort data and order placement.
 * getLoadProductList and getLoadProductMoreList send the same map to the same
 * httpgetLoadProductList endpoint and differ only in the view callback they call. getSort sends an
 * int id and returns SortEntity data. addOrder sends a string and returns ThirdBean data. Only
 * addOrder asks the view for a dialog; the list and sort requests leave showTime empty. Every
 * subscription is added to the inherited dispose collection.
 */
package com.app.guocheng.presenter.home;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.ProductListEntity;
import com.app.guocheng.model.bean.SortEntity;
import com.app.guocheng.model.bean.ThirdBean;
import com.app.guocheng.model.http.HomeApi;
import com.app.guocheng.model.http.RetrofitHelper;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class LoadProductPresenter extends BasePresenter<LoadProductPresenter.LoadProductMvpView> {
    /**
     * One HomeApi proxy per presenter, created at construction and reused by all four requests.
     */
    HomeApi api = new RetrofitHelper().getApiService(HomeApi.class);
    private Context context;
    public LoadProductPresenter(Context context) {
        this.context=context;
    }


    /**
     * The query is whatever keys the caller puts in the map; this method adds none.
     */
    public void getLoadProductList(HashMap<String,String> map) {
        api.httpgetLoadProductList(map)
                .compose(RxSchedulers.<BaseResponse<ProductListEntity>>compose(new RxSchedulers.DialogLinstener(){
                    // showTime is empty, so list loads ask the view for no dialog.
                    @Override
                    public void showTime() {
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<ProductListEntity>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResponse<ProductListEntity> result) {
                        // The first-load result goes to getLoadProductListSuccess. The more-load
                        // below uses a separate callback for the same response type.
                        getMvpView().getLoadProductListSuccess(result.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });

    }
    /**
     * This request is identical to getLoadProductList. If it is called first, the first page still
     * lands in getLoadProductMoreListSuccess.
     */
    public void getLoadProductMoreList(HashMap<String,String> map) {
        api.httpgetLoadProductList(map)
                .compose(RxSchedulers.<BaseResponse<ProductListEntity>>compose(new RxSchedulers.DialogLinstener(){
                    @Override
                    public void showTime() {
                       }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<ProductListEntity>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResponse<ProductListEntity> result) {
                        getMvpView().getLoadProductMoreListSuccess(result.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });

    }
    public void getSort(int ids) {
        // The int id is passed as is; the SortEntity data from the response goes to
        // getSortSuccess.
        api.httpgetSort(ids)
                .compose(RxSchedulers.<BaseResponse<SortEntity>>compose(new RxSchedulers.DialogLinstener(){
                    // The sort request shows no dialog either.
                    @Override
                    public void showTime() {
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<SortEntity>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResponse<SortEntity> result) {
                        getMvpView().getSortSuccess(result.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });

    }
    public void addOrder(String units) {
        api.httpaddOrder(units)
                .compose(RxSchedulers.<BaseResponse<ThirdBean>>compose(new RxSchedulers.DialogLinstener(){
                    @Override
                    public void showTime() {
                        // addOrder is the only request in this presenter that calls showDialog.
                        getMvpView().showDialog();
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<ThirdBean>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResponse<ThirdBean> result) {
                        // The view is looked up on arrival, so the order result goes to whichever
                        // view is attached then.
                        getMvpView().addOrderSuccess(result.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        // Every request here adds its Disposable to the same inherited collection.
                        dispose.add(d);
                    }
                });

    }
    /**
     * A view must implement all four callbacks, one for each request method above.
     */
    public interface LoadProductMvpView extends BaseView {
        void getLoadProductListSuccess(ProductListEntity result);
        void getLoadProductMoreListSuccess(ProductListEntity result);
        void getSortSuccess(SortEntity result);
        void addOrderSuccess(ThirdBean  result);
    }
}
