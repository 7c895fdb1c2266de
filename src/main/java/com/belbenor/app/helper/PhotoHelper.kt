/*
 * Compresses images until a size check stops the loop, wraps the compressed files as multipart
 * upload parts, snapshots a View into a Bitmap, and writes a Bitmap as a JPEG under a folder named
 * after the app. compressToLimit calls compressOnce repeatedly, feeding each output path back in
 * as the next input, and toMultipartParts runs that loop per path inside an Rx stream. saveBitmap
 * produces the File that savePhotoToLocal then announces to the media scanner once the storage
 * permission is granted.
 */
package com.belbenor.app.helper

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Environment
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.afollestad.assent.Permission
import com.afollestad.assent.runWithPermissions
import com.belbenor.app.R
import framework.core.common.AppManager
import core.util.resource.ResHelper
import framework.core.util.toast.ToastUtils
import io.galvafen.log.Logger
import io.reactivex.Observable
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import top.zibin.luban.Luban

object PhotoHelper {
    /**
     * 反复压缩，直到文件小于 200、大小不再变化或次数用尽
     */
    @Throws(IOException::class)
    private fun compressToLimit(ctx: Context, imagePath: String): File {
        // The loop ends as soon as any one of three checks assigns compressedFile; size starts at
        // 0.0, so the equality check can only stop the first pass if the measured size is 0.0.
        var compressedFile: File? = null
        var path = imagePath
        var size = 0.0
        var index = 100
        while (compressedFile == null) {
            // Each pass compresses the previous pass's output, not the original image.
            val file = compressOnce(ctx, path).also {
                path = it.absolutePath
            }
            val newSize = FileSizeUtils.getFileSize(path, 2).also {
                if (size == it) {
                    compressedFile = file
                }
                size = it
            }

            // Post-decrement from 100 means the check sees 100, 99, …, 0, so the cap is hit on the
            // 101st pass at most.
            if (index-- <= 0) {
                compressedFile = file
            }
            // Compared in whatever unit FileSizeUtils.getFileSize returns for mode 2.
            if (newSize < 200) {
                compressedFile = file
            }
        }
        return compressedFile!!
    }

    @Throws(IOException::class)
    private fun compressOnce(ctx: Context, path: String) =
        Luban.with(ctx)
            .ignoreBy(200)
            .filter {
                // The filter rejects empty paths and, case-insensitively, paths ending in .gif, so
                // those are not compressed by Luban.
                if (TextUtils.isEmpty(it)) {
                    false
                } else {
                    it.toLowerCase().endsWith(".gif").not()
                }
            }
            .get(path)

    fun captureView(v: View): Bitmap {
        // Uses the measured size, so the View must already have been measured; a zero width or
        // height makes createBitmap throw.
        val bmp = Bitmap.createBitmap(v.measuredWidth, v.measuredHeight, Bitmap.Config.ARGB_8888)
        v.draw(Canvas(bmp))
        return bmp
    }

    /**
     * No scheduler is set here, so compression runs on the subscribing thread; paths are processed
     * in order, toList emits one list at the end, an empty input emits an empty list, and any
     * failure errors the whole stream.
     */
    fun toMultipartParts(context: Context, paths: List<String>): Observable<List<MultipartBody.Part>> {
        return Observable.fromIterable(paths)
            .map { compressToLimit(context, it) }
            .map { file ->
                val requestBody = file.asRequestBody("image".toMediaTypeOrNull())
                MultipartBody.Part.createFormData("file", file.name, requestBody)
            }
            .toList()
            .toObservable()
    }

    /**
     * 保存图片
     */
    fun saveBitmap(image: Bitmap): File {
        // mkdir's result is not checked, so a failed folder creation only shows up later as a
        // write error.
        val appFolderFile = File(Environment.getExternalStorageDirectory(), ResHelper.getString(R.string.app_name))
        if (appFolderFile.exists().not()) {
            appFolderFile.mkdir()
        }
        // The current time in milliseconds makes each file name distinct per call, formatted
        // through a string resource.
        val name = String.format(ResHelper.getString(R.string.str_image_type), System.currentTimeMillis())
        val imageFile = File(appFolderFile, name)
        // Write errors are printed and the partial file is removed; the File is still returned.
        try {
            val out = FileOutputStream(imageFile)
            // JPEG at quality 50.
            image.compress(Bitmap.CompressFormat.JPEG, 50, out)
            out.flush()
            out.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            imageFile.delete()
        } catch (e: IOException) {
            e.printStackTrace()
            imageFile.delete()
        }
        Logger.e(imageFile.absolutePath)
        return imageFile
    }

    /**
     * 保存图片
     */
    fun savePhotoToLocal(context: Context, bitmap: File) {
        // The permission request is launched from the current foreground Activity, while the
        // broadcast and toast use the passed context.
        val activity = AppManager.currentActivity()
        // The media scan and toast run only after the storage permission is granted and the file
        // holds data; otherwise a failure toast is shown.
        activity.runWithPermissions(Permission.WRITE_EXTERNAL_STORAGE) {
            if (it.isAllGranted(Permission.WRITE_EXTERNAL_STORAGE) && bitmap.length() > 0) {
                // The scan broadcast lets the gallery index the new file.
                context.sendBroadcast(
                    Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(bitmap)
                    )
                )
                // 显示文件保存的路径
                val savePath = String.format(ResHelper.getString(R.string.str_photo_is_save), bitmap.absolutePath)
                ToastUtils.show(savePath)
            } else {
                val message = ResHelper.getString(R.string.str_permission_fail)
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Returns false when the file is missing or cannot be deleted.
     */
    fun deleteFile(path: String): Boolean {
        return File(path).delete()
    }
}
