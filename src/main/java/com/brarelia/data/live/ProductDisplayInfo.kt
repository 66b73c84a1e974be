package com.brarelia.data.live

/**
 * 产品展示信息
 * @property displayFlag 是否展示子产品列表，服务器返回后赋值 整型 1 为显示
 * @param productUrl 列表图片地址
 * @param dropShipping 开发代发标志
 */
data class ProductDisplayInfo(
    val productId: String,
    val productPrise: String,
    val productUrl: String,
    val category: String = "",
    val killFlag: Int = -1,
    val activityId: Long? = 0,
    var dropShipping: Int = 0
) {
    /**
     * These are declared in the body, so equals, hashCode and copy leave them out. Only 1 counts
     * as displayed.
     */
    var displayFlag: Int = 0
    var liveId: String = "0"
    var indexId: Int = 0

    fun getDisplay() = displayFlag == 1
}
