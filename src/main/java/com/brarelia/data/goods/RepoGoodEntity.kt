package com.brarelia.data.goods

data class RepoGoodEntity(
    //商品id
    var id: String,
    //商品图片地址
    var picUrl: String,
    //商品名称
    var spuName: String,
    //原价
    var originalPrice: String?,
    //商品售价
    var sellPrice: String,
    //商品预估收益
    var commission: String? = null,
    val spuLabel: String? = null,//分类
    val isCustomerOrder: Int,//是否需要客户订购 0-否 1-是
    val killFlag: Int = -1,//秒杀属性 -1-非秒杀 0-秒杀前 1-秒杀中 2-过期
    val activityId: Long = 0,//活动ID
    var dropShipping: Int = 0,
) : GoodsSelect {
    override fun goodsId(): String = id
    /**
     * Goods without spuLabel report an empty category id rather than null.
     */
    override fun categoryId(): String = spuLabel ?: ""
    val oPrice: String
        get() = originalPrice?.let { "¥$it" } ?: ""
    val sPrice: String
        get() = "¥$sellPrice"
    /**
     * Body property, so it is left out of equals, hashCode and copy.
     */
    var isSelected = false
}
