/*
 * Serves a team performance screen through myCenterApi with four requests. Each takes a string map
 * built by the caller and wraps it into a request body with RequestBodyParameter.getRequsetBody.
 * Totals, the team product list, a share check and the type-or-mod list each go to a separate
 * TeamPerformanceMvpView callback. The share check passes only the response message, and the
 * others pass the data. No request shows a dialog from showTime, and every Disposable is added to
 * the inherited dispose collection.
 */
package com.app.guocheng.presenter.my;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.ProductTypeOrModBean;
import com.app.guocheng.model.bean.TeamPerformanBean;
import com.app.guocheng.model.bean.TeamPerformanEntity;
import com.app.guocheng.model.http.RequestBodyParameter;
import com.app.guocheng.model.http.RetrofitHelper;
import com.app.guocheng.model.http.myCenterApi;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class TeamPerformancePresenter extends BasePresenter<TeamPerformancePresenter.TeamPerformanceMvpView> {
    /**
     * One service per presenter, used by all four methods.
     */
    myCenterApi api = new RetrofitHelper().getApiService(myCenterApi.class);
    /**
     * Forwarded to every BaseSubscriber along with the view.
     */
    private Context context;

    public TeamPerformancePresenter(Context context) {
        this.context = context;
    }

    /**
     * The presenter method and the view callback share the name getTeamTotal, and the view
     * receives the TeamPerformanBean data.
     */
    public void getTeamTotal(HashMap<String, String> map) {
        api.getTeamTotal(RequestBodyParameter.getRequsetBody(map)).compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {

            }
        })).subscribe(new BaseSubscriber<BaseResponse<TeamPerformanBean>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<TeamPerformanBean> teamPerformanBeanBaseResponse) {
                getMvpView().getTeamTotal(teamPerformanBeanBaseResponse.getData());
            }

            @Override
            public void onPmSubScribe(Disposable disposable) {
                dispose.add(disposable);
            }
        });
    }

    /**
     * Wraps the body the same way as getTeamTotal but targets httpgetTeamProductList; results
     * arrive as TeamPerformanEntity.
     */
    public void getTeamProduct(HashMap<String, String> map) {
        api.httpgetTeamProductList(RequestBodyParameter.getRequsetBody(map)).compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {

            }
        })).subscribe(new BaseSubscriber<BaseResponse<TeamPerformanEntity>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<TeamPerformanEntity> teamPerformanEntityBaseResponse) {
                getMvpView().getTeamProductSuccess(teamPerformanEntityBaseResponse.getData());
            }

            @Override
            public void onPmSubScribe(Disposable disposable) {
                dispose.add(disposable);
            }
        });
    }
    /**
     * Only getMsg() is forwarded to isShare, so any data the response carries is dropped.
     */
    public void IsShare(HashMap<String, String> map) {
        api.httpIsShare(RequestBodyParameter.getRequsetBody(map)).compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {

            }
        })).subscribe(new BaseSubscriber<BaseResponse<String>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<String> stringBaseResponse) {
                getMvpView().isShare(stringBaseResponse.getMsg());
            }

            @Override
            public void onPmSubScribe(Disposable disposable) {
                dispose.add(disposable);
            }
        });
    }
    /**
     * The map goes through RequestBodyParameter like the other three, and the ProductTypeOrModBean
     * data reaches getLoadProductTypeOrModSuccess.
     */
    public void getProductOrMod(HashMap<String, String> map) {
        api.httpGetTypeOrModList(RequestBodyParameter.getRequsetBody(map)).compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {

            }
        })).subscribe(new BaseSubscriber<BaseResponse<ProductTypeOrModBean>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<ProductTypeOrModBean> productTypeOrModBeanBaseResponse) {
                getMvpView().getLoadProductTypeOrModSuccess(productTypeOrModBeanBaseResponse.getData());
            }

            @Override
            public void onPmSubScribe(Disposable disposable) {
                dispose.add(disposable);
            }
        });
    }

    /**
     * Four callbacks, one for each request method, each called from that method's onPmNext.
     */
    public interface TeamPerformanceMvpView extends BaseView {
        void getTeamTotal(TeamPerformanBean data);
        void getTeamProductSuccess(TeamPerformanEntity data);
        void isShare(String msg);
        void getLoadProductTypeOrModSuccess(ProductTypeOrModBean data);

    }
}
