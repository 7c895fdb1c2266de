/*
 * Extends CameraListener with callbacks for the video recording lifecycle, ending with the
 * captured VideoResult.
 */
package app.camera.controller

import com.otaliastudios.cameraview.VideoResult

interface VideoRecordingListener : CameraListener {
    fun onVideoRecordingStart()
    fun onVideoRecordingEnd()
    fun onVideoTaken(result: VideoResult)
}
