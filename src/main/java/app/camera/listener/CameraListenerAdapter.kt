package app.camera.listener

import android.graphics.PointF
import app.camera.controller.CameraListener
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.b
import com.otaliastudios.cameraview.d_2
import com.otaliastudios.cameraview.g_2
import com.otaliastudios.cameraview.k

/**
 * Forwards camera view callbacks to a CameraListener; picture and video callbacks do nothing here
 * so subclasses choose which to pass on.
 */
open class CameraListenerAdapter(private val cameraListener: CameraListener) : b() {

    // Camera closed
    override fun a() {
        // Each forwarded callback reaches the listener, whose default methods are empty, so
        // listeners override only what they need.
        cameraListener.onCameraClosed()
    }

    // Orientation changed
    override fun a(orientation: Int) {
        cameraListener.onOrientationChanged(orientation)
    }

    // Auto focus started
    override fun a(point: PointF) {
        cameraListener.onAutoFocusStart(point)
    }

    // Camera error
    override fun a(exception: CameraException) {
        // Camera errors go to the listener unchanged; this adapter does not handle them.
        cameraListener.onCameraError(exception)
    }

    // Exposure correction changed
    override fun a(newValue: Float, bounds: FloatArray, fingers: Array<PointF>?) {
        // fingers may be null, so listeners must accept a null array.
        cameraListener.onExposureCorrectionChanged(newValue, bounds, fingers)
    }

    // Picture taken
    override fun a(result: g_2) {
    }

    // Video taken
    override fun a(result: k) {
    }

    // Auto focus ended
    override fun a(successful: Boolean, point: PointF) {
        cameraListener.onAutoFocusEnd(successful, point)
    }

    // Zoom changed
    override fun b(newValue: Float, bounds: FloatArray, fingers: Array<PointF>?) {
        cameraListener.onZoomChanged(newValue, bounds, fingers)
    }

    // Video recording started
    override fun c() {
    }

    // Video recording ended
    override fun b() {
    }

    // Camera opened
    override fun a(options: d_2) {
        // Opening is reported with the options the camera view passes in.
        cameraListener.onCameraOpened(options)
    }
}
