/*
 * Tracks which EditText in a plugin's view currently has focus. findEditText walks a view tree
 * depth-first and registers this plugin as the focus listener on every EditText it reaches.
 * onFocusChange then records the field that gained focus, or null when focus is lost. onCreateView
 * does nothing, so fields are registered only through findEditText.
 */
package com.brarelia.live.plugins

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.Lifecycle

class KeyboardPlugin(
    pluginLifecycle: Lifecycle,
    context: Context
) : LifecyclePagePlugin(pluginLifecycle, context), View.OnFocusChangeListener {

    // 当前获取焦点的输入框
    var currentFocusEt: EditText? = null

    override fun onCreateView(view: View) {
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Any focus loss clears the reference, even if another field is about to gain focus.
        currentFocusEt = if (hasFocus && v is EditText) v else null
    }

    fun findEditText(view: View) {
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                findEditText(child)
            }
        } else if (view is EditText) {
            // Assigning the listener replaces any focus listener already set on that field.
            view.onFocusChangeListener = this
        }
    }
}
