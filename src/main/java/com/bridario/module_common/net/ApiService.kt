package com.bridario.module_common.net

/**
 * The backend's endpoints. Each takes the request's fields as a JSON body and answers a
 * BaseResult envelope.
 */
interface ApiService
