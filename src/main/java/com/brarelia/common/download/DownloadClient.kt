/*
 * Downloads a URL into a file over OkHttp in two ways. downloadFile runs on a Default-dispatcher
 * coroutine, lets a FileDownloadObserver write the body, and reports success on the main thread.
 * downloadV2 runs on a one-off single-thread executor, streams the body itself and calls its
 * DownloadCallback from that worker thread. Both first pass the response through successful(), so
 * a non-2xx reply is closed and reaches the failure callback as an exception.
 */
package com.brarelia.common.download

import android.os.Handler
import android.os.Looper
import java.io.File
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okio.buffer
import okio.sink

object DownloadClient {
    /**
     * Lazily created main-thread handler; the methods below do not post to it.
     */
    val handler by lazy {
        Handler(Looper.getMainLooper())
    }


    @Deprecated("过时了，用downloadV2")
    fun downloadFile(
        url: String,
        parentPath: String?,
        fileName: String,
        callback: (FileDownloadObserver.() -> Unit)
    ) {
        val observer = FileDownloadObserver()
        // The caller's block sets the observer's callbacks before the coroutine starts, so they
        // are already in place when it reads them.
        callback(observer)

        CoroutineScope(Dispatchers.Default).launch {
            try {
                val okHttpClient = OkHttpClient()

                val request = Request.Builder().url(url)
                    .addHeader("Connection", "close").build()

                val response = okHttpClient.newCall(request).execute().successful()

                // A null body, or a null from saveFile, ends the coroutine with no success call;
                // saveFile returns null only after it has reported the IOException itself.
                val file = observer.saveFile(response.body ?: return@launch, parentPath, fileName)
                    ?: return@launch
                withContext(Dispatchers.Main) {
                    observer.onDownloadSuccess?.invoke(file)
                }
            } catch (e: Exception) {
                observer.onDownloadFailed?.invoke(e)
                e.printStackTrace()
            }
        }
    }


    fun downloadV2(
        url: String,
        parentPath: String,
        fileName: String,
        i: DownloadCallback.() -> Unit
    ): Unit {

        // A new executor for each call; shutdown() below lets the submitted task run to the end
        // and then releases the thread.
        val executorService = Executors.newSingleThreadExecutor()

        executorService.submit(Runnable {
            var callback = DownloadCallback()
            // The caller's block runs on the worker thread, not on the caller's thread.
            i(callback)
            val request = Request.Builder()
                .url(url)
                .build()
            try {
                val response = OkHttpClient().newCall(request).execute().successful()
                val body = response.body!!
                val buffer = ByteArray(1024)
                var totalLen = 0L
                // contentLength is -1 when the server sends no length, so the size check below
                // is then skipped.
                var contentLength = body.contentLength()
                callback.setTotal(contentLength)
                body.source().use {
                    val file1 = File(parentPath)
                    if (file1.exists().not()) {
                        file1.mkdirs()
                    }
                    val file = File(file1, fileName)
                    // Removes any earlier file of the same name, so the sink writes into an empty
                    // file.
                    file.delete()
                    println("downloadFile:${file.path}")
                    file.sink().buffer().use { sink ->
                        while (true) {
                            val ret = it.read(buffer)
                            if (ret == -1) {
                                break
                            }
                            sink.write(buffer, 0, ret)
                            totalLen += ret
                            // Reports the running byte count: reads of 1024, 1024 and 500 bytes
                            // report 1024, 2048 and 2548.
                            callback.onProgress(totalLen)
                        }
                    }
                    // A stream that ends early, such as 2548 of 4096 bytes, is reported as a
                    // failure, and the partly written file stays on disk.
                    if (contentLength != -1L && totalLen != contentLength) {
                        callback.onFailed(Throwable("下载大小不一致"))
                    } else {
                        callback.onSuccess(file)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                callback.onFailed(e)
            }
        })
        executorService.shutdown()
    }

    /** Closes an error reply and throws, so its page is never saved as the file. */
    private fun Response.successful(): Response {
        if (!isSuccessful) {
            close()
            throw Exception("HTTP $code")
        }
        return this
    }
}
