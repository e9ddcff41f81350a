/*
 * Loads the user's card data for a card screen. getMyCard calls the parameterless httpgetMyCard
 * endpoint through RxSchedulers.compose, using a showTime hook that asks the view for its dialog.
 * It passes the MyCardEntity from the response data to getMyCardSuccess and keeps the Disposable
 * in the inherited dispose container.
 */
package com.app.guocheng.presenter.my;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.MyCardEntity;
import com.app.guocheng.model.http.RetrofitHelper;
import com.app.guocheng.model.http.myCenterApi;

import io.reactivex.disposables.Disposable;

public class MyCardPresenter extends BasePresenter<MyCardPresenter.MyCardMvpView> {

    /**
     * Endpoint proxy created per presenter instance.
     */
    myCenterApi api = new RetrofitHelper().getApiService(myCenterApi.class);
    private Context context;

    public MyCardPresenter(Context context) {
        this.context = context;
    }


    /**
     * 获取我的卡片数据
     */
    public void getMyCard() {
        api.httpgetMyCard().compose(RxSchedulers.compose(new RxSchedulers.DialogLinstener() {
            @Override
            public void showTime() {
                // getMvpView() is dereferenced directly, so the hook relies on a view being
                // attached when it runs.
                getMvpView().showDialog();
            }
        })).subscribe(new BaseSubscriber<BaseResponse<MyCardEntity>>(getMvpView(), context) {
            @Override
            public void onPmNext(BaseResponse<MyCardEntity> value) {
                // The data object is passed to the view unchanged, null included.
                getMvpView().getMyCardSuccess(value.getData());
            }

            @Override
            public void onPmSubScribe(Disposable d) {
                dispose.add(d);
            }
        });

    }


    public interface MyCardMvpView extends BaseView {
        /**
         * 获取我的卡片成功
         *
         * @param entity
         */
        void getMyCardSuccess(MyCardEntity entity);
    }
}
