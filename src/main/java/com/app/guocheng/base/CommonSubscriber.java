/*
 * Flowable counterpart of BaseSubscriber. It builds on ResourceSubscriber so it can be disposed,
 * and hides the view's loading dialog in both onError and onComplete. Errors map to toasts: JSON
 * parse errors, ApiException 401 (which also opens login), 404, any other ApiException message,
 * and a generic fallback. An HttpException shows nothing.
 */
package com.app.guocheng.base;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.app.guocheng.exception.ApiException;
import com.app.guocheng.utils.ToastUtil;
import com.app.guocheng.view.my.activity.LoginActivity;

import io.reactivex.subscribers.ResourceSubscriber;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class CommonSubscriber<T> extends ResourceSubscriber<T> {
    private BaseView mView ;
    private Context context ;

    /**
     * With this constructor, mView is null, so no dialog is hidden.
     */
    public CommonSubscriber() {
        super();
    }

    public CommonSubscriber(BaseView mView, Context context) {
        this.mView = mView;
        this.context = context;
    }


    @Override
    public void onError(Throwable e) {
        if(mView != null){
        mView.hideDialog();
        }

        if (e instanceof JSONException) {
            ToastUtil.shortShow("解析异常");
        } else if (e instanceof HttpException) {
        } else if (e instanceof ApiException) {
            ApiException e1 = (ApiException) e;
            if (e1.getStatus()==401){
                ToastUtil.shortShow( "登录失效，请重新登录");
                // A 401 shows two toasts: the one above and the one in onCode401.
                onCode401(context);
            }else if (e1.getStatus() == 404){
                ToastUtil.shortShow("网络请求失败,请稍后再试");
            }else{
                ToastUtil.shortShow(e.getMessage());
            }
        } else {
            ToastUtil.shortShow( "其他错误");
        }
    }


    @Override
    public void onComplete() {
        if(mView != null){
        mView.hideDialog();
        }
    }

    public void onCode401(Context context) {
        // The toast goes through the application context from BaseApplication; login starts from
        // the stored context.
        Toast.makeText(BaseApplication.getInstance().getApplicationContext(), "请重新登录", Toast.LENGTH_SHORT).show();
        context.startActivity(new Intent(context, LoginActivity.class));
    }
}
