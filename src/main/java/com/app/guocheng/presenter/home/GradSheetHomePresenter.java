/*
 * Loads ThirdBean data and a GradEntity history list from HomeApi and passes them to
 * GradSheetHomeMvpView. getGradSheetdata sends a request body built with no arguments. It splits
 * its result between two callbacks depending on whether usable data came back. getGradSheetHistory
 * builds its own fixed paging map, so callers cannot choose the page. Every subscription is added
 * to the inherited dispose holder.
 */
package com.app.guocheng.presenter.home;

import android.content.Context;
import android.text.TextUtils;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.GradEntity;
import com.app.guocheng.model.bean.ThirdBean;
import com.app.guocheng.model.http.HomeApi;
import com.app.guocheng.model.http.RequestBodyParameter;
import com.app.guocheng.model.http.RetrofitHelper;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class GradSheetHomePresenter extends BasePresenter<GradSheetHomePresenter.GradSheetHomeMvpView> {

    HomeApi api = new RetrofitHelper().getApiService(HomeApi.class);
    private Context context;


    public GradSheetHomePresenter(Context context) {
        this.context = context;
    }


    /**
     * getGradSheetNoOrder takes no argument; it is the branch getGradSheetdata uses when no usable
     * data arrives.
     */
    public interface GradSheetHomeMvpView extends BaseView {
        void getGeadSheetSucess(ThirdBean data);

        void getGradHistorySuccess(GradEntity data);

        void getGradSheetNoOrder();

    }

    public void getGradSheetdata() {
        api.httpGradHomeDate(RequestBodyParameter.getRequsetBody()).compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {
            }
        })).subscribe(new BaseSubscriber<BaseResponse<ThirdBean>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<ThirdBean> response) {


                  // Both null data and data whose toString() is empty count as no order. For
                  // example, a ThirdBean whose toString() returns "" goes to getGradSheetNoOrder,
                  // while any non-empty string sends the bean to getGeadSheetSucess. Null is
                  // checked first, so toString() is never called on null.
                  if (response.getData() == null || TextUtils.isEmpty(response.getData().toString())) {
                      getMvpView().getGradSheetNoOrder();
                  } else{
                      getMvpView().getGeadSheetSucess(response.getData());

                  }

            }

            @Override
            public void onPmSubScribe(Disposable disposable) {
                dispose.add(disposable);
            }
        });
    }

    public void getGradSheetHistory() {
        HashMap<String, String> map = new HashMap<>();
        // Fixed values: page 1 with page size 100. They are sent as strings because the body is
        // built from a String map.
        map.put("pageNum", "1");
        map.put("pageSize", "100");
        api.httpGradList(RequestBodyParameter.getRequsetBody(map)).compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {
            }
        })).subscribe(new BaseSubscriber<BaseResponse<GradEntity>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<GradEntity> response) {
                getMvpView().getGradHistorySuccess(response.getData());
            }

            @Override
            public void onPmSubScribe(Disposable disposable) {
                dispose.add(disposable);
            }
        });
    }

}
