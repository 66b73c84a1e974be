/*
 * Resolves the base URLs for the main, mall and H5 backends from env. Each URL is built on its
 * first read and cached until it is cleared or overwritten. In debug builds, an env stored in mmkv
 * overrides the value assigned to env. debugChangeUrl persists a new env and then empties the
 * caches, so later reads rebuild them.
 */
package com.brarelia.common.config

import android.annotation.SuppressLint
import com.blankj.utilcode.util.AppUtils
import com.brarelia.common.mmkv

@SuppressLint("StaticFieldLeak")
object UrlConfig {

    /**
     * 线上环境 prod
     * 灰度环境 prod
     * 预发环境 pre
     * 日常环境 daily
     */
    var env: String=""
        set(value) { if (AppUtils.isAppDebug()){
                val cacheEnv = mmkv.decodeString(EnvEnum.MMKV_DEBUG_ENV_KEY)
                // For example, a debug build holding "pre" in mmkv keeps pre even when env is set
                // to prod; only a missing or empty entry lets the assigned value through.
                field= if (cacheEnv.isNullOrEmpty()) value else cacheEnv
            }else{
                field=value
            }
        }


    fun debugChangeUrl(newEnv:String){
        if (!AppUtils.isAppDebug()) return
        mmkv.encode(EnvEnum.MMKV_DEBUG_ENV_KEY,newEnv)
        env=newEnv
        // Without clearing, the getters would keep returning URLs cached for the previous env.
        clearUrl()
    }

    var MAIN_URL: String = ""
        get() {
            if (field.isEmpty()){
                // Any unrecognized env falls back to the prod address.
                field = when (env) {
                    EnvEnum.prod -> "https://main.service.example"
                    EnvEnum.pre -> "https://pre-main.service.example"
                    EnvEnum.daily -> "http://203.0.113.7:8098"
                    else -> "https://main.service.example"
                }
            }
            return field
        }

    var MALL_URL: String = ""
        get() {
            if (field.isEmpty()){
                field = when (env) {
                    EnvEnum.prod -> "https://mall.service.example"
                    EnvEnum.pre -> "https://pre-mall.service.example"
                    EnvEnum.daily -> "http://203.0.113.7:8113"
                    else -> "https://mall.service.example"
                }
            }
            return field
        }

    var H5_URL: String = ""
        get() {
            // pre 环境使用 pre 商城域名
            if (field.isEmpty()){
                field = when (env) {
                    EnvEnum.prod -> "https://web.service.example/h5/index.html#"
                    EnvEnum.pre -> "https://pre-mall.service.example/h5/index.html#"
                    EnvEnum.daily -> "http://203.0.113.7/h5/index.html#"
                    else -> "https://web.service.example/h5/index.html#"
                }
            }
            return field
        }

    private fun clearUrl(){
        MAIN_URL=""
        MALL_URL=""
        H5_URL=""
    }

    /**
     * An empty argument leaves that URL to be rebuilt from env on its next read.
     */
    fun refreshUrl(live: String,mall:String,web:String){
        MAIN_URL=live
        MALL_URL=mall
        H5_URL=web
    }
}
