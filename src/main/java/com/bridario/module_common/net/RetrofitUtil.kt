package com.bridario.module_common.net

/**
 * The endpoints of the client that RetrofitManager.init built.
 */
fun requestApiService(): ApiService {
    return RetrofitManager.apiService
}
