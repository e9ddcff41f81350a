/*
 * Sends two requests for an evaluation view. httpGetSort wraps one string in a map under the key
 * testAmount and calls httpLoadEvalsort, which yields LoadEvaluationEntity data. Submit sends the
 * caller's own map to httpLoad, which yields LoadEvaliationEntity data. Both ask the view for a
 * dialog and pass on only the response data. Both store their subscriptions in the inherited
 * dispose collection.
 */
package com.app.guocheng.presenter.home;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.LoadEvaliationEntity;
import com.app.guocheng.model.bean.LoadEvaluationEntity;
import com.app.guocheng.model.http.HomeApi;
import com.app.guocheng.model.http.RetrofitHelper;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class LoadEvaluationPresenter extends BasePresenter<LoadEvaluationPresenter.LoadEvaluationMvp> {
    /**
     * The field initializer runs before the constructor, so the proxy exists for the first call.
     */
    HomeApi api = new RetrofitHelper().getApiService(HomeApi.class);
    private Context context;
    public LoadEvaluationPresenter(Context context) {
        this.context=context;
    }

    public void httpGetSort(String nums){
        // A fresh map is made on every call, so no keys carry over. For example,
        // httpGetSort("500") sends only testAmount=500.
        HashMap<String,String> map=new HashMap<>();
        map.put("testAmount",nums);
        api.httpLoadEvalsort(map)
                .compose(RxSchedulers.<BaseResponse<LoadEvaluationEntity>>compose(new RxSchedulers.DialogLinstener(){
                    @Override
                    public void showTime() {
                        getMvpView().showDialog();
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<LoadEvaluationEntity>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResponse<LoadEvaluationEntity> result) {
                        getMvpView().getSortSuccess(result.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        dispose.add(d);
                    }
                });

    }
    /**
     * The caller builds the whole parameter map; unlike httpGetSort, this method adds no key of
     * its own.
     */
    public void Submit(HashMap<String, String> map) {
        api.httpLoad(map)
                .compose(RxSchedulers.<BaseResponse<LoadEvaliationEntity>>compose(new RxSchedulers.DialogLinstener(){
                    @Override
                    public void showTime() {
                        getMvpView().showDialog();

                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<LoadEvaliationEntity>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResponse<LoadEvaliationEntity> result) {
                        // The data goes to getLoadSuccess, which is separate from the sort
                        // callback, so the view can tell a submit result from a sort result.
                        getMvpView().getLoadSuccess(result.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable d) {
                        // Both requests share the inherited dispose collection.
                        dispose.add(d);
                    }
                });

    }
    public interface LoadEvaluationMvp extends BaseView {
        void getSortSuccess(LoadEvaluationEntity result);
        /**
         * The two callbacks take different types: LoadEvaluationEntity for sort and
         * LoadEvaliationEntity for submit. Swapping them would not compile against the subscribers
         * above.
         */
        void getLoadSuccess(LoadEvaliationEntity result);

    }
}
