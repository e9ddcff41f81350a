/*
 * Retrofit declarations for message endpoints: a list query whose form fields come from a caller
 * map, a type lookup with no parameters, and marking one message read by its id.
 */
package com.app.guocheng.model.http;

import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.model.bean.MessageListEntity;
import com.app.guocheng.model.bean.MessageTypeEntity;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MessageApi {
    @FormUrlEncoded
    @POST("ms/plug/msg/queryMessageList")
    Observable<BaseResponse<MessageListEntity>> httpGetmessageList(@FieldMap Map<String, String> map);

    /**
     * With no parameters, Retrofit sends this POST with an empty body.
     */
    @POST("ms/plug/msg/getMessageType")
    Observable<BaseResponse<MessageTypeEntity>> httpGetMessageType();

    @FormUrlEncoded
    @POST("ms/plug/msg/alreadyRead")
    Observable<BaseResponse<String>> httpReadMsg(@Field("msgId") String msgId);
}
