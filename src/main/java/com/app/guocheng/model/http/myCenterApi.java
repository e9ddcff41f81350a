/*
 * Retrofit declarations for account-centre endpoints: update check, phone and third-party login
 * and binding, SMS codes, profile and settings, pictures, product types and order status,
 * passwords and ID cards, bank cards, account and withdrawal logs, team statistics, equity and
 * levels, promotions, uploads and personal details. Three request styles are mixed: form fields
 * under @FormUrlEncoded, a prebuilt RequestBody under @Body, and multipart parts. Methods without
 * parameters send an empty POST body. Each returns a cold Observable of BaseResponse, so no
 * request goes out until a subscriber attaches.
 */
package com.app.guocheng.model.http;

import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.model.bean.AccountLogEntity;
import com.app.guocheng.model.bean.BankCardEntity;
import com.app.guocheng.model.bean.BigOrderEntity;
import com.app.guocheng.model.bean.CommSettingEntity;
import com.app.guocheng.model.bean.EquityEntity;
import com.app.guocheng.model.bean.FailEntity;
import com.app.guocheng.model.bean.MyCardEntity;
import com.app.guocheng.model.bean.MyTeamEntity;
import com.app.guocheng.model.bean.NewsInfoEntity;
import com.app.guocheng.model.bean.PicEntity;
import com.app.guocheng.model.bean.ProductLinkEntity;
import com.app.guocheng.model.bean.ProductTypeOrModBean;
import com.app.guocheng.model.bean.ProducttypeAndStatusEntity;
import com.app.guocheng.model.bean.PromotionEntity;
import com.app.guocheng.model.bean.PromotionHistoryEntity;
import com.app.guocheng.model.bean.ResultBean;
import com.app.guocheng.model.bean.TeamPerformanBean;
import com.app.guocheng.model.bean.TeamPerformanEntity;
import com.app.guocheng.model.bean.ThirdBean;
import com.app.guocheng.model.bean.UpdateAppBean;
import com.app.guocheng.model.bean.UserAccountBean;
import com.app.guocheng.model.bean.UserInComeBean;
import com.app.guocheng.model.bean.UserInfoBean;
import com.app.guocheng.model.bean.UserInfoEntity;
import com.app.guocheng.model.bean.UserLevelDescEntity;
import com.app.guocheng.model.bean.WithDrawEntity;

import io.reactivex.Observable;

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

/**
 * Each path is relative and is resolved against the base URL of whatever Retrofit instance creates
 * this interface.
 */
public interface myCenterApi {
    /**
     * Retrofit omits a null appType, so the form body is then empty.
     */
    @FormUrlEncoded
    @POST("ms/plug/comm/getAppVersion")
    Observable<BaseResponse<UpdateAppBean>> httpUpdate(@Field("appType") String appType);

