/*
 * Pairs one single-thread executor with a main-looper Handler. runOnExecutor queues background
 * tasks that run one at a time in submission order, and runOnMain posts work to the main thread.
 */
package com.brarelia.live2.feature.living

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * 描述: 单线程池 子线程切换主线程
 */

class SimpleThread {
    private val tt: ExecutorService by lazy {
        Executors.newSingleThreadExecutor()
    }

    private val mainHandler by lazy {
        Handler(Looper.getMainLooper())
    }

    fun runOnExecutor(run: Runnable) {
        tt.execute(run)
    }

    fun runOnMain(run: Runnable) {
        mainHandler.post(run)
    }
}
