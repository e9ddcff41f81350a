/*
 * Retrofit declarations for news endpoints: home modules, type list, article lists, detail,
 * columns, rankings, likes, collections and comments, plus H5 order creation and a circle banner
 * lookup. All but the banner call send a caller-built RequestBody as the raw POST body, which
 * RequestBodyParameter can produce as JSON from a string map. The banner call sends form fields
 * instead. Each method returns a cold RxJava Observable that issues its request only when
 * subscribed.
 */
package com.app.guocheng.model.http;

import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.model.bean.ArticleDetailEntity;
import com.app.guocheng.model.bean.BannerEntity;
import com.app.guocheng.model.bean.BigOrderEntity;
import com.app.guocheng.model.bean.LoadBussinessEntity;
import com.app.guocheng.model.bean.NewCommentEntity;
import com.app.guocheng.model.bean.NewsInfoEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface NewsApi {

    /**
     * Only the home call wraps a List; the list, column, collection-free and ranking calls return
     * a single NewsInfoEntity.
     */
    @POST("ms/product/newsInfoRelated/selectNewsInfoMod")
    Observable<BaseResponse<List<NewsInfoEntity>>> httpArticleHome(@Body RequestBody requestBody);

    @POST("ms/product/newsInfoRelated/getNewsTypeList")
    Observable<BaseResponse<LoadBussinessEntity>> httpgetNewsType(@Body RequestBody requestBody);

    @POST("ms/product/newsInfoRelated/selectNewsInfo")
    Observable<BaseResponse<NewsInfoEntity>> httpgetArticleList(@Body RequestBody requestBody);

    @POST("ms/product/newsInfoRelated/selectNewsInfosByNewsId")
    Observable<BaseResponse<ArticleDetailEntity>> httpgetArticleDetail(@Body RequestBody requestBody);

    @POST("ms/product/newsInfoRelated/selectNewsInfos")
    Observable<BaseResponse<NewsInfoEntity>> httpgetArticleColumn(@Body RequestBody requestBody);

    @POST("ms/product/newsInfoRelated/likeOrCancelLike")
    Observable<BaseResponse<String>> httpLikeorLike(@Body RequestBody requestBody);

    @POST("ms/product/newsInfoRelated/collectOrNot")
    Observable<BaseResponse<String>> httpCollcation(@Body RequestBody requestBody);

    @POST("ms/product/newsInfoRelated/addNewsComments")
    Observable<BaseResponse<String>> httpAddComment(@Body RequestBody requestBody);

    @POST("ms/product/newsInfoRelated/selectNewsComment")
    Observable<BaseResponse<NewCommentEntity>> httpgetNewComment(@Body RequestBody requestBody);

    @POST("ms/product/newsInfoRelated/selectNewsRankingList")
    Observable<BaseResponse<NewsInfoEntity>> httpTopArticleList(@Body RequestBody requestBody);

    /**
     * Uses the same path and response type as httpgetBigDataOrder in myCenterApi.
     */
    @POST("ms/plug/order/addH5Order")
    Observable<BaseResponse<BigOrderEntity>> httpCreateOrder(@Body RequestBody requestBody);

    /**
     * Each map entry becomes one form field; Retrofit throws when a key or value is null.
     */
    @FormUrlEncoded
    @POST("ms/product/forum/queryCircleImg")
    Observable<BaseResponse<BannerEntity>> httpCircleBanner(@FieldMap Map<String, String> map);

}
