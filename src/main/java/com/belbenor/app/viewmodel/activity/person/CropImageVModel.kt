/*
 * Crops the image at mPath in a crop view, saves the result as a JPEG in the app's data directory
 * and returns the saved file path to the caller. `onViewAttached` decodes and shows the source
 * image. The `onCrop` listener writes the cropped bitmap, then finishes with RESULT_OK and the
 * path under "data". `actionCancel` finishes without setting a result.
 */
package com.belbenor.app.viewmodel.activity.person

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import com.belbenor.app.R
import com.belbenor.app.databinding.CropImageBinding
import com.belbenor.app.viewmodel.activity.base.BaseActivityVModel
import io.galvafen.log.Logger
import io.galvafen.rx.RxActions
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import lib.base.app.DataPaths
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 自定义截图
 */
class CropImageVModel(private var mPath: String) : BaseActivityVModel<CropImageBinding>() {

    /**
     * Holds the absolute path of the file written by the latest crop. That path is the one handed
     * back in the result.
     */
    private var tempPath: String? = null
    /**
     * 加载图片
     */
    private fun loadImage() {
        // BitmapFactory.decodeFile returns null if the path cannot be decoded, and that null is
        // then passed to the crop view.
        var bm = BitmapFactory.decodeFile(mPath)
        view.binding.cropView.setImageBitmap(bm)
    }


    /**
     * 裁剪
     */
    @SuppressLint("CheckResult")
    fun onCrop() = View.OnClickListener {
        val name =
            SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(Date())
        // The file is named with a timestamp to the second and given a .jpeg extension.
        val file = File(DataPaths.getDirectory(), "$name.jpeg")

        this.tempPath = file.absolutePath
        val bitmapLoader = view.binding.cropView.extensions().crop()

        // Output is JPEG at quality 100.
        bitmapLoader.quality(100)
        bitmapLoader.format(Bitmap.CompressFormat.JPEG)
        // bitmapLoader.into(file) is evaluated when just is built, on the click's thread. The Rx
        // chain only delivers its result to the consumer on the main thread.
        Observable.just(bitmapLoader.into(file))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer{
                Logger.e(this.tempPath)
                // The result reuses the activity's launch intent and adds the saved path under
                // "data".
                val intent = view.activity.intent
                intent.putExtra("data", tempPath)
                view.activity.setResult(Activity.RESULT_OK, intent)
                view.activity.finish()
            }, RxActions.errorConsumer(CropImageVModel::class.java.name+"_onCrop"))
    }


    override fun getItemLayoutId() = R.layout.activity_crop


    /**
     * 取消
     */
    fun actionCancel(): View.OnClickListener {
        // Finishing here sets no result, so the caller gets the activity's default result.
        return View.OnClickListener { (context as Activity).finish() }
    }


    override fun onViewAttached(view: View?) {
        // The source image is decoded and displayed once, when the view attaches.
        loadImage()
    }
}
