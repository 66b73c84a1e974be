package com.brarelia.data.live

/**
 *  分页通用类
 *  限制result类型为List<T>
 */
data class Page<T>(
        val pageInfo: PageInfo,
        val result: List<T>
)
