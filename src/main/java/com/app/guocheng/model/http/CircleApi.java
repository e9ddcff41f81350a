/*
 * Declares the Retrofit endpoints for the forum feature. They cover listing circles and posts,
 * reading post details and child comments, following, appreciating, joining, creating and deleting
 * content, and uploading images. Each method becomes a POST to a relative path under
 * ms/product/forum or ms/plug/comm, and the reply is parsed into BaseResponse around the bean
 * named in the return type. Most calls take a caller-built string map sent as form fields, so the
 * keys the server needs are decided by the caller, not here. The upload calls send multipart parts
 * instead.
 */
package com.app.guocheng.model.http;

import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.model.bean.BannerEntity;
import com.app.guocheng.model.bean.CircleEntity;
import com.app.guocheng.model.bean.MyConcernEntity;
import com.app.guocheng.model.bean.NewCircleEntity;
import com.app.guocheng.model.bean.SonCommentEntity;
import com.app.guocheng.model.bean.ThirdBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface CircleApi {
    /**
     * Takes no parameters, so Retrofit still posts an empty request body. httpHomeCircle binds the
     * same path with the same CircleEntity reply, so both methods issue an identical request.
     */
    @POST("ms/product/forum/queryHostCircle")
    Observable<BaseResponse<CircleEntity>> httpHotCircle();

    @POST("ms/product/forum/queryHotPastor")
    Observable<BaseResponse<MyConcernEntity>> httpHotPostor();

    @POST("ms/product/forum/queryHostCircle")
    Observable<BaseResponse<CircleEntity>> httpHomeCircle();

    @FormUrlEncoded
    @POST("ms/product/forum/queryNewestPost")
    Observable<BaseResponse<NewCircleEntity>> httpNewCircle(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("ms/product/forum/queryMyFollowInfo")
    Observable<BaseResponse<MyConcernEntity>> httpmyConcern(@FieldMap Map<String, String> map);

    /**
     * Shares the SonCommentEntity reply type with httpPost, so one parser handles both child
     * comments and the post-details path.
     */
    @FormUrlEncoded
    @POST("ms/product/forum/querySonComment")
    Observable<BaseResponse<SonCommentEntity>> httpsonPost(@FieldMap Map<String, String> map);
    /**
     * This path differs from httpCircelDetail's only by its trailing s, and it yields a
     * SonCommentEntity rather than a single NewCirclBean.
     */
    @FormUrlEncoded
    @POST("ms/product/forum/queryPostDetails")
    Observable<BaseResponse<SonCommentEntity>> httpPost(@FieldMap Map<String, String> map);

    /**
     * The file part is added without a name from the annotation, so the MultipartBody.Part must
     * already carry its own form-data name and body. oldUrl and type follow as named parts, in
     * that order.
     */
    @Multipart
    @POST("ms/plug/comm/uploadImg")
    Observable<BaseResponse<ThirdBean>> httpUploadImg(@Part MultipartBody.Part file, @Part("oldUrl") String oldUrl, @Part("type") String type);

    @FormUrlEncoded
    @POST("ms/product/forum/queryUserCircle")
    Observable<BaseResponse<CircleEntity>> httpQueryuserCircle(@FieldMap Map<String, String> map);

    /**
     * Same upload path as httpUploadImg, but without the oldUrl part.
     */
    @Multipart
    @POST("ms/plug/comm/uploadImg")
    Observable<BaseResponse<ThirdBean>> httpUploadImgs(@Part MultipartBody.Part file, @Part("type") String type);

    @FormUrlEncoded
    @POST("ms/product/forum/queryCircle")
    Observable<BaseResponse<CircleEntity>> httpQueryCircle(@FieldMap Map<String,String> map);

    /**
     * The payload type is String, so no bean is parsed for the result; the same holds for the
     * other String-typed calls here.
     */
    @FormUrlEncoded
    @POST("ms/product/forum/joinCircle")
    Observable<BaseResponse<String>> httpJoinCircle(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("ms/product/forum/queryPostByCircleId")
    Observable<BaseResponse<NewCircleEntity>> httpCirclePost(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("ms/product/forum/appreciateOrUnAppreciate")
    Observable<BaseResponse<String>> httpApprecation(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("ms/product/forum/followOrCancelFollow")
    Observable<BaseResponse<String>> httpCancelConcern(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("ms/product/forum/deleteComment")
    Observable<BaseResponse<String>> httpDeleteSon(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("ms/product/forum/createCircleByUser")
    Observable<BaseResponse<String>> httpCreatCircle(@FieldMap Map<String, String> map);

    /**
     * Reuses BannerEntity, the bean HomeApi's home carousel call returns, so circle images and
     * home banners share one reply shape.
     */
    @FormUrlEncoded
    @POST("ms/product/forum/queryCircleImg")
    Observable<BaseResponse<BannerEntity>> httpCircleBanner(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("ms/product/forum/createPost")
    Observable<BaseResponse<String>> httpCreatPost(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("ms/product/forum/queryMyPost")
    Observable<BaseResponse<NewCircleEntity>> httpMyPost(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("ms/product/forum/deletePost")
    Observable<BaseResponse<String>> httpDeletePost(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("ms/product/forum/queryPostDetail")
    Observable<BaseResponse<NewCircleEntity.NewCirclBean>> httpCircelDetail(@Field("postId") String postId);

    @FormUrlEncoded
    @POST("ms/product/forum/saveComment")
    Observable<BaseResponse<String>> httpsaveComment(@FieldMap Map<String, String> map);
}
