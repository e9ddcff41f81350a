/*
 * Loads a team list for a view in two flavours that hit the same httpQueryMyTeamList endpoint.
 * Both methods pass the caller's map to the API unchanged and apply RxSchedulers.compose with an
 * empty showTime hook. Each subscribes with a BaseSubscriber built from the view and stored
 * Context, and adds the Disposable to the inherited dispose collection. They differ only in which
 * view callback gets the response data.
 */
package com.app.guocheng.presenter.my;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.MyTeamEntity;
import com.app.guocheng.model.http.RetrofitHelper;
import com.app.guocheng.model.http.myCenterApi;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class MyTeamListPresenter extends BasePresenter<MyTeamListPresenter.MyTeamListMvpView> {
    myCenterApi api = new RetrofitHelper().getApiService(myCenterApi.class);
    private Context context;
    /**
     * A view implements both callbacks, one per presenter method below.
     */
    public interface MyTeamListMvpView extends BaseView{
        void getMyTeamListSuccess(MyTeamEntity myTeamEntity);

        void getMyTeamMoreListSuccess(MyTeamEntity myTeamEntity);
    }
    public MyTeamListPresenter(Context context) {
        this.context = context;
    }
    /**
     * The map goes to the API without getRequsetBody, so its entries are sent exactly as the
     * caller built them.
     */
    public void getMyTeamList(HashMap<String,String> map) {
        api.httpQueryMyTeamList(map)
                .compose(RxSchedulers.<BaseResponse<MyTeamEntity>>compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {

                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<MyTeamEntity>>(getMvpView(),context) {
                    @Override
                    public void onPmNext(BaseResponse<MyTeamEntity> myTeamEntity) {
                        // Only the response's data is forwarded; the response message does not
                        // reach the view here.
                        getMvpView().getMyTeamListSuccess(myTeamEntity.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }

    /**
     * This mirrors getMyTeamList line for line except that the result goes to
     * getMyTeamMoreListSuccess. Changes to the request should be made in both methods.
     */
    public void getMyTeamMoreList(HashMap<String,String> map) {
        api.httpQueryMyTeamList(map)
                .compose(RxSchedulers.<BaseResponse<MyTeamEntity>>compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {

                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<MyTeamEntity>>(getMvpView(),context) {
                    @Override
                    public void onPmNext(BaseResponse<MyTeamEntity> myTeamEntity) {
                        getMvpView().getMyTeamMoreListSuccess(myTeamEntity.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });
    }
}
