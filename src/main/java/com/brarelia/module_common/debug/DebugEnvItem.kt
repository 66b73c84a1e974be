/*
 * Builds the list label for one environment key: a fixed label for each of three known keys, a
 * generic one otherwise, and a marker when it equals UrlConfig.env.
 */
package com.brarelia.module_common.debug

import com.brarelia.common.config.UrlConfig

class DebugEnvItem(val env: String) : DebugItem {
    override fun title(): String {
        val envTitle = when (env) {
            "daily" -> "测试版地址:203.0.113.7"
            "pre" -> "预发布地址:pre-app.example"
            "prod" -> "线上版地址:app.example"
            else -> "其他"
        }
        if (env == UrlConfig.env) {
            return "$envTitle:(当前环境)"
        }
        return envTitle
    }
}
