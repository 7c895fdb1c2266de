/*
 * Shows a captured picture held as a pending result in PictureHelper so the user can review it.
 * Confirming writes the picture to a new file, tells the gallery about it and hands the file back
 * through the helper; back just finishes. The preview bitmap is decoded at the image view's
 * measured size, so loading waits until layout. Views go through the same memoized lookup as the
 * camera screen.
 */
package io.talraro.camera.activity

import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import com.otaliastudios.cameraview.BitmapCallback
import com.otaliastudios.cameraview.FileCallback
import app.camera.CameraHelperManager
import com.belbenor.app.R
import app.camera.helper.BaseActivity
import core.util.resource.ResHelper
import io.galvafen.utils.util.BitmapHelper
import io.galvafen.utils.util.GalleryHelper
import io.galvafen.utils.util.StatusBarUtils
import io.talraro.camera.picture.PictureHelper
import it.sephiroth.android.library.imagezoom.ImageViewTouch
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase
import java.io.File

open class PreviewImageActivity : BaseActivity() {

    private var viewCache: HashMap<Int, View?>? = null

    override fun beforeInitView() {
        super.beforeInitView()
        StatusBarUtils.setTransparentStatusBar(this)
        StatusBarUtils.setFullScreenLayout(this)

        setContentView(R.layout.activity_preview_image)
    }

    /**
     * Caches findViewById results by id; a null result is looked up again on the next call.
     */
    open fun getCachedView(i: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![i]
        if (view == null) {
            view = findViewById(i)
            viewCache!![i] = view
        }
        return view
    }

    override fun initListener() {
        super.initListener()
        (getCachedView(R.id.tv_back) as TextView).setOnClickListener(){ finish() }
        (getCachedView(R.id.tv_confirm) as TextView).setOnClickListener(){ sendPreviewResult() }

    }

    /**
     * Sets the image to fit the screen and styles the back and confirm buttons from the helper.
     * Loading is posted to the image view so its measured width and height are set when the bitmap
     * is sized.
     */
    override fun initView() {
        super.initView()

        (getCachedView(R.id.iv_image) as ImageViewTouch).setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN)
        (getCachedView(R.id.tv_back) as TextView).setTextColor(ResHelper.getColor(CameraHelperManager.getHelper().backTextColor))
        (getCachedView(R.id.tv_back) as TextView).setCompoundDrawablesWithIntrinsicBounds(CameraHelperManager.getHelper().backIcon,0,0,0)
        (getCachedView(R.id.tv_confirm) as TextView).setBackgroundResource(CameraHelperManager.getHelper().confirmBackground)
        (getCachedView(R.id.tv_confirm) as TextView).setTextColor(ResHelper.getColor(CameraHelperManager.getHelper().confirmTextColor))

        (getCachedView(R.id.iv_image) as ImageViewTouch).post { loadPreviewBitmap() }

    }

    override fun isBindScreenAdapter(): Boolean {
        return true
    }

    override fun onDestroy() {
        // Recycles the preview bitmap before the base class tears down.
        BitmapHelper.recycleImageView(getCachedView(R.id.iv_image)as ImageViewTouch)
        super.onDestroy()
    }

    //---------------------Logic-----------------------

    private fun loadPreviewBitmap() {
        // If there is no pending result, nothing is loaded and the image stays empty.
        CameraHelperManager.getHelper(PictureHelper::class.java).pendingResult?.let {
            val pendingResult = it
            pendingResult.toBitmap((getCachedView(R.id.iv_image) as ImageViewTouch).measuredWidth, (getCachedView(R.id.iv_image) as ImageViewTouch).measuredHeight, object : BitmapCallback {
                override fun onBitmapReady(bitmap: Bitmap?) {
                    // A null bitmap from the callback is ignored.
                    bitmap ?: return
                    (getCachedView(R.id.iv_image)as ImageViewTouch).setImageBitmap(bitmap)
                }
            })
        }
    }

    private fun sendPreviewResult() {
        // Without a pending result, tapping confirm does nothing.
        val helper = CameraHelperManager.getHelper(PictureHelper::class.java)
        helper.pendingResult?.let {
            val pendingResult = it

            // createPictureFile supplies the target file, and the pending result writes into it
            // asynchronously.
            val file = PictureHelper.createPictureFile(this)
            pendingResult.toFile(file, object : FileCallback {
                override fun onFileReady(file: File?) {
                    // A null file skips both the gallery notice and the result hand-off.
                    file?.let {
                        GalleryHelper.notifyPicture(this@PreviewImageActivity, it.absolutePath, null)
                        helper.sendCameraResult(this@PreviewImageActivity, it)
                    }
                }
            })
        }
    }
}
