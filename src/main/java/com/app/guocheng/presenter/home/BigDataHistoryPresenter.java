/*
 * Loads a BigDataListEntity in two ways. getBigDatakList and getBigDataMoreList send the same
 * httpBigdataList request with the caller's map but report to different view callbacks, so the
 * view can tell the first load from a follow-up one. Only the first may show a dialog, and only
 * when asked. Each subscription is added to the inherited dispose container.
 */
package com.app.guocheng.presenter.home;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.BigDataListEntity;
import com.app.guocheng.model.http.HomeApi;
import com.app.guocheng.model.http.RetrofitHelper;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class BigDataHistoryPresenter extends BasePresenter<BigDataHistoryPresenter.BigDataHistoryMvpView> {
    HomeApi api = new RetrofitHelper().getApiService(HomeApi.class);
    private Context context;

    public BigDataHistoryPresenter(Context context) {
        this.context = context;
    }

    /**
     * showDialog is captured by the anonymous listener, so the choice is fixed when the request is
     * made; passing false leaves the hook doing nothing and the request runs without a dialog.
     */
    public void getBigDatakList(boolean showDialog, HashMap<String, String> map) {
        api.httpBigdataList(map)
                .compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {
                        if (showDialog) {
                            getMvpView().showDialog();
                        }
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<BigDataListEntity>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResponse<BigDataListEntity> entity) {
                        getMvpView().getBigDataListSuccess(entity.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }

    public void getBigDataMoreList(HashMap<String, String> map) {
        // Same endpoint and same map handling as getBigDatakList; the caller supplies every key in
        // the map and none is added here.
        api.httpBigdataList(map)
                .compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<BigDataListEntity>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResponse<BigDataListEntity> entity) {
                        // Routed to the "more" callback rather than getBigDataListSuccess, which
                        // is the only difference in how results are handled.
                        getMvpView().getBigDataListMoreSuccess(entity.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }

    public interface BigDataHistoryMvpView extends BaseView {
        void getBigDataListSuccess(BigDataListEntity data);

        void getBigDataListMoreSuccess(BigDataListEntity data);
    }
}
