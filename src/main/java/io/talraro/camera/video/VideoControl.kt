/*
 * Sets a CameraView up for video recording from the shared VideoHelper's creator settings and
 * registers itself, through VideoListenerAdapter, for recording events. When recording starts it
 * runs a repeating timer and passes the elapsed time in milliseconds to recordingFunc. When
 * recording ends it resets the count and calls recordEndFunc. Finished videos go to the helper for
 * preview and are passed on for media scanning.
 */
package io.talraro.camera.video

import android.view.View
import app.camera.CameraHelperManager
import app.camera.controller.CameraPresenter
import app.camera.controller.VideoControls
import app.camera.controller.VideoRecordingListener
import app.camera.listener.VideoListenerAdapter
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.VideoResult
import com.otaliastudios.cameraview.controls.Mode
import com.belbenor.app.helper.CountDownTimerHelper
import com.belbenor.app.helper.TimerCallback

internal class VideoControl(
        cameraView: CameraView,
        private var recordingFunc: (Long) -> Unit,
        private var recordEndFunc: () -> Unit)
    : CameraPresenter<VideoControls, VideoHelper>(cameraView),
        VideoControls, VideoRecordingListener, TimerCallback {

    /**
     * Both lazies are declared above init, so applySettings can already read helper when init
     * runs.
     */
    private val handler: VideoControls by lazy { this }
    private val helper: VideoHelper by lazy {
        CameraHelperManager.getHelper(VideoHelper::class.java)
    }

    override fun getControls(): VideoControls = handler

    override fun getCameraHelper(): VideoHelper = helper

    init {
        applySettings()
    }

    private var timer: CountDownTimerHelper? = null
    private var recordedSeconds: Long = 0

    override fun applySettings() {
        super.applySettings()
        cameraView.mode = Mode.VIDEO
        cameraView.audio = helper.cameraCreator.audio
        cameraView.videoBitRate = helper.cameraCreator.videoBitRate
        cameraView.videoMaxSize = helper.cameraCreator.videoMaxSize
        cameraView.videoMaxDuration = helper.cameraCreator.videoMaxDuration
        // Each call registers another adapter, so a repeated applySettings adds duplicate
        // listeners.
        cameraView.addCameraListener(VideoListenerAdapter(this))
    }

    /**
     * Disposes and drops any timer left from an earlier recording.
     */
    override fun resumeCamera() {
        timer?.dispose()
        timer = null
    }

    /**
     * Reading this property starts recording into a newly created mp4 file and reports VIDEO.
     */
    override val pictureMode: Mode
        get() {
            startRecordVideo(VideoHelper.createVideoFile(cameraView.context))
            return Mode.VIDEO
        }

    /**
     * Reading this property stops the current recording and also reports VIDEO.
     */
    override val videoMode: Mode
        get() {
            stopRecordVideo()
            return Mode.VIDEO
        }

    /**
     * ===== [VideoRecordingListener] =====
     */
    override fun onVideoRecordingStart() {
        // The count restarts at zero, and the timer has no practical end, so ticks continue until
        // recording ends.
        recordedSeconds = 0
        timer = CountDownTimerHelper
                .createWithInterval(Long.MAX_VALUE, this)
        timer?.start()
    }

    override fun onVideoRecordingEnd() {
        // Calls onTimerFinish directly, so the count resets and recordEndFunc fires. The disposed
        // timer stays referenced until resumeCamera clears it.
        timer?.dispose()
        onTimerFinish()
    }

    override fun onVideoTaken(result: VideoResult) {
        helper.showPreview(result)
        VideoHelper.saveToGallery(cameraView.context, result.file.absolutePath)
    }

    /**
     * ==== Gallery onClick ====
     */
    override fun onGalleryClick(view: View) {
        helper.galleryClickFunc(view)
    }

    /**
     * ==== Timer listener ====
     */
    override fun onTimerTick(millisUntilFinished: Long) {
        // Each tick adds one, and the callback gets count×1000: on the third tick recordingFunc
        // receives 3000.
        recordedSeconds++
        recordingFunc(recordedSeconds*1000)
    }

    override fun onTimerFinish() {
        recordedSeconds = 0
        recordEndFunc()
    }
}
