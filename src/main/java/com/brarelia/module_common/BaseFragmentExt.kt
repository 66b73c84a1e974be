/*
 * Gives Fragment lazy ViewModel accessors in two scopes. initViewModel keeps the model in the
 * fragment's own store. obtainViewModel reads it from the host activity, so sibling fragments
 * share one instance. Nothing is created until first access.
 */
package com.brarelia.module_common

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * 按需获取viewModel
 */
inline fun <reified VM : ViewModel> Fragment.initViewModel(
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

fun <VM : ViewModel> Fragment.initViewModel(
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
        // The fragment itself, not its view lifecycle owner, is passed as the LifecycleOwner.
        initializer?.invoke(vm, this)
        vm
    }
}

/**
 * 共享 activity 的 viewmodel
 */
fun <VM : ViewModel> Fragment.obtainViewModel(
    clazz: Class<VM>,
    processing: ((VM, LifecycleOwner) -> Unit)? = null
):
        Lazy<VM> {
    return lazy {
        // activity!! throws if the delegate is first read while the fragment is detached, so
        // access must come after attachment.
        val vm = ViewModelProvider(
            activity!!
        ).get(clazz)
        processing?.invoke(vm, this)
        vm
    }
}

inline fun <reified VM : ViewModel> Fragment.obtainViewModel(): Lazy<VM> {
    return lazy {
        // Like the overload above, this needs an attached fragment on first access.
        ViewModelProvider(activity!!).get(VM::class.java)
    }
}
