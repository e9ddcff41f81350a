/*
 * Declares one Retrofit POST, sent with an empty body, that returns the system bank list in
 * BaseResponse.
 */
package com.app.guocheng.model.http;

import com.app.guocheng.base.BaseResponse;
import com.app.guocheng.model.bean.BankListEntity;

import io.reactivex.Observable;

import retrofit2.http.POST;

public interface CommenApi {
    @POST("ms/plug/bank/querySysBankList")
    Observable<BaseResponse<BankListEntity>> httpGetSysBankList();

}
