/*
 * Opens a path as an app asset, falling back to the file system, and reads an rgba number array
 * from the JSON it holds. Read, parse and open failures print a stack trace and end in null.
 */
package com.brarelia.core_live.fu.data

import android.content.Context
import org.json.JSONException
import org.json.JSONObject
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream

object FaceRGBUtils {

    fun readInputStreamByPath(context: Context, path: String?): InputStream? {
        if (path.isNullOrEmpty()) {
            return null
        }
        // Rejects whitespace-only paths, such as three spaces. The trim drops every char up to and
        // including space, control chars among them.
        if (path.trim { it <= ' ' }.isEmpty()) return null
        var inputStream: InputStream? = null
        try {
            inputStream = context.assets.open(path)
        } catch (e: IOException) {
            try {
                // The asset lookup failed, so the same string is tried as a file-system path. If
                // this also fails, null is returned.
                inputStream = FileInputStream(path)
            } catch (e1: IOException) {
                e1.printStackTrace()
            }

        }

        return inputStream
    }

    fun loadRgbaColorFromLocal(context: Context, path: String?): DoubleArray? {
        val inputStream = readInputStreamByPath(context, path) ?: return null
        try {
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            val result = String(buffer, Charsets.UTF_8)
            val jsonObject = JSONObject(result)
            val jsonArray = jsonObject.optJSONArray("rgba")
            val rgba = DoubleArray(jsonArray.length())
            for (i in 0 until jsonArray.length()) {
                // optDouble turns a non-numeric element into NaN instead of throwing.
                rgba[i] = jsonArray.optDouble(i)
            }
            return rgba
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        } finally {
            // Closing runs on every path out of the try, including after a successful return.
            try {
                inputStream.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return null
    }
}
