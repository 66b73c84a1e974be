/*
 * Adds View and EditText helpers: a click listener that drops repeat taps, visibility setters and
 * checks, reading input text and moving its cursor, and a centered toast.
 */
package com.brarelia.common

import android.view.Gravity
import android.view.View
import android.widget.EditText
import com.blankj.utilcode.util.ToastUtils

fun View.clickSingle(block: (View) -> Unit) {
    val k = R.id.key_single_click
    // The last accepted click time is kept in the view's tag under key_single_click. A click runs
    // the block only when no Long is stored yet or more than 1000 ms have passed, and ignored
    // clicks leave the stored time unchanged.
    setOnClickListener {
        val tag = it.getTag(k)
        val currentTimeMillis = System.currentTimeMillis()
        if (tag is Long) {
            val past = currentTimeMillis - tag
            if (past > 1000) {
                it.setTag(k, currentTimeMillis)
                block.invoke(it)
            }
        } else {
            it.setTag(k, currentTimeMillis)
            block.invoke(it)
        }
    }
}

fun View.visible() {
    // Assigns only on change, so a view that is already visible is left untouched.
    if (this.visibility != View.VISIBLE) {
        this.visibility = View.VISIBLE
    }
}

fun View.invisible() {
    if (this.visibility != View.INVISIBLE) {
        this.visibility = View.INVISIBLE
    }
}

fun View.gone() {
    if (this.visibility != View.GONE) {
        this.visibility = View.GONE
    }
}

fun View.isGone(): Boolean {
    return this.visibility == View.GONE;
}

fun View.isInvisible(): Boolean {
    return this.visibility == View.INVISIBLE
}

fun View.isVisible(): Boolean {
    return this.visibility == View.VISIBLE
}

/**
 * 输入框的内容
 */
fun EditText.contentText(): String {
    return this.text.toString()
}

/**
 * 光标放到内容的最后
 */
fun EditText.cursorMoveToLast() {
    val contentText: String = this.contentText()
    if (contentText.isEmpty()) return
    this.setSelection(contentText.length)
}

fun showCenterToast(str: String) {
    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(str)
}
