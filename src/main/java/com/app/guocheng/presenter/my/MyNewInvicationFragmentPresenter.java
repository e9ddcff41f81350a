/*
 * Fetches one picture list for a newer invitation screen. getPicList wraps the caller's map with
 * getRequsetBody(info) and calls httpgetVolitePicList. It applies RxSchedulers.compose with an
 * empty showTime hook, and passes the response data to the view's only callback, getPicSuccess.
 * The Disposable is added to the inherited dispose collection.
 */
package com.app.guocheng.presenter.my;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.PicEntity;
import com.app.guocheng.model.http.RequestBodyParameter;
import com.app.guocheng.model.http.RetrofitHelper;
import com.app.guocheng.model.http.myCenterApi;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class MyNewInvicationFragmentPresenter extends BasePresenter<MyNewInvicationFragmentPresenter.MyInvicationMvpView> {
    myCenterApi api = new RetrofitHelper().getApiService(myCenterApi.class);
    private Context context;
    /**
     * This shares its simple name with the interface in MyInvicationFragmetPresenter. Being nested
     * in a different class, it is a separate type that declares only getPicSuccess.
     */
    public interface MyInvicationMvpView extends BaseView {

        void getPicSuccess(PicEntity picEntity);
    }

    public MyNewInvicationFragmentPresenter(Context context) {
        this.context = context;
    }

    public void getPicList(HashMap<String, String> info) {
        // This calls httpgetVolitePicList, not the httpgetPicList endpoint used by the other
        // picture-loading presenters, although the view callback has the same name.
        api.httpgetVolitePicList(RequestBodyParameter.getRequsetBody(info))
                .compose(RxSchedulers.<BaseResponse<PicEntity>>compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {

            }
        }))
                .subscribe(new BaseSubscriber<BaseResponse<PicEntity>>(getMvpView(),context) {
                    @Override
                    public void onPmNext(BaseResponse<PicEntity> info) {
                        getMvpView().getPicSuccess(info.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }


}
