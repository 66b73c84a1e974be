/*
 * Base for page plugins that follow a host Lifecycle. The constructor registers an observer on the
 * given Lifecycle, and that observer forwards resume, pause, stop and destroy events to the
 * matching plugin callbacks. The same Lifecycle is returned as this plugin's own lifecycle, so
 * observers bound to the plugin as a LifecycleOwner live exactly as long as the host.
 */
package com.brarelia.live.plugins

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.LogUtils

/**
 * 带生命周期的 插件
 */
abstract class LifecyclePagePlugin(
    protected val pluginLifecycle: Lifecycle,
    val context: Context,
) : PagePlugin, LifecycleOwner {
    /**
     * ON_CREATE, ON_START and ON_ANY fall into the else branch, so the observer never calls
     * onCreate.
     */
    private val observer = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> onResume()
            Lifecycle.Event.ON_PAUSE -> onPause()
            Lifecycle.Event.ON_STOP -> onStop()
            Lifecycle.Event.ON_DESTROY -> onDestroy()
            else -> {}
        }
    }

    init {
        // Runs during superclass construction, so subclass properties are not yet initialized if
        // the lifecycle replays events here.
        addLifecycleObserver()
    }

    private fun addLifecycleObserver() {
        pluginLifecycle.addObserver(observer)
    }

    override fun getLifecycle(): Lifecycle {
        return pluginLifecycle
    }

    /**
     * Subclasses overriding onDestroy need to call super, otherwise the observer stays on the host
     * lifecycle.
     */
    override fun onDestroy() {
        LogUtils.d("OnPluginDestroy")
        pluginLifecycle.removeObserver(observer)
    }

    override fun onCreate() {}

    override fun onPause() {}

    override fun onResume() {}

    override fun onStop() {}
}
