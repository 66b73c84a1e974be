/*
 * Sets up the Alibaba HA crash reporter and tlog plugins once per process and hooks in an error
 * callback that supplies extra report fields. initConfig fills an AliHaConfig, starts the adapter
 * and registers the callback. It then uploads tlog at most once per day by comparing
 * DateTimeUtils.today() with the day saved in mmkv under "reportTLogDay". The isInit flag makes
 * later calls only log and return.
 */
package com.brarelia.common

import android.app.Application
import android.content.pm.ApplicationInfo
import com.alibaba.ha.adapter.AliHaAdapter
import com.alibaba.ha.adapter.AliHaConfig
import com.alibaba.ha.adapter.Plugin
import com.alibaba.ha.adapter.service.tlog.TLogLevel
import com.alibaba.ha.adapter.service.tlog.TLogService
import com.alibaba.ha.protocol.crash.ErrorInfo
import com.blankj.utilcode.util.LogUtils
import java.util.HashMap

object EmasCrash {
    // 以下常量定义上报Crash捕获类型
    const val HA_CRASH_JAVA = 1 //捕获Java异常
    const val HA_CRASH_NATIVE = 2 //捕获Native异常
    const val HA_CRASH_ANR = 3 //捕获ANR异常
    const val HA_MEM_LEAK = 4 //捕获内存泄露
    const val HA_MAIN_THREAD_BLOCK = 5 //捕获主线程卡顿
    const val HA_MAIN_THREAD_IO = 6 //捕获主线程IO操作
    const val HA_BIG_BITMAP = 7 //捕获大图片
    const val HA_FD_OVERFLOW = 8 // 捕获FD句柄数超限的情况
    const val HA_RESOURCE_LEAK = 9 // 捕获资源泄露
    const val HA_CUSTOM_ERROR = 10 //捕获自定义异常
    /**
     * This is set only after the whole setup, including the daily upload check, has run.
     */
    private var isInit = false

    fun initConfig(app:Application,version:String, channel: String,usr:String?){
        if(isInit){
            LogUtils.i("已更新")
           return
        } else {
            LogUtils.i("开始更新")
        }
        val config = AliHaConfig()
        config.appKey = "YOUR_APP_KEY"
        config.appVersion = version
        config.appSecret = "YOUR_APP_SECRET"
        config.channel = channel
        config.userNick = usr
        config.application = app
        config.context = app.applicationContext
        config.isAliyunos = false
        config.rsaPublicKey = "YOUR_RSA_PUBLIC_KEY"
//初始化日志分析模块
        AliHaAdapter.getInstance().addPlugin(Plugin.crashreporter)
        AliHaAdapter.getInstance().addPlugin(Plugin.tlog)
        //初始化SDK
        AliHaAdapter.getInstance().openDebug((app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        AliHaAdapter.getInstance().start(config)
        TLogService.updateLogLevel(TLogLevel.INFO)

        setCrashInfo()
        val nowDay = DateTimeUtils.today()
        // The default "-1" never equals a date string, so a first run always uploads; the day is
        // stored after the upload call, so the next upload waits for another calendar day.
        val tlogReportToday = mmkv.decodeString("reportTLogDay","-1")
        LogUtils.i(nowDay,tlogReportToday,nowDay==tlogReportToday)
        if(nowDay!=tlogReportToday){

            TLogService.positiveUploadTlog("APP_Start")
            mmkv.encode("reportTLogDay",nowDay)
        }
        isInit = true
    }

    private fun setCrashInfo() {
        // The map returned as the lambda's last expression is the extra report data. Common fields
        // are filled first, then Java crashes and custom errors get more fields; the other types
        // add none.
        AliHaAdapter.getInstance().setErrorCallback { errorInfo ->
            val reportInfo = HashMap<String, String>()
            val errorType = errorInfo.getErrorType()
            handleCommonInfo(reportInfo)
            //hashmap结构的上报信息,建议遵循这个格式。Key表示上报类目，value表示上报数据
            //建议根据errorType类型输出相应日志
            LogUtils.i(
                "EmasLog",
                "ALI Error report:$errorType",
                "ALI Error info:" + errorInfo.getThrowable().message
            )
            when (errorType) {
                HA_CRASH_JAVA -> {
                    handleCustomError(reportInfo)
                }
                HA_CRASH_NATIVE -> { }
                HA_CRASH_ANR -> { }
                HA_MEM_LEAK -> { }
                HA_CUSTOM_ERROR -> {
                    handleCustomError(reportInfo)
                }
                else -> { }
            }
            reportInfo
        }
    }

    /**
     * 上报自定义异常
     */
    fun reportCustomError(msg: String? = null, t: Throwable? = null) {
        // t is passed to the SDK; without t, a Throwable carrying msg is passed instead.
        if (msg == null && t == null) {
            // With neither message nor throwable nothing reaches the SDK, and the note goes only
            // to standard output.
            println("自定义错误上报没有信息")
            return
        }
        AliHaAdapter.getInstance().reportCustomError(t ?: Throwable(msg))
    }

    private fun handleCommonInfo(reportInfo: HashMap<String, String>) {
        // TODO 业务侧可补充上报通用字段

    }

    private fun handleCustomError(reportInfo: HashMap<String, String>) {
        // TODO 业务侧可补充上报各个类型埋点异常字段

    }
}
