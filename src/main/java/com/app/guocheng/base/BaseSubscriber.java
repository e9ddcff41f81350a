/*
 * RxJava Observer base for network calls. Success goes to the subclasses, and all failures get one
 * shared treatment. onSubscribe and onNext pass straight to onPmSubScribe and onPmNext; onError
 * and onComplete hide the view's loading dialog first. Errors are sorted by type: an HttpException
 * has its body parsed as an ErrorResponse, an ApiException carries its own code, and network
 * exceptions get fixed toasts. Status 401 opens login and 2511 opens real-name authentication;
 * both handlers are overridable.
 */
package com.app.guocheng.base;

import android.accounts.NetworkErrorException;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.app.guocheng.exception.ErrorResponse;
import com.app.guocheng.gsonfactory.ApiException;
import com.app.guocheng.utils.ToastUtil;
import com.app.guocheng.view.my.activity.AuthorActivity;
import com.app.guocheng.view.my.activity.LoginActivity;
import com.app.guocheng.view.news.activity.OrderPayDetailActivity;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.SocketException;

import retrofit2.HttpException;

public abstract class BaseSubscriber<T> implements Observer<T> {
    /**
     * May be null, in which case no loading dialog is hidden.
     */
    private BaseView mvpView ;

    /**
     * Starts the login and auth screens. When it is an Activity, it is also checked so toasts are
     * skipped once that activity is destroyed.
     */
    private Context context ;

    public BaseSubscriber(BaseView mvpView,Context context) {
        this.mvpView = mvpView;
        this.context = context ;
    }

    @Override
    public void onSubscribe(Disposable d) {
        onPmSubScribe(d);
    }

    @Override
    public void onNext(T t) {
        onPmNext(t);
    }

    @Override
    public void onError(Throwable e) {
        if(mvpView != null){
            mvpView.hideDialog();
        }
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            try {
                // Any exception while reading or parsing the body is caught and only printed, so
                // no toast appears.
                String string = httpException.response().errorBody().string();
                ErrorResponse errorResponse = new Gson().fromJson(string, ErrorResponse.class);
                if (errorResponse.getStatus() == 401) {
                    onCode401(context);
                }else if(errorResponse.getStatus()==2511){
                    auth2511(context);
                } else if(errorResponse.getStatus() == 403){
                    ToastUtil.shortShow(errorResponse.getMsg());
                }else {
                    ToastUtil.shortShow(errorResponse.getMsg());
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (e instanceof ApiException) {
            ApiException exception = (ApiException) e;
            try {
                // Codes 401 and 2511 return early. Other codes toast the exception message, but
                // only while an Activity context is not destroyed.
                if (exception.getErrorCode() == 401) {
                    onCode401(context);
                    return;
                } else if (exception.getErrorCode()==2511){
                    auth2511(context);
                    return;
                } else {
                    ErrorResponse errorResponse = new ErrorResponse(exception.getErrorCode(), exception.getMessage());
                    if (context instanceof Activity){
                        if (!((Activity)context).isDestroyed()){
                            ToastUtil.shortShow(errorResponse.getMsg());
                        }
                    }

                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }else if(e instanceof NetworkErrorException){
            ToastUtil.shortShow("网络加载失败,请稍后重试");
        }else if (e instanceof SocketException){
            ToastUtil.shortShow("网络加载失败,请查看网络连接");
        } else {
            // Any other throwable gets the fixed code 250 and a generic toast, with the same
            // destroyed-activity check.
            ErrorResponse errorResponse = new ErrorResponse(250, "特殊异常");
            if (context instanceof Activity){
                if (!((Activity)context).isDestroyed()){
                    ToastUtil.shortShow(errorResponse.getMsg());
                }
            }

        }
    }


    @Override
    public void onComplete() {

        if(mvpView != null){
            mvpView.hideDialog();
        }
    }

    /**
     * Called for each item. The loading dialog is not hidden here, only in onComplete or onError.
     */
    public abstract void onPmNext(T t);

    public abstract void onPmSubScribe(Disposable d);

    /**
     * Overridable. The default toasts, then starts login from the stored context, which must be
     * non-null.
     */
    public void onCode401(Context context) {
        ToastUtil.shortShow("请重新登录");
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    public void auth2511(Context context){
        ToastUtil.shortShow("请实名认证");
        context.startActivity(new Intent(context, AuthorActivity.class));
    }

    public void nopay403(Context context){
        ToastUtil.shortShow("请先购买资讯");
        context.startActivity(new Intent(context, OrderPayDetailActivity.class));
    }
}
