/*
 * Base for plugins that act as ViewModelStoreOwner, using a store and lifecycle supplied by the
 * host, so their ViewModels live in that shared scope. Subclasses implement observeState, which
 * onCreate calls after the base onCreate.
 */
package com.brarelia.live.plugins

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

abstract class ViewModelPagePlugin(
    pluginLifecycle: Lifecycle,
    private val pluginViewModelStore: ViewModelStore,
    context: Context
) : LifecyclePagePlugin(pluginLifecycle, context), ViewModelStoreOwner {

    override fun onCreate() {
        super.onCreate()
        observeState()
    }

    override fun getViewModelStore(): ViewModelStore {
        return pluginViewModelStore
    }

    override fun getLifecycle(): Lifecycle {
        return pluginLifecycle
    }

    abstract fun observeState()
}
