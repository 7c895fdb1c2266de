package app.camera.controller

import android.view.View
import app.camera.helper.CameraHelper
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.controls.Mode

/**
 * <pre>
 * Each Mode CameraView corresponds to a Presenter
 * </pre>
 */
abstract class CameraPresenter<out T : CameraControls, out H : CameraHelper<*, *>>(val cameraView: CameraView) {

    /**
     * Some operations on views to initialize settings
     */
    open fun applySettings() {
        // Runs before the helper settings are applied, so those settings take effect afterwards.
        cameraView.clearCameraListeners()
        // Set property parameters from the helper's settings
        cameraView.setWhiteBalance(getCameraHelper().cameraCreator.whiteBalance)
        // Every value comes from the helper's current settings, so changes there show on the next
        // apply.
        cameraView.setHdr(getCameraHelper().cameraCreator.hdr)
        cameraView.setPreviewFrameRate(getCameraHelper().cameraCreator.previewFrameRate)
        cameraView.setFacing(getCameraHelper().cameraCreator.facing)
        cameraView.setFlash(getCameraHelper().cameraCreator.flash)
        // Shutter sounds are always turned off, whatever the settings say.
        cameraView.setPlaySounds(false)
    }


    /**
     * Mode used for picture capture
     */
    abstract val pictureMode: Mode


    /**
     * Mode used for video recording
     */
    abstract val videoMode: Mode


    /**
     * The Helper of this mode
     */
    abstract fun getCameraHelper(): H

    /**
     * Camera controllers :
     * Take a picture take video stop , etc
     */
    abstract fun getControls(): T

    /**
     * Switch flash mode on / off / auto
     */
    fun cycleFlash(): Flash {
        // Written back to the settings so a later applySettings keeps the same flash.
        val flash = getControls().toggleFlash()
        getCameraHelper().cameraCreator.flash = flash
        return flash
    }

    fun getFlash2():Flash{
        // Reads the stored setting, not the camera view.
        return getCameraHelper().cameraCreator.flash
    }

    /**
     * The front and rear are switched
     */
    fun toggleFacing(): Facing {
        // Stored in the settings; when a capture blocks the switch, the unchanged facing is
        // stored.
        val facing = getControls().toggleCamera()
        getCameraHelper().cameraCreator.facing = facing
        return facing
    }

    abstract fun resumeCamera()


    abstract fun onGalleryClick(view: View)
}
