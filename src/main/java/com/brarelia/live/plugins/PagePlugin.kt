package com.brarelia.live.plugins

import android.view.View

/**
 * 页面插件接口
 */
interface PagePlugin {

    /**
     * LifecyclePagePlugin does not call this from lifecycle events; its default is empty.
     */
    fun onCreate()

    /**
     * 插件对应的 view初始化
     */
    fun onCreateView(view: View)

    /**
     * 插件对应的 生命周期 onResume() 回调
     */
    fun onResume()

    /**
     * 插件对应的生命周期 onPause() 回调
     */
    fun onPause()

    /**
     * 插件对应的生命周期 onStop() 回调
     */
    fun onStop()

    /**
     * 插件对应的生命周期 onDestroy() 回调
     */
    fun onDestroy()
}
