/*
 * Forwards the video result and the recording start and end events to a VideoRecordingListener, on
 * top of the base adapter's shared pass-through.
 */
package app.camera.listener

import app.camera.controller.VideoRecordingListener
import com.otaliastudios.cameraview.VideoResult

class VideoListenerAdapter(private val videoListener: VideoRecordingListener) : CameraListenerAdapter(videoListener) {

    // Video taken
    override fun onVideoTaken(result: VideoResult) {
        videoListener.onVideoTaken(result)
    }

    // Video recording ended
    override fun onVideoRecordingEnd() {
        videoListener.onVideoRecordingEnd()
    }

    // Video recording started
    override fun onVideoRecordingStart() {
        videoListener.onVideoRecordingStart()
    }
}
