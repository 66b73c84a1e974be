/*
 * Extensions over the ARouter singleton for opening routes. navFragment casts the navigation
 * result to the requested Fragment type, navActivity adds an enter animation and an interrupt
 * handler, and router returns the raw result.
 */
package com.brarelia.module

import android.content.Context
import android.os.Bundle
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter

val arouter: ARouter
    get() = ARouter.getInstance()

inline fun <reified F : Fragment> Context?.navFragment(path: String, bundle: Bundle? = null): F {
    val postcard = arouter.build(path).apply { bundle?.let { this.with(it) } }
    postcard.navigation()
    return (postcard.navigation() as F)
}


fun Context?.navActivity(path: String, bundle: Bundle? = null, navCallback: NavCallbackImpl = NavCallbackImpl()) {
    arouter.build(path).apply {
        // With a null receiver no animation options are added, and navigation runs with a null
        // context.
        this@navActivity?.let {
            this.withOptionsCompat(
                ActivityOptionsCompat.makeCustomAnimation(
                    it, R.anim.slide_in,
                    R.anim.fade_out
                )
            )
        }
        bundle?.let { this.with(it) }
    }.navigation(this, navCallback)
}

fun Any?.router(path: String): Any {
    return (arouter.build(path).navigation())
}