    /**
     * Phone login, third-party login and phone binding all decode into ThirdBean, so callers can
     * share one handler for the result.
     */
    @FormUrlEncoded
    @POST("ms/user/login")
    Observable<BaseResponse<ThirdBean>> httpPhoneLogin(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("ms/user/loginThird")
    Observable<BaseResponse<ThirdBean>> httpThirdLogin(@FieldMap Map<String, String> map);


    /**
     * Carries no fields; any user context must come from headers, such as the token
     * HttpInterceptor attaches when installed on the client.
     */
    @POST("ms/user/baseInfo/getUserBaseInfo")
    Observable<BaseResponse<UserInfoBean>> httpGetUserBaseInfo();

    /**
     * Unlike phone binding below, this returns only a String payload.
     */
    @FormUrlEncoded
    @POST("ms/user/bindThird")
    Observable<BaseResponse<String>> httpBindThird(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("ms/user/bindPhone")
    Observable<BaseResponse<ThirdBean>> httpBindPhoneNum(@FieldMap Map<String, String> map);

    /**
     * The number is sent under the exact form key phoneNum.
     */
    @FormUrlEncoded
    @POST("ms/plug/sms/sendSms")
    Observable<BaseResponse<String>> httpGetCode(@Field("phoneNum") String phone);

    /**
     * The form key is vCode with that casing; renaming the annotation value changes what the
     * server receives.
     */
    @FormUrlEncoded
    @POST("ms/user/comm/checkVcode")
    Observable<BaseResponse<String>> httpcheckCode(@Field("vCode") String vcode);


    /**
     * No parameters, yet the result decodes into ThirdBean like the login calls.
     */
    @POST("ms/plug/comm/queryUserAgreeList")
    Observable<BaseResponse<ThirdBean>> httpagreeList();

    /**
     * Shares body and response type with httpgetPicList; only the v2 path differs, so the caller
     * picks the endpoint by method.
     */
    @POST("ms/plug/v2/comm/queryPicList")
    Observable<BaseResponse<PicEntity>> httpgetVolitePicList(@Body RequestBody requestBody);

    @POST("ms/plug/comm/queryPicList")
    Observable<BaseResponse<PicEntity>> httpgetPicList(@Body RequestBody requestBody);

    /**
     * The registration id goes out under the form key registrationId.
     */
    @FormUrlEncoded
    @POST("ms/user/comm/setMobRegistrationId")
    Observable<BaseResponse<String>> httpBindMod(@Field("registrationId") String RegistrationId);

    /**
     * A v2 settings endpoint with no parameters.
     */
    @POST("ms/user/v2/comm/userCommSetting")
    Observable<BaseResponse<CommSettingEntity>> httpGetSetting();

    /**
     * Feedback fields come straight from the caller map as form fields.
     */
    @FormUrlEncoded
    @POST("ms/plug/comm/submitFeedback")
    Observable<BaseResponse<String>> httpFeedBack(@FieldMap Map<String, String> map);

    /**
     * Fetches the business card background with an empty body.
     */
    @POST("ms/plug/comm/queryMyBusinessCardBg")
    Observable<BaseResponse<MyCardEntity>> httpgetMyCard();


    /**
     * Expects an already serialized body, for example from RequestBodyParameter.getRequsetBody,
     * rather than a map.
     */
    @POST("ms/plug/v2/product/getProductTypeOrMod")
    Observable<BaseResponse<ProductTypeOrModBean>> httpGetTypeOrModList(@Body RequestBody requestBody);

    /**
     * Reasons are looked up by order status, which the caller must place in the JSON body.
     */
    @POST("ms/plug/v2/product/queryReasonsByOrderStatus")
    Observable<BaseResponse<FailEntity>> httpFailReason(@Body RequestBody requestBody);

    //上架已上架
    @POST("ms/plug/comm/isUpperShelf")
    Observable<BaseResponse<ThirdBean>> httpUpShelf(@Body RequestBody requestBody);

    //更新订单状态
    @POST("ms/plug/v2/product/updateProductOrderStatusByOrderId")
    Observable<BaseResponse<String>> httpudateReason(@Body RequestBody requestBody);

    //修改密码
    @FormUrlEncoded
    @POST("ms/user/oauth/setPasswd")
    Observable<BaseResponse<String>> httpsetPasswd(@FieldMap Map<String, String> map);

    //更改手机号
    @FormUrlEncoded
    @POST("ms/user/oauth/updatePhone")
    Observable<BaseResponse<String>> httpUpdatePhone(@FieldMap Map<String, String> map);

    //身份证认证
    @FormUrlEncoded
    @POST("ms/user/oauth/setIdCard")
    Observable<BaseResponse<String>> httpsetIdCard(@FieldMap Map<String, String> map);

    //检验支付密码正确性
    @FormUrlEncoded
    @POST("ms/user/oauth/checkPayPasswd")
    Observable<BaseResponse<String>> HttpCheckPayPassWord(@FieldMap Map<String, String> map);

    //修改支付密码
    @FormUrlEncoded
    @POST("ms/user/oauth//updatePayPasswd")
    Observable<BaseResponse<String>> HttpChangePayPassWord(@FieldMap Map<String, String> map);

    //添加银行卡
    @FormUrlEncoded
    @POST("ms/user/bank/addUserBank")
    Observable<BaseResponse<String>> httpAddUserBnak(@FieldMap Map<String, String> map);

    //银行卡信息
    @FormUrlEncoded
    @POST("ms/user/bank/queryUserBankList")
    Observable<BaseResponse<BankCardEntity>> httpGetUserBankList(@FieldMap Map<String, String> map);

    //删除银行卡信息
    @FormUrlEncoded
    @POST("ms/user/bank/delUserBank")
    Observable<BaseResponse<String>> httpDeleteUserBank(@FieldMap Map<String, String> map);

    //用户账户信息
    @POST("ms/user/account/getUserAccount")
    Observable<BaseResponse<UserAccountBean>> httpUserAccount();

    //用户账户流水
    @FormUrlEncoded
    @POST("ms/user/account/queryUserAccountLog")
    Observable<BaseResponse<AccountLogEntity>> httpAccountLog(@FieldMap Map<String, String> map);

    //银行卡认证
    @FormUrlEncoded
    @POST("ms/user/bank/setBankAuth")
    Observable<BaseResponse<String>> httpBankAuth(@FieldMap Map<String, String> map);



    //用户提现日志
    @FormUrlEncoded
    @POST(" ms/user/account/queryUserApplyWithdrawLog")
    Observable<BaseResponse<WithDrawEntity>> httpWithDrawLog(@FieldMap Map<String, String> map);



    //申请提现
    @FormUrlEncoded
    @POST("ms/user/account/applyForCash")
    Observable<BaseResponse<String>> httpApplyforCash(@FieldMap Map<String, String> map);

    //解除绑定
    @FormUrlEncoded
    @POST("ms/plug/hk/unbind")
    Observable<BaseResponse<String>> httpUnbind(@FieldMap Map<String, String> map);


    //获取团队产品统计列表
    @POST("ms/plug/v2/stat/myTeamProductStatList")
    Observable<BaseResponse<TeamPerformanEntity>> httpgetTeamProductList(@Body RequestBody requestBody);

    //获取自己的等级权益
    @POST("ms/user/comm/userEquityList")
    Observable<BaseResponse<EquityEntity>> httpgetEquity(@Body RequestBody requestBody);

    /**
     * Differs from httpgetEquity only in path; both decode into EquityEntity.
     */
    @POST("ms/user/comm/getUserEquityList")
    Observable<BaseResponse<EquityEntity>> httpMyEquity(@Body RequestBody requestBody);

    //获取等级描述
    @POST("ms/user/comm/queryUserLevelDescList")
    Observable<BaseResponse<UserLevelDescEntity>> httpUserLevelDesc(@Body RequestBody requestBody);

    /**
     * Level info needs no body fields.
     */
    @POST("ms/user/comm/queryUserLevelInfo")
    Observable<BaseResponse<UserInfoEntity>> httpUserLevelInfo();

    /**
     * Team totals use a JSON body like the team product list, but decode into TeamPerformanBean
     * instead of TeamPerformanEntity.
     */
    @POST("ms/plug/v2/stat/myTeamStatTotal")
    Observable<BaseResponse<TeamPerformanBean>> getTeamTotal(@Body RequestBody requestBody);

    /**
     * Income statistics also take a JSON body, which RequestBodyParameter.getRequsetBody() can
     * supply as an empty object.
     */
    @POST("ms/user/comm/userIncomeSt")
    Observable<BaseResponse<UserInComeBean>> httpgetUserIncome(@Body RequestBody requestBody);

    //查询我的团队列表
    @FormUrlEncoded
    @POST("ms/user/baseInfo/queryUserTeamList")
    Observable<BaseResponse<MyTeamEntity>> httpQueryMyTeamList(@FieldMap Map<String, String> map);

    //查询我的客户经理
    @POST("ms/plug/b_rob/v2/getCustomerManagerBaseInfo")
    Observable<BaseResponse<ThirdBean>> httpGetCustomInfo(@Body RequestBody requestBody);

    //更新客户经理
    @POST("ms/plug/b_rob/v2/updateCmInfo")
    Observable<BaseResponse<String>> httpUpdateInfo(@Body RequestBody requestBody);

    //客户经理认证
    @Multipart
    @POST("ms/plug/comm/uploadLocalServers")
    Observable<BaseResponse<String>> httpUserPhone(@Part MultipartBody.Part part);

    //更换头像
    @Multipart
    @POST("ms/user/baseInfo/uploadUserHeadPic")
    Observable<BaseResponse<String>> httpUpUserHeadImage(@Part MultipartBody.Part part);


    //获取推广信息
    @POST("ms/user/comm/queryPromotionInfo")
    Observable<BaseResponse<PromotionEntity>> httpgetPromotion();

    //获取业务推广记录
    @FormUrlEncoded
    @POST("ms/plug/pOrder/queryMyProductOrder")
    Observable<BaseResponse<PromotionHistoryEntity>> httpgetpromotionHistory(@FieldMap Map<String, String> map);

    //获取业务推广记录筛选条件
    @POST("ms/plug/pOrder/getProductOrderCommType")
    Observable<BaseResponse<ProducttypeAndStatusEntity>> httpproductAndStatus();

    //获取产品链接
    @FormUrlEncoded
    @POST("ms/product/loanDaquan/getReturnCommissionUri")
    Observable<BaseResponse<ProductLinkEntity>> httpgetProductLink(@FieldMap Map<String, String> map);


    //获取收藏新闻列表
    @POST("ms/product/newsInfoRelated/selectNewsInfosCollection")
    Observable<BaseResponse<NewsInfoEntity>> httpgetCollecationArticleList(@Body RequestBody requestBody);

    //OCR图片上传
    @Multipart
    @POST("ms/plug/comm/uploadOcrImg")
    Observable<BaseResponse<ThirdBean>> httpOcrUploadImg(@Part List<MultipartBody.Part> parts, @Part("type") String type);

    //上传图片
    @Multipart
    @POST("ms/plug/comm/uploadImg")
    Observable<BaseResponse<ThirdBean>> httpUploadImg(@Part List<MultipartBody.Part> parts, @Part("oldUrl") String oldUrl,
                                                      @Part("type") String type);

    //大数据提交订单
    @POST("ms/plug/order/addH5Order")
    Observable<BaseResponse<BigOrderEntity>> httpgetBigDataOrder(@Body RequestBody requestBody);


    //是否开启分享
    @POST("ms/user/comm/v1/updateUserTuiFlag")
    Observable<BaseResponse<String>> httpIsShare(@Body RequestBody requestBody);

    //联系我们
    @POST("ms/plug/comm/callUs")
    Observable<BaseResponse<ThirdBean>> httpContactus();

    //获取订单详情
    @POST("ms/plug/pOrder/v2/getProductOrderDetailByOrderId")
    Observable<BaseResponse<String>> httpGetOrderDetail(@Body RequestBody requestBody);

    //还款申请url
    @FormUrlEncoded
    @POST("ms/plug/hk/repaymentAPP")
    Observable<BaseResponse<ResultBean>> httpRepaymentApp(@FieldMap Map<String, String> map);


    //添加个人信息
    @FormUrlEncoded
    @POST("ms/user/baseInfo/addUserDetail")
    Observable<BaseResponse<String>> httpUpdateUserDetailInfo(@FieldMap Map<String, String> map);

    //获取个人信息
    @POST("ms/user/baseInfo/getUserDetailInfo")
    Observable<BaseResponse<UserInfoBean>> httpGetUserDetailInfo();


    //添加身份证信息
    @FormUrlEncoded
    @POST("ms/user/baseInfo/addUserIdCardDetail")
    Observable<BaseResponse<String>> httpUserIdCardAuth(@FieldMap Map<String, String> map);
}
