package com.bridario.module_common.net

import com.sq.module_common.bean.EveryDayTaskBean
import com.sq.module_common.bean.InitData
import com.sq.module_common.bean.LoginBean
import com.sq.module_common.bean.MyInfoBean
import com.sq.module_common.bean.MySignBean
import com.sq.module_common.bean.PopupData
import com.sq.module_common.bean.SignData
import com.sq.module_common.http.BaseResult
import io.reactivex.rxjava3.core.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The backend's endpoints. Each takes the request's fields as a JSON body and answers a
 * BaseResult envelope.
 */
interface ApiService {
    @POST("api/getInitData")
    fun getInitData(@Body body: RequestBody): Observable<BaseResult<InitData>>

    @POST("api/registerStatisticsOaId")
    fun registerStatisticsOaId(@Body body: RequestBody): Observable<BaseResult<Any>>

    @POST("api/sendPhoneCode")
    fun sendPhoneCode(@Body body: RequestBody): Observable<BaseResult<Any>>

    @POST("api/toLogin")
    fun toLogin(@Body body: RequestBody): Observable<BaseResult<LoginBean>>

    @POST("api/getMyInfo")
    fun getMyInfo(@Body body: RequestBody): Observable<BaseResult<MyInfoBean>>

    @POST("api/getPopupData")
    fun getPopupData(@Body body: RequestBody): Observable<BaseResult<PopupData>>

    @POST("api/getSignData")
    fun getSignData(@Body body: RequestBody): Observable<BaseResult<MySignBean>>

    @POST("api/submitSign")
    fun submitSign(@Body body: RequestBody): Observable<BaseResult<SignData>>

    @POST("api/getEveryDayTaskData")
    fun getEveryDayTaskData(@Body body: RequestBody): Observable<BaseResult<List<EveryDayTaskBean>>>
}
