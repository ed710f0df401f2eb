package com.sq.module_common.repository

import com.bridario.module_common.net.requestApiService
import com.sq.module_common.bean.EveryDayTaskBean
import com.sq.module_common.bean.InitData
import com.sq.module_common.bean.LoginBean
import com.sq.module_common.bean.MyInfoBean
import com.sq.module_common.bean.MySignBean
import com.sq.module_common.bean.PopupData
import com.sq.module_common.bean.SignData
import com.sq.module_common.http.BaseResult
import com.sq.module_common.utils.kt.getRequestBody
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Every backend request of the app, one method each; the app keeps one instance
 * (AppViewModelFactory.repository).
 */
@Singleton
class AllRepository @Inject constructor() {

    fun getInitData(): Observable<BaseResult<InitData>> {
        return requestApiService().getInitData(getRequestBody(mapOf()))
    }

    // The OAID itself goes in the OAID header of every request.
    fun registerStatisticsOaId(): Observable<BaseResult<Any>> {
        return requestApiService().registerStatisticsOaId(getRequestBody(mapOf()))
    }

    fun sendPhoneCode(phone: String): Observable<BaseResult<Any>> {
        return requestApiService().sendPhoneCode(getRequestBody(mapOf("phone" to phone)))
    }

    // SMS login sends phone and code; one-key login sends only the carrier's token.
    fun toLogin(phone: String?, code: String?, syToken: String?): Observable<BaseResult<LoginBean>> {
        return requestApiService().toLogin(getRequestBody(mapOf("phone" to phone, "code" to code, "syToken" to syToken)))
    }

    // The user is the one whose TOKEN header the request carries; uid asks for another user.
    fun getMyInfo(uid: String? = null): Observable<BaseResult<MyInfoBean>> {
        return requestApiService().getMyInfo(getRequestBody(mapOf("uid" to uid)))
    }

    // The popup of a scene; state 1 is the first one after the app opens.
    fun getPopupData(scene: String, clickNumAfterOpen: String, state: Int): Observable<BaseResult<PopupData>> {
        return requestApiService().getPopupData(
            getRequestBody(mapOf("scene" to scene, "clickNumAfterOpen" to clickNumAfterOpen, "state" to state))
        )
    }

    fun getSignData(): Observable<BaseResult<MySignBean>> {
        return requestApiService().getSignData(getRequestBody(mapOf()))
    }

    fun submitSign(): Observable<BaseResult<SignData>> {
        return requestApiService().submitSign(getRequestBody(mapOf()))
    }

    fun getEveryDayTaskData(): Observable<BaseResult<List<EveryDayTaskBean>>> {
        return requestApiService().getEveryDayTaskData(getRequestBody(mapOf()))
    }
}
