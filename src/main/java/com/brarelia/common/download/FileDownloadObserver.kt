/*
 * Writes an OkHttp response body to a file in 2 KB chunks and reports progress on the main
 * dispatcher after each chunk. saveFile suspends, so it must run in a coroutine;
 * DownloadClient.downloadFile calls it and then reports success itself. An IOException goes to
 * onDownloadFailed and makes the result null, and both streams are closed in every case.
 */
package com.brarelia.common.download

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

@Deprecated("过时的玩意儿，太麻烦")
open class FileDownloadObserver(
    var onProgress: ((Int, Long) -> Unit)? = null,
    var onDownloadSuccess: ((File) -> Unit)? = null,
    var onDownloadFailed: ((Throwable) -> Unit)? = null
) {

    suspend fun saveFile(responseBody: ResponseBody, destFileDir: String?, destFileName: String): File? {
        val buf = ByteArray(2048)
        var len: Int = 0
        var fos: FileOutputStream? = null
        var inputStream: InputStream? = null
        try {
            inputStream = responseBody.byteStream()
            val total = responseBody.contentLength()
            var sum: Long = 0
            val dir = File(destFileDir)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            val file = File(dir, destFileName)
            fos = FileOutputStream(file)
            while ((inputStream!!.read(buf)).also { len = it } != -1) {
                sum += len.toLong()
                fos!!.write(buf, 0, len)
                // The percentage is sum * 100 / total, so 1536 of 6144 bytes gives 25. When the
                // length is unknown (-1) or zero, it reports 0.
                withContext(Dispatchers.Main) { onProgress?.invoke((if (total > 0) (sum * 100 / total).toInt() else 0), total) }
                fos!!.flush()
            }
            return file
        } catch (e: IOException) {
            onDownloadFailed?.invoke(e)
        }finally {
            inputStream?.close()
            fos?.close()
        }
        return null
    }
}
