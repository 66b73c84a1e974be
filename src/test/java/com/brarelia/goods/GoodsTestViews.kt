package com.brarelia.goods

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.prinemex.streamer.AppTest

/** The views of type [T] at or below this one, depth first (popups are children of the decor view). */
fun <T : View> View.descendants(type: Class<T>): List<T> {
    val found = mutableListOf<T>()
    if (type.isInstance(this)) found.add(type.cast(this)!!)
    if (this is ViewGroup) (0 until childCount).forEach { found.addAll(getChildAt(it).descendants(type)) }
    return found
}

/** The shown text view below this one that reads [text]. */
fun View.textView(text: String): TextView =
    descendants(TextView::class.java).first { it.isShown && it.text.toString() == text }

/** A finger put on [view] and moved [dy] pixels (up when negative) in 20 steps, then lifted, as a user drags. */
fun AppTest.drag(view: View, dy: Int) {
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val x = at[0] + view.width / 2f
    val startY = at[1] + if (dy < 0) view.height - 10f else 10f
    val downTime = SystemClock.uptimeMillis()
    fun send(action: Int, y: Float) {
        val event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0)
        view.rootView.dispatchTouchEvent(event)
        event.recycle()
    }
    send(MotionEvent.ACTION_DOWN, startY)
    for (step in 1..20) {
        idle(16L)
        send(MotionEvent.ACTION_MOVE, startY + dy * step / 20f)
    }
    idle(16L)
    send(MotionEvent.ACTION_UP, startY + dy)
}

/**
 * Lets pictures that are loading (Glide works on its own threads) arrive and their cross-fades
 * (which start at their first draw) end before a screenshot of [activity].
 */
fun AppTest.settle(activity: Activity) {
    repeat(20) {
        idle(50L)
        Thread.sleep(20)
    }
    val view = activity.window.decorView
    view.draw(Canvas(Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)))
    idle(500L)
}
