/*
 * Queries product data with no parameters via httpQueryBigProduct, without a dialog. It hands the
 * unwrapped BigDataProductEntity to BigDataInfoMvpView.getBigDataProductSuccess and adds the
 * subscription to the inherited dispose container.
 */
package com.app.guocheng.presenter.home;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.BigDataProductEntity;
import com.app.guocheng.model.http.HomeApi;
import com.app.guocheng.model.http.RetrofitHelper;

import io.reactivex.disposables.Disposable;

public class BigDataInfoPresenter extends BasePresenter<BigDataInfoPresenter.BigDataInfoMvpView> {
    HomeApi api = new RetrofitHelper().getApiService(HomeApi.class);
    private Context context;

    public BigDataInfoPresenter(Context context) {
        this.context = context;
    }

    /**
     * 查询
     */
    public void getBigProduct() {
        // The subscriber is built with the view returned by getMvpView() at call time; the success
        // callback fetches the view again when data arrives.
        api.httpQueryBigProduct()
                .compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
                    // Empty hook: this request runs without showing the view's dialog, so the view
                    // gets no loading indicator from this presenter.
                    @Override
                    public void showTime() {
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<BigDataProductEntity>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResponse<BigDataProductEntity> entity) {
                        getMvpView().getBigDataProductSuccess(entity.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }

    public interface BigDataInfoMvpView extends BaseView {
        void getBigDataProductSuccess(BigDataProductEntity data);
    }
}
