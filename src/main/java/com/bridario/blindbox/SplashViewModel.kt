/*
 * Splash-screen ViewModel that starts two requests through handleRequest, using the AllRepository
 * passed to its constructor, which AppViewModelFactory supplies.
 */
package com.bridario.blindbox

import android.app.Activity
import androidx.lifecycle.ViewModel
import com.sq.module_common.http.NetCallBack
import com.sq.module_common.http.handleRequest
import com.sq.module_common.repository.AllRepository

class SplashViewModel(private val repository: AllRepository) : ViewModel() {

    /**
     * Asks for the start settings; SplashInitDataCallBack caches them and opens the next screen.
     */
    fun getInitData(activity: Activity) {
        handleRequest(repository.getInitData(), null, SplashInitDataCallBack(activity))
    }

    fun submitOaId() {
        // The empty onSuccess means the registerStatisticsOaId reply is ignored.
        handleRequest(repository.registerStatisticsOaId(), null, object : NetCallBack<Any?> {
            override fun onSuccess(data: Any?) {
            }
        })
    }
}
