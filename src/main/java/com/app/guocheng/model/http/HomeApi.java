/*
 * Declares the Retrofit endpoints behind the home screen and most business features. These cover
 * search, banners and modules, credit card and loan catalogues, offline and v2 product orders,
 * big-data and house orders, image and ID-card uploads, payments, the hk and kq plan calls, and
 * the b_rob customer calls. Requests take four shapes: empty POSTs, form fields from @Field or a
 * string @FieldMap, multipart parts, and a caller-built RequestBody sent verbatim through @Body.
 * Several paths are bound by more than one method with different reply beans, so the method chosen
 * decides how the same response is parsed.
 */
package com.app.guocheng.model.http;

import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.model.bean.ActionEntity;
import com.app.guocheng.model.bean.AppraisaReprtEntity;
import com.app.guocheng.model.bean.BankAreaEntity;
import com.app.guocheng.model.bean.BankCardEntity;
import com.app.guocheng.model.bean.BankDetailEntity;
import com.app.guocheng.model.bean.BannerEntity;
import com.app.guocheng.model.bean.BigDataListEntity;
import com.app.guocheng.model.bean.BigDataProductEntity;
import com.app.guocheng.model.bean.BigOrderEntity;
import com.app.guocheng.model.bean.CityEntity;
import com.app.guocheng.model.bean.CompanyOrderDetailEntitiy;
import com.app.guocheng.model.bean.CompanyOrderListEntity;
import com.app.guocheng.model.bean.ComponeyEntity;
import com.app.guocheng.model.bean.ConstrucationBean;
import com.app.guocheng.model.bean.CreditCardEntity;
import com.app.guocheng.model.bean.DrawUpPlanEntity;
import com.app.guocheng.model.bean.GradBean;
import com.app.guocheng.model.bean.GradEntity;
import com.app.guocheng.model.bean.HKBaseInfoEntity;
import com.app.guocheng.model.bean.HomeListEntity;
import com.app.guocheng.model.bean.HotListEntity;
import com.app.guocheng.model.bean.HouseHistoryEntity;
import com.app.guocheng.model.bean.HouseProductBean;
import com.app.guocheng.model.bean.KQCommParamEntity;
import com.app.guocheng.model.bean.LoadBussinessEntity;
import com.app.guocheng.model.bean.LoadDetailEntity;
import com.app.guocheng.model.bean.LoadEvaliationEntity;
import com.app.guocheng.model.bean.LoadEvaluationEntity;
import com.app.guocheng.model.bean.LoadListEntity;
import com.app.guocheng.model.bean.MainModuleEntity;
import com.app.guocheng.model.bean.NewsInfoEntity;
import com.app.guocheng.model.bean.OffLineEntity;
import com.app.guocheng.model.bean.OfflineLoadSuccessEntity;
import com.app.guocheng.model.bean.OrderListEntity;
import com.app.guocheng.model.bean.PlanDetailListEntity;
import com.app.guocheng.model.bean.PlanListEntity;
import com.app.guocheng.model.bean.ProductListEntity;
import com.app.guocheng.model.bean.ProductTypeOrModBean;
import com.app.guocheng.model.bean.ResultBean;
import com.app.guocheng.model.bean.SearchEntity;
import com.app.guocheng.model.bean.SortEntity;
import com.app.guocheng.model.bean.ThirdBean;
import com.app.guocheng.model.bean.ToolUtilsEntity;
import com.app.guocheng.model.bean.WxOrderEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface HomeApi {
    /**
     * With no parameters, Retrofit sends an empty body on this POST.
     */
    @POST("ms/plug/home/querySearchKeyWord")
    Observable<BaseResponse<HotListEntity>> httpSearchKeyword();

    @POST("ms/plug/comm/queryAddressCode")
    Observable<BaseResponse<CityEntity>> httpgetCityList();

    //首页轮播图
    @POST("ms/plug/home/queryRotaryMap")
    Observable<BaseResponse<BannerEntity>> httpgetBanner();

    @POST("ms/plug/home/queryProductModule")
    Observable<BaseResponse<HomeListEntity>> httphomeList();

    @POST("ms/plug/home/v2/queryMainModules")
    Observable<BaseResponse<MainModuleEntity>> httpgetMainModule();

    @POST("ms/plug/home/queryToolList")
    Observable<BaseResponse<ToolUtilsEntity>> httpTool(@Body RequestBody map);

    /**
     * The home-screen news call; httpNewList posts to selectNewsInfo and parses into the same
     * NewsInfoEntity, so both feed one bean.
     */
    @POST("ms/product/newsInfoRelated/selectNewsInfosIndex")
    Observable<BaseResponse<NewsInfoEntity>> httpHomeNews(@Body RequestBody map);

    /**
     * Declared with HashMap rather than Map, so callers must pass a HashMap; entries are still
     * form-encoded one field each, and null keys or values are rejected.
     */
    @FormUrlEncoded
    @POST("ms/plug/home/querySearchList")
    Observable<BaseResponse<SearchEntity>> httpSearch(@FieldMap HashMap<String,String> map);

    /**
     * httpgetCreditCardTitle and httpgetSort use this same path with the same single int field.
     * The three differ only in the bean that parses the reply. The int is sent as its decimal
     * text, so type 2 becomes the field type=2.
     */
    @FormUrlEncoded
    @POST("ms/product/loanDaquan/getSortCriteria")
    Observable<BaseResponse<CreditCardEntity>> httpgetCreditCard(@Field("type") int type);

    @FormUrlEncoded
    @POST("ms/product/loanDaquan/getSortCriteria")
    Observable<BaseResponse<LoadBussinessEntity>> httpgetCreditCardTitle(@Field("type") int type);

    /**
     * httpgetLoadProductList, httpgetCreditCardProductList, httpgetVipProductList and
     * httpGetNewLoadProductList also parse into ProductListEntity, so that bean must accept all
     * five replies.
     */
    @FormUrlEncoded
    @POST("ms/product/loanDaquan/getHotBankCreditCards")
    Observable<BaseResponse<ProductListEntity>> httpgetCreditCardList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("ms/product/loanDaquan/getLoanProducts")
    Observable<BaseResponse<ProductListEntity>> httpgetLoadProductList(@FieldMap Map<String, String> map);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segments of the base URL, unlike the relative paths around it.
     */
    @FormUrlEncoded
    @POST("/ms/product/loanDaquan/getCreditCardsInfos")
    Observable<BaseResponse<ProductListEntity>> httpgetCreditCardProductList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("ms/product/loanDaquan/getVIPCreditCardsInfo")
    Observable<BaseResponse<ProductListEntity>> httpgetVipProductList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("ms/product/v2/loanDaquan/expose/getProductDetails")
    Observable<BaseResponse<BankDetailEntity>> httpgetBankDetail(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("ms/product/loanDaquan/getSortCriteria")
    Observable<BaseResponse<SortEntity>> httpgetSort(@Field("type") int type);


    /**
     * Also resolved from the host root because of its leading slash. Its reply type
     * LoadEvaluationEntity is a separate import from the LoadEvaliationEntity that httpLoad
     * returns.
     */
    @FormUrlEncoded
    @POST("/ms/product/loanDaquan/getUserQualificationMenu")
    Observable<BaseResponse<LoadEvaluationEntity>> httpLoadEvalsort(@FieldMap Map<String, String> map);

    //自测报告
    @FormUrlEncoded
    @POST("ms/product/loanDaquan/getQualificationsLoan")
    Observable<BaseResponse<LoadEvaliationEntity>> httpLoad(@FieldMap Map<String, String> map);

    /**
     * httpMoneyList and httpSmart share the OffLineEntity reply. This call and httpMoneyList send
     * form fields, while httpSmart sends a raw body to the v2 path.
     */
    @FormUrlEncoded
    @POST("ms/plug/product/productParams")
    Observable<BaseResponse<OffLineEntity>> httpOfflineLoad(@FieldMap Map<String, String> map);

    //金额列表
    @FormUrlEncoded
    @POST("ms/plug/product/productMoneyParams")
    Observable<BaseResponse<OffLineEntity>> httpMoneyList(@FieldMap Map<String, String> map);

    @POST("ms/plug/v2/product/productParams")
    Observable<BaseResponse<OffLineEntity>> httpSmart(@Body RequestBody map);


    //请求订单
    @POST("ms/plug/v2/product/addMateProductOrder")
    Observable<BaseResponse<OfflineLoadSuccessEntity>> httpOrder(@Body RequestBody map);


    /**
     * Form-encoded order creation on the non-v2 path. It returns the same OfflineLoadSuccessEntity
     * as httpOrder, which sends a raw body to the v2 path.
     */
    @FormUrlEncoded
    @POST("ms/plug/product/addProductOrder")
    Observable<BaseResponse<OfflineLoadSuccessEntity>> httpAddorder(@FieldMap Map<String, String> map);

    /**
     * The only path in this interface under ms/user; every other path starts with ms/plug or
     * ms/product.
     */
    @FormUrlEncoded
    @POST("ms/user/bank/queryUserBankList")
    Observable<BaseResponse<BankCardEntity>> httpGetUserBankList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("ms/product/loaners/getLoanersProductList")
    Observable<BaseResponse<LoadDetailEntity>> httpgetLoadDetail(@Field("comId") String comId);


    //新贷款列表
    @POST("ms/product/loaners/getLoanersMenu")
    Observable<BaseResponse<LoadBussinessEntity>> httpgetLoadTitle();

    @FormUrlEncoded
    @POST("ms/product/loaners/getLoanersList")
    Observable<BaseResponse<LoadListEntity>> httpgetLoadList(@FieldMap Map<String, String> map);


    //活动列表
    @POST("ms/plug/act/queryActivityList")
    Observable<BaseResponse<ActionEntity>> httpActionList();

    //添加订单
    @FormUrlEncoded
    @POST("ms/plug/pOrder/addProductOrder")
    Observable<BaseResponse<ThirdBean>> httpaddOrder(@Field("productId") String productId);

    //支付宝
    @FormUrlEncoded
    @POST("ms/plug/pay/aliPaySign")
    Observable<BaseResponse<String>> httpAlipay(@Field("orderId") String orderId);

    /**
     * Overloaded with a later httpOrderDetail that takes a RequestBody. Java picks the variant by
     * argument type, so a String argument reaches this bigdata status check and a ThirdBean comes
     * back.
     */
    @FormUrlEncoded
    @POST("ms/plug/bigdata/checkBigdataResultStatus")
    Observable<BaseResponse<ThirdBean>> httpOrderDetail(@Field("orderId") String orderId);

    @FormUrlEncoded
    @POST("ms/plug/bigdata/queryBigDataOrderList")
    Observable<BaseResponse<BigDataListEntity>> httpBigdataList(@FieldMap Map<String, String> map);

    //大数据
    @POST("ms/plug/order/addH5Order")
    Observable<BaseResponse<BigOrderEntity>> httpgetBigDataOrder(@Body RequestBody map);

    @POST("ms/plug/bigdata/queryBigDataProductList")
    Observable<BaseResponse<BigDataProductEntity>> httpQueryBigProduct();

    @POST("ms/plug/comm/isUpperShelf")
    Observable<BaseResponse<ThirdBean>> httpUpShelf(@Body RequestBody map);

    /**
     * Same addH5Order path and BigOrderEntity reply as httpgetBigDataOrder; only the method name
     * and the body the caller builds differ.
     */
    @POST("ms/plug/order/addH5Order")
    Observable<BaseResponse<BigOrderEntity>> httpAddSmallOrder(@Body RequestBody map);

    @POST("ms/plug/v2/product/queryProductList")
    Observable<BaseResponse<ProductListEntity>> httpGetNewLoadProductList(@Body RequestBody map);

    /**
     * Takes a raw body like the other v2 product calls and parses into ProductTypeOrModBean.
     */
    @POST("ms/plug/v2/product/getProductTypeOrMod")
    Observable<BaseResponse<ProductTypeOrModBean>> httpGetTypeOrModList(@Body RequestBody map);

    /**
     * The payload is a bare List of ConstrucationBean rather than a wrapper bean. httpQueryHouse
     * and httpQueryBuild return the same list type, so one list handler can take all three
     * replies.
     */
    @POST("ms/plug/house/getConstruction")
    Observable<BaseResponse<List<ConstrucationBean>>> httpQueryCityName(@Body RequestBody map);

    @POST("ms/plug/house/getHouse")
    Observable<BaseResponse<List<ConstrucationBean>>> httpQueryHouse(@Body RequestBody map);

    @POST("ms/plug/house/getBuild")
    Observable<BaseResponse<List<ConstrucationBean>>> httpQueryBuild(@Body RequestBody map);

    /**
     * Parsed into the same CityEntity as httpgetCityList but read from the house path, so that
     * bean has to fit both replies.
     */
    @POST("ms/plug/house/getCitys")
    Observable<BaseResponse<CityEntity>> httpgetCity();

    @POST("ms/plug/house/queryHouseList")
    Observable<BaseResponse<HouseHistoryEntity>> httpgetHouseHistoryList(@Body RequestBody map);

    @POST("ms/plug/order/getOrderDetail")
    Observable<BaseResponse<AppraisaReprtEntity>> httpGetOrderDetail(@Body RequestBody map);

    /**
     * Returns the same AppraisaReprtEntity as httpGetOrderDetail, but from the house small-order
     * path.
     */
    @POST("ms/plug/house/getSmallOrderByOrderId")
    Observable<BaseResponse<AppraisaReprtEntity>> httpGetHouseOrderDetail(@Body RequestBody map);

    @POST("ms/plug/house/getHouseProductInfo")
    Observable<BaseResponse<HouseProductBean>> httpGetHouseInfo(@Body RequestBody map);

    @POST("ms/product/newsInfoRelated/selectNewsInfo")
    Observable<BaseResponse<NewsInfoEntity>> httpNewList(@Body RequestBody map);

    /**
     * Shares its name and upload path with CircleApi's single-file method, but here each part in
     * the list is added in list order, so several files can go in one request. The oldUrl and type
     * parts follow the files, and each list part must carry its own name.
     */
    @Multipart
    @POST("ms/plug/comm/uploadImg")
    Observable<BaseResponse<ThirdBean>> httpUploadImg(@Part List<MultipartBody.Part> params, @Part("oldUrl") String oldUrl, @Part("type") String type);

    /**
     * Same list upload as httpUploadImg on the same path, without the oldUrl part.
     */
    @Multipart
    @POST("ms/plug/comm/uploadImg")
    Observable<BaseResponse<ThirdBean>> httpUploadFangwuImg(@Part List<MultipartBody.Part> params, @Part("type") String type);

    //身份证正反面
    @Multipart
    @POST("ms/plug/comm/uploadOcrImg")
    Observable<BaseResponse<ThirdBean>> httpOcrUploadImg(@Part List<MultipartBody.Part> params, @Part("type") String type);

    //验证码
    @POST("ms/plug/b_rob/v2/getDecryVerifCode")
    Observable<BaseResponse<String>> httpGetCode(@Body RequestBody map);

    /**
     * Raw-body call on the same b_rob v2 family as httpGetCode; both yield only a String payload.
     */
    @POST("ms/plug/b_rob/v2/decryRobVerifCode")
    Observable<BaseResponse<String>> httpCheckOrder(@Body RequestBody map);

    @POST("ms/plug/hk/queryHkRegion")
    Observable<BaseResponse<BankAreaEntity>> httpqueryHkRegion();

    @POST("ms/plug/hk/getHkBaseInfo")
    Observable<BaseResponse<HKBaseInfoEntity>> httpqueryHkBaseInfo();

    @FormUrlEncoded
    @POST("ms/plug/hk/operationPlan")
    Observable<BaseResponse<String>> httpOperation(@FieldMap Map<String, String> map);

    @POST("ms/plug/home/getSystemNotice")
    Observable<BaseResponse<ThirdBean>> httpGetSystemNotice();

    @POST("ms/plug/kq/getKqCompStatus")
    Observable<BaseResponse<ComponeyEntity>> httpgetKqcompStatus();

    /**
     * The only call here that parses into DrawUpPlanEntity; httpOperation on the neighbouring hk
     * path returns just a String.
     */
    @FormUrlEncoded
    @POST("ms/plug/hk/drawUpPlan")
    Observable<BaseResponse<DrawUpPlanEntity>> httpDrawUpPlan(@FieldMap Map<String, String> map);

    @POST("ms/plug/kq/kqCommParam")
    Observable<BaseResponse<KQCommParamEntity>> httpgetkqCommParam();

    //分享
    @FormUrlEncoded
    @POST("ms/plug/comm/shareInfo")
    Observable<BaseResponse<ThirdBean>> httpgetShare(@Field("dictKey") String comId);

    /**
     * The kq plan queries parse into CompanyOrderDetailEntitiy and CompanyOrderListEntity. The hk
     * queries httpQueryPlanDetailList and httpQueryPlanList return PlanDetailListEntity and
     * PlanListEntity, so the two families are not interchangeable.
     */
    @FormUrlEncoded
    @POST("ms/plug/kq/queryPlanDetailList")
    Observable<BaseResponse<CompanyOrderDetailEntitiy>> httpQueryDetailList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("ms/plug/kq/queryPlanList")
    Observable<BaseResponse<CompanyOrderListEntity>> httpQueryCompanyOrderList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("ms/plug/kq/queryOrder")
    Observable<BaseResponse<OrderListEntity>> httpQueryOrderList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("ms/plug/hk/queryPlanDetailList")
    Observable<BaseResponse<PlanDetailListEntity>> httpQueryPlanDetailList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("ms/plug/hk/queryPlanList")
    Observable<BaseResponse<PlanListEntity>> httpQueryPlanList(@FieldMap Map<String, String> map);

    /**
     * The Java parameter is named comId, but only the annotation name reaches the server, so it is
     * sent as orderId; httpRevokeCompany and httpAddOrder likewise send planId and productId.
     */
    @FormUrlEncoded
    @POST("ms/plug/pay/unifiedOrder")
    Observable<BaseResponse<WxOrderEntity>> httpWXpay(@Field("orderId") String comId);

    /**
     * Balance payment takes a form map and returns a ThirdBean, while httpWXpay and httpAlipay
     * send a single orderId field.
     */
    @FormUrlEncoded
    @POST("ms/plug/pay/balancePay")
    Observable<BaseResponse<ThirdBean>> httpBalance(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("ms/plug/kq/revokeCompanyPlan")
    Observable<BaseResponse<String>> httpRevokeCompany(@Field("planId") String comId);

    /**
     * Differs from httpaddOrder only by letter case and path. Both send one productId field and
     * return ThirdBean, so a mistyped case silently selects the other endpoint.
     */
    @FormUrlEncoded
    @POST("ms/plug/product/addProductOrderByProductId")
    Observable<BaseResponse<ThirdBean>> httpAddOrder(@Field("productId") String comId);

    @FormUrlEncoded
    @POST("ms/plug/kq/delOrder")
    Observable<BaseResponse<String>> httpDeleteOrder(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("ms/plug/kq/qPay")
    Observable<BaseResponse<String>> httpQPay(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("ms/plug/kq/enterCustomerInfo")
    Observable<BaseResponse<ResultBean>> httpEnterCustomerInfo(@FieldMap Map<String, String> map);

    /**
     * Same ResultBean reply and form shape as httpEnterCustomerInfo; only the path with the
     * ComPany suffix differs.
     */
    @FormUrlEncoded
    @POST("ms/plug/kq/enterCustomerInfoComPany")
    Observable<BaseResponse<ResultBean>> httpEnterCustomerCompanyInfo(@FieldMap Map<String, String> map);

    /**
     * GradEntity is also the reply of httpGradList and httpGradSuccess, so one list parser serves
     * all three b_rob listings.
     */
    @POST("ms/plug/b_rob/v2/queryRobOrThrowCustomerInfoList")
    Observable<BaseResponse<GradEntity>> httpQueryRobOrThrow(@Body RequestBody map);

    /**
     * Posts to setThrowOut and yields only a String payload.
     */
    @POST("ms/plug/b_rob/v2/setThrowOut")
    Observable<BaseResponse<String>> httpGradOrder(@Body RequestBody map);

    @POST("ms/plug/b_rob/v2/queryRobPrizeList")
    Observable<BaseResponse<GradEntity>> httpGradList(@Body RequestBody map);

    @POST("ms/plug/home/expose/getMsgCount")
    Observable<BaseResponse<ThirdBean>> httpUnReanUum(@Body RequestBody map);

    @POST("ms/plug/b_rob/v2/queryRobLatelyList")
    Observable<BaseResponse<ThirdBean>> httpGradHomeDate(@Body RequestBody map);

    @POST("ms/plug/b_rob/v2/addOrUpdateThrowCustomerInfo")
    Observable<BaseResponse<ThirdBean>> httpSubmitInfo(@Body RequestBody map);

    /**
     * Second httpOrderDetail overload: a RequestBody argument selects this b_rob detail call,
     * which returns a GradBean instead of the bigdata status check.
     */
    @POST("ms/plug/b_rob/v2/getRobAndThrowCustomerInfo")
    Observable<BaseResponse<GradBean>> httpOrderDetail(@Body RequestBody map);

    //新增潜在客户
    @POST("ms/plug/b_rob/v2/addCustomerLike")
    Observable<BaseResponse<String>> httpLikeOrLike(@Body RequestBody map);

    /**
     * Raw-body history listing; it parses into GradEntity like the other b_rob list calls.
     */
    @POST("ms/plug/b_rob/v2/queryRobAndThrowHistoryList")
    Observable<BaseResponse<GradEntity>> httpGradSuccess(@Body RequestBody map);

    //银行在线开卡
    @FormUrlEncoded
    @POST("ms/plug/kq/submitNoun")
    Observable<BaseResponse<String>> httpSubmit(@FieldMap HashMap<String,String> map);

    //银行在线开卡
    @POST("ms/plug/kq/cnpApplyInfo")
    Observable<BaseResponse<String>> httpSubmitApply(@Body RequestBody map);

}
