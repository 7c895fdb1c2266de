/*
 * Mirrors the camera library's lifecycle callbacks with empty default bodies, so an implementer
 * overrides only the events it needs. Picture and video results are left to sub-interfaces.
 */
package app.camera.controller

import android.graphics.PointF
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraOptions

interface CameraListener {
    
    
    fun onCameraClosed() {
    
    }

    fun onCameraOpened(options: CameraOptions) {

    }
    
    fun onOrientationChanged(orientation: Int) {
    
    }
    
    fun onAutoFocusStart(point: PointF) {
    
    }
    
    fun onCameraError(exception: CameraException) {
    
    }
    
    fun onExposureCorrectionChanged(newValue: Float, bounds: FloatArray, fingers: Array<PointF>?) {
    
    }

    fun onAutoFocusEnd(successful: Boolean, point: PointF) {

    }


    fun onZoomChanged(newValue: Float, bounds: FloatArray, fingers: Array<PointF>?) {

    }
    
    
    
}
