/*
 * Crops one image file by handing it to the system crop action, with the output going into a
 * CropImage folder under DCIM. onCreate registers the result launcher, then initData builds the
 * crop intent, picks outputUri and launches it. The result callback turns outputUri back into a
 * File and returns its path as the outFile extra, or removes the pending MediaStore row on cancel.
 * It finishes either way. outputUri is the state shared between initData and that callback.
 */
package com.brarelia.module_common.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.content.ContentValues
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UriUtils
import com.brarelia.common.config.AppConfig
import java.io.File
import java.net.URI
import java.net.URISyntaxException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CropActivity : AppCompatActivity() {

    companion object {
        fun start(context: Context, path: String) {
            val intent = Intent(context, CropActivity::class.java)
            intent.putExtra("imagePath", path)
            context.startActivity(intent)
        }
    }

    /**
     * Registered in onCreate before initData calls launch, because a launcher must be registered
     * while the activity is being created.
     */
    private lateinit var requestLauncher: ActivityResultLauncher<Intent> //activityResult API
    private var outputUri: Uri? = null
    private var fileName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                LogUtils.e("返回结果:" + result.resultCode)
                if (result.resultCode == RESULT_OK) {
                    // On Q and later outputUri is a MediaStore content Uri, so UriUtils resolves
                    // it to a file. Earlier it is a file Uri, parsed as a URI, and if parsing
                    // fails its raw string is used as the path.
                    val outfile: File =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { //高版本通过UriUtils转File
                            UriUtils.uri2File(outputUri)
                        } else { //低版本直接通过uri获取
                            try {
                                File(URI("$outputUri"))
                            } catch (e: URISyntaxException) {
                                e.printStackTrace()
                                File("$outputUri")
                            }
                        }
                    setResult(RESULT_OK, Intent().putExtra("outFile", outfile.path))
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // Deletes the MediaStore row that initData inserted for a crop that did
                        // not finish. If outputUri is null, nothing is deleted.
                        outputUri?.let { contentResolver.delete(it, null, null) }
                    }
                    setResult(RESULT_CANCELED)
                }
                finish()
            }

        val imagePath = intent.getStringExtra("imagePath") ?: return
        LogUtils.i("imagePath:$imagePath")

        // Any exception from initData ends the activity, such as FileProvider rejecting a file
        // outside its configured paths.
        try {
            initData(File(imagePath))
        } catch (e: Exception) {
            finish()
            e.printStackTrace()
        }
    }

    fun initData(sourceFile: File) {
        val intent = Intent("com.android.camera.action.CROP")
        // From Android 7.0 a shared file Uri comes from the FileProvider with authority
        // packageName plus .provider, and the crop app gets read and write grants on it.
        val imageUri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //Android7.0获取到文件uri进行特殊处理
            FileProvider.getUriForFile(
                this, AppConfig.appContext.packageName + ".provider",
                sourceFile
            ).apply {
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
        } else {
            Uri.fromFile(sourceFile)
        }
        // The extension follows getImageFormat: a source named photo.PNG gives PNG, so the name
        // becomes CROP_ plus a yyyyMMdd_HHmmss timestamp plus .png.
        val imageFormat = getImageFormat(sourceFile).toString().lowercase(Locale.ROOT)
        fileName = "CROP_${
            SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(
                Date()
            )
        }.${imageFormat}"
        intent.setDataAndType(imageUri, "image/*")
        intent.putExtra("crop", "true")
        //华为机型使用9998/9999
        if (Build.MANUFACTURER.uppercase(Locale.ROOT).contains("HUAWEI")) {
            LogUtils.i("裁剪:华为手机")
            // Aspect values depend on the device manufacturer; every other device gets a 1:1
            // ratio.
            intent.putExtra("aspectX", 9998)
            intent.putExtra("aspectY", 9999)
        } else {
            LogUtils.i("裁剪:其他手机")
            intent.putExtra("aspectX", 1)
            intent.putExtra("aspectY", 1)
        }

        intent.putExtra("scale", true)
        intent.putExtra("scaleUpIfNeeded", true)
        intent.putExtra("return-data", false)
        //不设置return-data就需要指定outputUri位置
        outputUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { //高版本通过Android Q分区存储适配写入DCIM系统相册
            val values = ContentValues()
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            values.put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                "${Environment.DIRECTORY_DCIM}${File.separator}CropImage"
            )
            // Creates a row named fileName in DCIM/CropImage; the crop app writes into it through
            // EXTRA_OUTPUT.
            contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        } else {
            val file = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                    .toString() + File.separator + "CropImage"
            )
            // A plain file that already holds the CropImage name is removed so mkdirs can create
            // the directory.
            if (!file.isDirectory) {
                file.delete()
            }
            if (!file.exists()) {
                file.mkdirs()
            }
            Uri.fromFile(File(file, fileName))
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri)
        // outputFormat is the enum name, such as JPEG, PNG or WEBP, while the file extension uses
        // its lowercase form.
        intent.putExtra(
            "outputFormat",
            getImageFormat(sourceFile).toString()
        )

        // Launch throws when no app handles the crop action; the user then sees a toast and the
        // activity closes.
        try {
            requestLauncher.launch(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showShort("裁剪失败")
            finish()
        }
    }

    /**
     * Picks the format from the file name's extension, ignoring case: .png gives PNG and .webp
     * gives WEBP. Anything else gives JPEG, including .jpg or no extension.
     */
    private fun getImageFormat(file: File): Bitmap.CompressFormat {
        val lowerName = file.name.lowercase()
        return when {
            lowerName.endsWith(".png") -> Bitmap.CompressFormat.PNG
            lowerName.endsWith(".webp") -> Bitmap.CompressFormat.WEBP
            else -> Bitmap.CompressFormat.JPEG
        }
    }

}
