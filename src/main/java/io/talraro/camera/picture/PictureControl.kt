/*
 * Drives a CameraView for still pictures only. At construction it calls applySettings, which sets
 * picture mode and format and registers this object as a camera listener through
 * PictureListenerAdapter. Most control and listener methods delegate explicitly to the default
 * bodies of the PictureControls and PictureListener interfaces. A captured picture goes to
 * PictureHelper.storeAndShowPreview. The helper is fetched lazily from CameraHelperManager and is
 * used both for settings and for results.
 */
package io.talraro.camera.picture

import android.graphics.PointF
import android.view.View
import app.camera.CameraHelperManager
import app.camera.controller.CameraPresenter
import app.camera.controller.PictureControls
import app.camera.controller.PictureListener
import app.camera.listener.PictureListenerAdapter
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraOptions
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.controls.Mode
import com.otaliastudios.cameraview.filter.Filters

class PictureControl(cameraView: CameraView) :
        CameraPresenter<PictureControls, PictureHelper>(cameraView),
        PictureControls, PictureListener {
    /**
     * Resolved from CameraHelperManager on first access, which happens during construction because
     * applySettings reads the helper.
     */
    private val helperLazy: PictureHelper by lazy { CameraHelperManager.getHelper(PictureHelper::class.java) }
    private val selfLazy: PictureControls by lazy { this }

    /**
     * Must stay below helperLazy: Kotlin runs property initializers and init blocks in order, so
     * an earlier init would meet an uninitialized delegate.
     */
    init {
        applySettings()
    }

    override fun getCameraHelper(): PictureHelper = helperLazy

    override fun getControls(): PictureControls = selfLazy

    override fun onGalleryClick(view: View) {
        getCameraHelper().galleryClickFunc.invoke(view)
    }

    /**
     * super<PictureControls> selects the PictureControls interface's default body. The other
     * one-line overrides below use the same pattern for PictureControls or PictureListener.
     */
    override fun checkCameraPermission(): Boolean = super<PictureControls>.checkCameraPermission()

    override fun changeCameraFilter(filters: Filters): Filters {
        return super<PictureControls>.changeCameraFilter(filters)
    }

    override fun resetCameraFilter(): Filters {
        return super<PictureControls>.resetCameraFilter()
    }

    override fun toggleCamera(): Facing = super<PictureControls>.toggleCamera()

    override fun toggleFlash(): Flash = super<PictureControls>.toggleFlash()

    /**
     * Runs the presenter's base settings first, then forces picture mode and takes the picture
     * format from the helper's cameraCreator. Each call adds one more PictureListenerAdapter
     * wrapping this control.
     */
    override fun applySettings() {
        super.applySettings()
        cameraView.mode = Mode.PICTURE

        cameraView.pictureFormat = getCameraHelper().cameraCreator!!.pictureFormat

        cameraView.addCameraListener(PictureListenerAdapter(this))

    }

    override fun openCamera() = super<PictureControls>.openCamera()

    override fun startTakePicture() = super<PictureControls>.startTakePicture()

    /**
     * Does nothing here.
     */
    override fun resumeCamera() {
    }

    /**
     * Reading this property starts a picture capture as a side effect, then reports PICTURE.
     */
    override val pictureMode: Mode
        get() {
            startTakePicture()
            return Mode.PICTURE
        }

    /**
     * Also reports PICTURE, so this control never switches the view to video mode.
     */
    override val videoMode: Mode
        get() = Mode.PICTURE

    override fun onAutoFocusEnd(success: Boolean, point: PointF) = super<PictureListener>.onAutoFocusEnd(success, point)

    override fun onAutoFocusStart(point: PointF) = super<PictureListener>.onAutoFocusStart(point)

    override fun onCameraClosed() = super<PictureListener>.onCameraClosed()

    override fun onCameraError(exception: CameraException) = super<PictureListener>.onCameraError(exception)

    override fun onCameraOpened(options: CameraOptions) = super<PictureListener>.onCameraOpened(options)

    override fun onOrientationChanged(orientation: Int) = super<PictureListener>.onOrientationChanged(orientation)

    /**
     * Hands the capture to the helper, which stores it and opens the preview screen.
     */
    override fun onPictureTaken(result: PictureResult) {
        getCameraHelper().storeAndShowPreview(result)
    }

    override fun onZoomChanged(newValue: Float, bounds: FloatArray, fingers: Array<PointF>?) =
            super<PictureListener>.onZoomChanged(newValue, bounds, fingers)

    override fun onExposureCorrectionChanged(newValue: Float, bounds: FloatArray, fingers: Array<PointF>?) =
            super<PictureListener>.onExposureCorrectionChanged(newValue, bounds, fingers)

}
