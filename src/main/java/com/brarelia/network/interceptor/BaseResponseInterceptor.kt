package com.brarelia.network.interceptor

import okhttp3.Interceptor

/**
 * Abstract OkHttp interceptor base; subclasses still implement intercept().
 */
abstract class BaseResponseInterceptor : Interceptor {
}
