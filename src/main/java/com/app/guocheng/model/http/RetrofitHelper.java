/*
 * Builds, on the first call, one Retrofit bound to an OkHttp client, then turns service interfaces
 * into callable clients against it. The static field is only touched inside a synchronized getter,
 * so concurrent first calls still produce one instance.
 */
package com.app.guocheng.model.http;

import com.app.guocheng.R;
import com.app.guocheng.base.BaseApplication;
import com.app.guocheng.gsonfactory.MyGsonConverterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Makes the Retrofit services. One OkHttp client and one Retrofit, built on first use, are shared
 * by every presenter. The base URL is the string resource base_url.
 */
public class RetrofitHelper {

    private static Retrofit retrofit;

    private static synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            // A connect gives up after 15 s, and a read or write after 20 s. Every request passes
            // through HttpInterceptor.
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new HttpInterceptor())
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .build();
            // The base URL is read once, here. The first call therefore needs
            // BaseApplication.getInstance() to return the running application.
            retrofit = new Retrofit.Builder()
                    .baseUrl(BaseApplication.getInstance().getString(R.string.base_url))
                    .client(client)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(MyGsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /**
     * Each call asks Retrofit for a proxy of the interface. The RxJava2 call adapter lets its
     * methods return RxJava 2 types.
     */
    public <S> S getApiService(Class<S> serviceClass) {
        return getRetrofit().create(serviceClass);
    }
}
