/*
 * Wires the message screen to MessageApi: each public method sends one request and passes its
 * successful result to the matching callback on the attached MessageFragmentMvpView. Every request
 * goes through RxSchedulers.compose with an empty showTime hook and is subscribed with a
 * BaseSubscriber built from the current view and the stored context. The methods share three
 * things: the api client, the context, and the inherited dispose container that collects each
 * subscription's Disposable. getMvpView() is read once when a method is called, for the
 * subscriber, and again when the response arrives.
 */
package com.app.guocheng.presenter.message;

import android.content.Context;

import com.app.guocheng.base.BasePresenter;
import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.base.BaseSubscriber;
import com.app.guocheng.base.BaseView;
import com.app.guocheng.base.RxSchedulers;
import com.app.guocheng.model.bean.MessageListEntity;
import com.app.guocheng.model.bean.MessageTypeEntity;
import com.app.guocheng.model.http.MessageApi;
import com.app.guocheng.model.http.RetrofitHelper;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class MessageFragemtPresenter extends BasePresenter<MessageFragemtPresenter.MessageFragmentMvpView> {
    /**
     * Created once per presenter instance by the field initialiser and reused by every request in
     * this class.
     */
    MessageApi api = new RetrofitHelper().getApiService(MessageApi.class);
    private Context context;
    /**
     * The context is not used here directly; it is only handed to each BaseSubscriber.
     */
    public MessageFragemtPresenter(Context context) {
        this.context = context;
    }

    /**
     * Takes no parameters and passes the response's data object unchanged to the view's
     * getMessageType.
     */
    public void getMessageType(){
        api.httpGetMessageType()
                .compose(RxSchedulers.<BaseResponse<MessageTypeEntity>>compose(new RxSchedulers.DialogLinstener() {
                    // The hook is left empty, so this request calls nothing on the view before it
                    // runs. Presenters in the my package call showDialog from this hook.
                    @Override
                    public void showTime() {
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<MessageTypeEntity>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResponse<MessageTypeEntity> response) {
                        // The view is looked up again here rather than captured at subscription
                        // time, so the callback reaches whichever view is attached when the
                        // response comes back.
                        getMvpView().getMessageType(response.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable s) {
                        // Each request adds its Disposable to the same inherited dispose
                        // container.
                        dispose.add(s);
                    }
                });
    }
    /**
     * Sends the caller's map unchanged. This method and getMessageMoreList make the same
     * httpGetmessageList call and differ only in which view callback receives the data.
     */
    public void getMessageList(HashMap<String, String> stringStringHashMap){
        api.httpGetmessageList(stringStringHashMap)
                .compose(RxSchedulers.<BaseResponse<MessageListEntity>>compose(new RxSchedulers.DialogLinstener() {
                    @Override
                    public void showTime() {
                    }
                }))
                .subscribe(new BaseSubscriber<BaseResponse<MessageListEntity>>(getMvpView(), context) {
                    @Override
                    public void onPmNext(BaseResponse<MessageListEntity> response) {
                        getMvpView().getMessageList(response.getData());
                    }

                    @Override
                    public void onPmSubScribe(Disposable s) {
                        dispose.add(s);
                    }
                });
    }
    /**
     * Same request as getMessageList, but the result goes to getMessageMoreList, so the caller
     * picks the view callback by picking the method.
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
     * Sends the string i as given. On success the response body is ignored and the view is only
     * told through readMsg().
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
     * Callbacks for the requests above; all but readMsg receive the response's data field.
     */
    public interface MessageFragmentMvpView extends BaseView {
        void getMessageType(MessageTypeEntity data);
        void getMessageList(MessageListEntity data);
        void getMessageMoreList(MessageListEntity data);
        void readMsg();
    }
}
