/*
 * Holds a caller's success, progress and failure listeners for a download. Events are relayed to
 * them through DownloadClient.handler, so listeners run on that handler's thread. The public on*
 * methods register listeners, and the internal overloads feed events in. total must be set before
 * progress reports arrive, or percentages stay 0.
 */
package com.brarelia.common.download

import java.io.File

class DownloadCallback {

    private var total: Long = 0
    private var progress: Int = 0

    /**
     * Listeners default to no-ops, so events fired before registration are dropped.
     */
    private var success: (file: File) -> Unit = {}
    private var process: (progress: Int, total: Long) -> Unit = { progress: Int, total: Long -> }
    private var failed: (t: Throwable) -> Unit = {}

    fun getTotal(): Long{
        return total
    }

    fun setTotal(t: Long){
        total = t
    }

    fun getProgress(): Int{
        return progress
    }

    fun setProgress(p: Int){
        progress = p
    }

    fun onSuccess(block: (File) -> Unit){
        success = block
    }


    fun onProgress(block: (progress: Int, total: Long) -> Unit){
        process = block
    }


    fun onFailed(block: (t: Throwable) -> Unit){
        failed = block
    }


    /**
     * Whole percent of total, e.g. 512 of 2048 bytes gives 25; posts only when that number
     * changes. Without a known total, e.g. -1 with no content length, it stays 0.
     */
    internal fun onProgress(p: Long) {
        val current = if (total > 0) (100 * p / total).toInt() else 0
        // Because progress starts at 0, a 0% report is never posted.
        if(current != progress){
            progress = current
            DownloadClient.handler.post {
                process(current, total)
            }
            println("load progress:${p}")
        }

    }

    internal fun onFailed(t: Throwable){

        // Each failure is posted, with no deduplication as for progress.
        DownloadClient.handler.post {
            failed(t)
        }
        println("load failed")
    }

    internal fun onSuccess(f: File) {
        println("load success:${f.absolutePath}")
        DownloadClient.handler.post {
            success(f)
        }
    }
}
