/*
 * Turns request parameters into a JSON body with Gson.
 */
package com.app.guocheng.model.http;

import android.util.Log;

import com.google.gson.Gson;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 将参数转化成requestbody类
 */

public class RequestBodyParameter {
    /**
     * Logs the JSON at error level first; field order follows HashMap iteration, and a null map
     * yields the body null.
     */
    public static RequestBody getRequsetBody(HashMap<String, String> map) {
        Gson gson = new Gson();
        String strEntity = gson.toJson(map);
        Log.e("提交的数据",strEntity);
        return RequestBody.create(MediaType.parse("application/json;charset=utf-8"), strEntity);
    }

    /**
     * An empty map serializes to {}, giving a JSON body with no fields.
     */
    public static RequestBody getRequsetBody() {
        HashMap map = new HashMap();
        Gson gson = new Gson();
        String strEntity = gson.toJson(map);
        return RequestBody.create(MediaType.parse("application/json;charset=utf-8"), strEntity);
    }
}
