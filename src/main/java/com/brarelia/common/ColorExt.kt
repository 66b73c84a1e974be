/*
 * Colour helpers for Kotlin extension calls and, through the JvmName-tagged functions, for Java
 * callers; the Fragment resource variant resolves through requireContext.
 */
package com.brarelia.common

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Colour lookups: a colour resource id through the context's theme, or a "#RRGGBB"/"#AARRGGBB"
 * string through Color.parseColor.
 */
@ColorInt
fun Context.color(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

/**
 * Color.parseColor throws IllegalArgumentException for a string it can't parse.
 */
@ColorInt
fun Context.color(colorStr: String): Int = Color.parseColor(colorStr)

@ColorInt
fun Fragment.color(@ColorRes id: Int): Int = requireContext().color(id)

@ColorInt
fun Fragment.color(colorStr: String): Int = Color.parseColor(colorStr)

/**
 * Without JvmName this would clash with Context.color(Int), since both compile to a static
 * color(Context, int).
 */
@ColorInt
@JvmName("colorOfRes")
fun color(context: Context, @ColorRes id: Int): Int = context.color(id)

@ColorInt
@JvmName("colorOfStr")
fun color(context: Context, colorStr: String): Int = context.color(colorStr)

@ColorInt
@JvmName("fragmentColorOfRes")
fun color(fragment: Fragment, @ColorRes id: Int): Int = fragment.color(id)

@ColorInt
@JvmName("fragmentColorOfStr")
fun color(fragment: Fragment, colorStr: String): Int = fragment.color(colorStr)
