/*
 * Holds the settings and callbacks for picture capture and moves a picture from capture to the
 * caller. startCamera opens CameraActivity in picture mode. storeAndShowPreview keeps the captured
 * result and opens PreviewImageActivity over the current activity. sendCameraResult wraps the
 * chosen file's path in a CameraResult, invokes resultFunc, closes the camera and the calling
 * activity, and clears the kept result. Both callbacks default to doing nothing until set.
 */
package io.talraro.camera.picture

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import app.camera.CameraConstants
import app.camera.helper.CameraHelper
import app.camera.settings.CameraCreator
import framework.core.common.AppManager
import com.otaliastudios.cameraview.PictureResult
import io.galvafen.log.Logger
import io.galvafen.utils.util.Files
import io.talraro.camera.activity.CameraActivity
import io.talraro.camera.activity.PreviewImageActivity
import io.talraro.camera.entity.CameraResult
import io.talraro.camera.enums.CameraMode
import io.talraro.camera.enums.CameraResultType
import java.io.File

class PictureHelper : CameraHelper<PictureHelper, CameraCreator> {

    override var resultFunc: (CameraResult) -> Unit = {}
    override var galleryClickFunc: (View) -> Unit = {}

    override var cameraCreator: CameraCreator = CameraCreator()
    /**
     * Set only by storeAndShowPreview and cleared by release. Readable from outside but writable
     * only here.
     */
    var pendingResult: PictureResult? = null
        private set

    override fun startCamera(activity: Activity) {
        val intent = Intent(activity, CameraActivity::class.java)
        // Passes the mode's Int value (0), not the enum itself.
        intent.putExtra(CameraConstants.modeKey, CameraMode.PICTURE.value)
        activity.startActivity(intent)
    }

    override fun setCreator(cameraCreator: CameraCreator): PictureHelper = super.setCreator(cameraCreator)

    override val creator: CameraCreator get() = super.creator

    override fun setResultCallback(resultFunc: (CameraResult) -> Unit): PictureHelper = super.setResultCallback(resultFunc)

    override fun setGalleryClick(function: (View) -> Unit): PictureHelper = super.setGalleryClick(function)

    override fun sendCameraResult(activity: Activity, file: File?) {
        // With no file it only logs: no callback runs and no activity is closed.
        if (file == null) {
            Logger.e("setResult file does not exist")
            return
        }
        val result = CameraResult(CameraResultType.PICTURE).also {
            it.picturePath = file.absolutePath
        }
        // The callback runs before any activity is finished, while the camera screens still exist.
        resultFunc.invoke(result)
        AppManager.finishActivity(CameraActivity::class.java)
        activity.finish()
        release()
    }

    override fun release() {
        pendingResult = null
    }

    fun storeAndShowPreview(data: PictureResult) {
        // Stored before the preview is launched, so the result is already set when the preview
        // screen is created.
        pendingResult = data
        val activity = AppManager.currentActivity()
        val intent = Intent(activity, PreviewImageActivity::class.java)
        activity?.startActivity(intent)
    }

    companion object Companion {
        /**
         * Makes a new file in a folder named "<packageName>/picture", obtained through
         * Files.getFolder, with "jpeg" passed to Files.createNewFile.
         */
        fun createPictureFile(context: Context): File {
            val folder = Files.getFolder(context, "${context.packageName}${File.separator}picture")
            return Files.createNewFile(folder.absolutePath, "jpeg")
        }
    }
}
