/*
 * Contract for repositories that supply a Retrofit API and its request config.
 */
package com.brarelia.network

interface NetworkRepo<Api> {

    /**
     * 暴露一个方法，每次获取retrofit中的api的时候会调用它
     */
    fun getApi(baseUrl: String = ""): Api

    fun createNetworkReqConfig(): NetworkReqConfig<Api>
}
