/*
 * Adds client headers to each request that passes through this OkHttp interceptor, then hands the
 * rebuilt request down the chain.
 */
package com.app.guocheng.model.http;

import com.app.guocheng.utils.SPUtil;
import com.app.guocheng.utils.SystemUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HttpInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        // Stored token, location and adcode fall back to an empty string when SPUtil returns null;
        // addHeader appends, so a header name the request already carries gets a second value.
        Request request = original.newBuilder()
                .addHeader("token", SPUtil.getString("token") ==null?"":SPUtil.getString("token"))
                .addHeader("location", SPUtil.getString("location")==null?"":SPUtil.getString("location"))
                .addHeader("adcode", SPUtil.getString("adcode")==null?"":SPUtil.getString("adcode"))
                .addHeader("version", SystemUtil.getAppVersionName())
                .addHeader("platform", "android")
                .addHeader("store", "huawei")
                .build();
        return chain.proceed(request);
    }
}
