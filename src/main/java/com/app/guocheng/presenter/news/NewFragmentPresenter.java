/*
 * Loads the list of news types and passes the decoded result to the view. The map becomes a
 * request body, runs through the RxSchedulers transformer with an empty dialog callback, and a
 * BaseSubscriber hands the response data to getTitelListSuccess, while the subscription is kept in
 * the inherited dispose collection.
 */
package com.app.guocheng.presenter.news;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.LoadBussinessEntity;
import com.app.guocheng.model.http.NewsApi;
import com.app.guocheng.model.http.RequestBodyParameter;
import com.app.guocheng.model.http.RetrofitHelper;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class NewFragmentPresenter extends BasePresenter<NewFragmentPresenter.NewFragmentMvpView>{
    NewsApi api = new RetrofitHelper().getApiService(NewsApi.class);
    private Context context;

    public NewFragmentPresenter(Context context){
        this.context = context;
    }

    /**
     * Posts the map to httpgetNewsType; no loading dialog appears because the callback below is
     * empty.
     */
    public void getCreditCardTitleList(HashMap<String,String> map){
        api.httpgetNewsType(RequestBodyParameter.getRequsetBody(map)).compose(RxSchedulers.<BaseResponse<LoadBussinessEntity>>compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {

            }
        })).subscribe(new BaseSubscriber<BaseResponse<LoadBussinessEntity>>(getMvpView(),context) {
            @Override
            public void onPmNext(BaseResponse<LoadBussinessEntity> baseResponse) {
                // The view is looked up again when the data arrives rather than reused from
                // subscribe time.
                getMvpView().getTitelListSuccess(baseResponse.getData());
            }

            @Override
            public void onPmSubScribe(Disposable disposable) {
                dispose.add(disposable);
            }
        });
    }

    public interface NewFragmentMvpView extends BaseView{
        void getTitelListSuccess(LoadBussinessEntity entity);
    }
}
