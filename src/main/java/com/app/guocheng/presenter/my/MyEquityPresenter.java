/*
 * Fetches the user's equity data for one view. getMyquertiy builds a request body with no
 * caller-supplied fields and sends it through this presenter's own myCenterApi service.
 * RxSchedulers.compose applies a listener whose showTime hook is empty. The response's data then
 * goes to the view's getEquitySuccess. The subscription's Disposable is added to the inherited
 * dispose collection, and the stored Context is handed to each BaseSubscriber.
 */
package com.app.guocheng.presenter.my;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.EquityEntity;
import com.app.guocheng.model.http.RequestBodyParameter;
import com.app.guocheng.model.http.RetrofitHelper;
import com.app.guocheng.model.http.myCenterApi;

import io.reactivex.disposables.Disposable;

public class MyEquityPresenter extends BasePresenter<MyEquityPresenter.MyEquityMvpView> {
    /**
     * Every presenter in this package builds its own service instance this way instead of sharing
     * one.
     */
    myCenterApi api = new RetrofitHelper().getApiService(myCenterApi.class);
    private Context context;
    public interface MyEquityMvpView extends BaseView{
        void getEquitySuccess( EquityEntity equityEntity);
    }
    public MyEquityPresenter(Context context) {
        this.context = context;
    }

    /**
     * The request body comes from the no-argument getRequsetBody(), so the caller cannot add
     * parameters to this request.
     */
    public void getMyquertiy() {
        api.httpMyEquity(RequestBodyParameter.getRequsetBody())
                .compose(RxSchedulers.<BaseResponse<EquityEntity>>
                        compose(new RxSchedulers.DialogLinstener() {
                            @Override
                            public void showTime() {

                            }
                        }))
                .subscribe(new BaseSubscriber<BaseResponse<EquityEntity>>(getMvpView(),context){

                    @Override
                    public void onPmNext(BaseResponse<EquityEntity> response) {
                        // Only getData() reaches the view; the response's message is dropped on
                        // success.
                        getMvpView().getEquitySuccess(response.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });

    }
}
