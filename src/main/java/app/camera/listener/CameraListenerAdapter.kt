/*
 * Bridges the camera library's listener to this app's CameraListener. Each lifecycle, focus, zoom,
 * exposure and error event is passed straight through with the same arguments. The picture, video
 * and recording start and end callbacks stay empty here, so the picture and video subclasses
 * forward only the events their own listener interfaces define.
 */
package app.camera.listener

import android.graphics.PointF
import app.camera.controller.CameraListener
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraOptions
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.VideoResult

/**
 * Open so subclasses can override the empty result callbacks; the wrapped listener is fixed at
 * construction.
 */
open class CameraListenerAdapter(private val cameraListener: CameraListener) : com.otaliastudios.cameraview.CameraListener() {

    // Camera closed
    override fun onCameraClosed() {
        cameraListener.onCameraClosed()
    }

    // Orientation changed
    override fun onOrientationChanged(orientation: Int) {
        cameraListener.onOrientationChanged(orientation)
    }

    // Auto focus started
    override fun onAutoFocusStart(point: PointF) {
        cameraListener.onAutoFocusStart(point)
    }

    // Camera error
    override fun onCameraError(exception: CameraException) {
        cameraListener.onCameraError(exception)
    }

    // Exposure correction changed
    override fun onExposureCorrectionChanged(newValue: Float, bounds: FloatArray, fingers: Array<PointF>?) {
        // Bounds and fingers are handed on as the same references the library passed in.
        cameraListener.onExposureCorrectionChanged(newValue, bounds, fingers)
    }

    // Picture taken
    override fun onPictureTaken(result: PictureResult) {
    }

    // Video taken
    override fun onVideoTaken(result: VideoResult) {
    }

    // Auto focus ended
    override fun onAutoFocusEnd(successful: Boolean, point: PointF) {
        cameraListener.onAutoFocusEnd(successful, point)
    }

    // Zoom changed
    override fun onZoomChanged(newValue: Float, bounds: FloatArray, fingers: Array<PointF>?) {
        cameraListener.onZoomChanged(newValue, bounds, fingers)
    }

    // Video recording started
    override fun onVideoRecordingStart() {
    }

    // Video recording ended
    override fun onVideoRecordingEnd() {
    }

    // Camera opened
    override fun onCameraOpened(options: CameraOptions) {
        // The options from the opened camera reach the listener unchanged.
        cameraListener.onCameraOpened(options)
    }
}
