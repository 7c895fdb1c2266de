/*
 * Holds the video capture settings and the result and gallery callbacks, and serves as the helper
 * that VideoControl fetches. startCamera opens CameraActivity in video mode. createVideoFile and
 * saveToGallery manage the mp4 files. showPreview keeps the latest VideoResult in result and then
 * opens PreviewVideoActivity. sendCameraResult wraps a finished file in a CameraResult, passes it
 * to resultFunc and closes the camera screens.
 */
package io.talraro.camera.video

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import app.camera.CameraConstants
import app.camera.helper.CameraHelper
import app.camera.settings.CameraCreator
import framework.core.common.AppManager
import com.otaliastudios.cameraview.VideoResult
import io.galvafen.log.Logger
import io.galvafen.utils.util.Files
import io.talraro.camera.activity.CameraActivity
import io.talraro.camera.activity.PreviewVideoActivity
import io.talraro.camera.entity.CameraResult
import io.talraro.camera.enums.CameraMode
import io.talraro.camera.enums.CameraResultType
import java.io.File

class VideoHelper : CameraHelper<VideoHelper, CameraCreator> {
    override var cameraCreator: CameraCreator = CameraCreator()
    override var resultFunc: (CameraResult) -> Unit = {}
    override var galleryClickFunc: (View) -> Unit = {}
    /**
     * ==== create video file, and auto create video package directory ====
     */
    companion object {
        /**
         * Creates a new file with the mp4 extension in a folder named from the package name plus
         * "video", for example "a.b/video" for package a.b.
         */
        fun createVideoFile(context: Context) =
                Files.createNewFile(Files.getFolder(
                        context, "${context.packageName}${File.separator}video")
                        .absolutePath, "mp4")

        fun saveToGallery(context: Context, videoPath: String) {
            // Passes the single path with MIME type video/mpeg and no completion callback to
            // Files.scanFile.
            Files.scanFile(context, arrayOf(videoPath), arrayOf("video/mpeg"), null)
        }
    }

    var result: VideoResult? = null

    fun showPreview(result: VideoResult) {
        // Stored before the activity starts, so it is already set when the preview opens.
        this.result = result
        val activity = AppManager.currentActivity()
        PreviewVideoActivity::class.java
                .let { Intent(activity, it) }
                .run { activity?.startActivity(this) }
    }


    /**
     * Delegates to the base class while declaring VideoHelper as the return type.
     */
    override fun setCreator(creator: CameraCreator): VideoHelper {
        return super.setCreator(creator)
    }

    override fun setResultCallback(func: (CameraResult) -> Unit): VideoHelper {
        return super.setResultCallback(func)
    }

    override fun setGalleryClick(func: (View) -> Unit): VideoHelper {
        return super.setGalleryClick(func)
    }

    override fun release() {
    }

    override fun startCamera(activity: Activity) {
        Intent(activity, CameraActivity::class.java)
                .apply { putExtra(CameraConstants.modeKey, CameraMode.VIDEO.value) }
                .run { activity.startActivity(this) }
    }

    override fun sendCameraResult(activity: Activity, file: File?) {
        // A missing file only logs: the callback is skipped and no activity is finished.
        if (file == null) {
            Logger.e("sendCameraResult file does not exist")
            return
        }
        CameraResult(CameraResultType.VIDEO)
                .apply { this.filePath = file.absolutePath }
                .run { resultFunc(this) }

        // The result callback runs before the camera activities are finished, and release is empty
        // here.
        AppManager.finishActivity(CameraActivity::class.java)
        activity.finish()
        release()
    }
}
