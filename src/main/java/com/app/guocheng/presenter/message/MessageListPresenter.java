/*
 * Drives a message list view through MessageApi with three request methods: two list fetches and
 * one mark-as-read call. Each one composes its request with RxSchedulers and an empty showTime
 * hook, subscribes a BaseSubscriber built from the current view and the stored context, and sends
 * the response data to one callback on MessageListMvpView. All requests put their Disposable into
 * the inherited dispose container, which is the only state they share apart from the api client
 * and context.
 */
package com.app.guocheng.presenter.message;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.MessageListEntity;
import com.app.guocheng.model.http.MessageApi;
import com.app.guocheng.model.http.RetrofitHelper;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class MessageListPresenter extends BasePresenter<MessageListPresenter.MessageListMvpView> {
    /**
     * One client per presenter instance, built when the field initialiser runs and shared by all
     * three requests.
     */
    MessageApi api = new RetrofitHelper().getApiService(MessageApi.class);
    private Context context;
    public MessageListPresenter(Context context) {
        this.context = context;
    }

    /**
     * The showProgress flag is accepted but nothing in this method reads it; the showTime hook
     * below is empty whatever is passed. The map goes to httpGetmessageList unchanged, and the
     * data is delivered to getMessageList.
     */
    public void getMessageList(final boolean showProgress, HashMap<String, String> stringStringHashMap){
        api.httpGetmessageList(stringStringHashMap)
                .compose(RxSchedulers.<BaseResponse<MessageListEntity>>compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<MessageListEntity>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResponse<MessageListEntity> response) {
                        // getMvpView() is read again on arrival, so the callback reaches whichever
                        // view is attached at that moment.
                        getMvpView().getMessageList(response.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable s) {
                        // The subscription is kept in the container shared by every request in
                        // this presenter.
                        dispose.add(s);
                    }
                });
    }
    /**
     * Makes the same httpGetmessageList call as getMessageList but sends the data to
     * getMessageMoreList, so the caller chooses the view callback through the method it calls.
     */
    public void getMessageMoreList(HashMap<String, String> stringStringHashMap){
        api.httpGetmessageList(stringStringHashMap)
                .compose(RxSchedulers.<BaseResponse<MessageListEntity>>compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<MessageListEntity>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResponse<MessageListEntity> response) {
                        getMvpView().getMessageMoreList(response.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable s) {
                        dispose.add(s);
                    }
                });
    }
    /**
     * Sends the id string i unchanged. A successful response is reduced to a bare readMsg()
     * signal, and its body is dropped.
     */
    public void ReadMsg(String i){
        api.httpReadMsg(i)
                .compose(RxSchedulers.<BaseResponse<String>>compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<String>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResponse<String> response) {
                        getMvpView().readMsg();
                    }

                    @Override
                    public void onPmSubScribe(Disposable s) {
                        dispose.add(s);
                    }
                });
    }
    /**
     * Each callback matches one request method above; readMsg carries no data.
     */
    public interface MessageListMvpView extends BaseView {
        void getMessageList(MessageListEntity data);
        void getMessageMoreList(MessageListEntity data);
        void readMsg();
    }
}
