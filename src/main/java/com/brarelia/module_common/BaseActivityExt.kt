/*
 * Adds lazy ViewModel lookup to ComponentActivity and a status-bar setup to BaseActivity. The
 * view-model helpers return Lazy delegates, so the ViewModelProvider is built only on first
 * access. A non-null factory replaces the default one.
 */
package com.brarelia.module_common

import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.brarelia.base.activity.BaseActivity
import androidx.viewbinding.ViewBinding

/**
 * The reified type argument supplies the class, so callers need not pass a Class object.
 */
inline fun <reified VM : ViewModel> ComponentActivity.initViewModel(
    factory: ViewModelProvider.Factory? = null
): Lazy<VM> {
    return lazy {
        if (factory == null) {
            ViewModelProvider(this).get(VM::class.java)
        } else {
            ViewModelProvider(this, factory).get(VM::class.java)
        }
    }
}

fun <VM : ViewModel> ComponentActivity.initViewModel(
    clazz: Class<VM>,
    factory: ViewModelProvider.Factory? = null,
    initializer: ((VM, LifecycleOwner) -> Unit)? = null
): Lazy<VM> {
    return lazy {
        val vm = if (factory == null) {
            ViewModelProvider(this).get(clazz)
        } else {
            ViewModelProvider(this, factory).get(clazz)
        }
        // Runs once for each delegate, on its first access, with the activity passed as the
        // LifecycleOwner.
        initializer?.invoke(vm, this)
        vm
    }
}


/**
 * 初始化 title bar
 */
fun <T : ViewBinding> BaseActivity<T>.initTitleBar(view: View? = null) {
    // With no argument, the base binding's title view is handed to ImmersionBar as the title bar.
    // The status bar is then set to white with dark icons.
    ImmersionBar.with(this)
        .titleBar(
            view ?: this.baseBinding.baseTitle
        )
        .statusBarColor(R.color.white)
        .statusBarDarkFont(true)
        .init()
}
