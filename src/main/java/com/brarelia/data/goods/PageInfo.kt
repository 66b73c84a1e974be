package com.brarelia.data.goods

/**
 * 分页信息
 *
 * @property pageNum 当前页码
 * @property pageSize 每页数
 * @property pages 总页数
 * @property total 总数
 */
data class PageInfo(
    val pageNum: Int,
    val pageSize: Int,
    val pages: Int,
    val total: Int
)
