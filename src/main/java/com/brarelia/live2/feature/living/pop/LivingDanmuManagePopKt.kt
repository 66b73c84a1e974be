@file:JvmName("LivingDanmuManagePopKt")

package com.brarelia.live2.feature.living.pop

//点击禁播
const val CLICK_MANAGE_BLACK: String = "clickManageBlack"

//点击禁言
const val CLICK_MANAGE_BANNED: String = "clickManageBanned"
