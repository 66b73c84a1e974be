package com.brarelia.data.usr

/**
 * 图片上传接口响应数据
 */
data class ImageUploadResult(
    val coverUrl: String
)
