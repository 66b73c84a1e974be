package com.brarelia.data.live

/**
 * 分页信息
 */
data class PageInfo(
        val pageNum: Int,
        val pageSize: Int,
        val pages: Int,
        val total: Int
)
