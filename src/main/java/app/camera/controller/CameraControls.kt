/*
 * Default camera actions used by the picture and video controls, all acting on the one cameraView
 * an implementer supplies. Opening the camera needs camera and storage permissions. The facing and
 * flash toggles return the state now in effect.
 */
package app.camera.controller

import android.Manifest
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.filter.Filters
import io.galvafen.log.Logger
import io.galvafen.utils.util.PermissionUtils

interface CameraControls {

    fun changeCameraFilter(filters: Filters): Filters {

        // Builds a filter from the Filters entry on each call, then hands the entry back to the
        // caller.
        cameraView.setFilter(filters.newInstance())

        return filters
    }

    fun checkCameraPermission(): Boolean {
        // The checks stop at the first missing permission, log only that one and return false.
        if (!PermissionUtils.hasPermission(cameraView.context, Manifest.permission.CAMERA)) {
            Logger.e("Please apply for camera permission first!!")
            return false
        }

        if (!PermissionUtils.hasPermission(cameraView.context, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            Logger.e("Please apply for memory access first!!")
            return false
        }

        if (!PermissionUtils.hasPermission(cameraView.context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Logger.e("Please request memory write permission first!!")
            return false
        }

        return true
    }


    fun openCamera() {
        // If any of the three permissions is missing, the call returns silently and requests
        // nothing.
        if (!checkCameraPermission()) return

        cameraView.open()
    }

    fun resetCameraFilter(): Filters {

        val filters = Filters.NONE

        changeCameraFilter(filters)

        return filters
    }

    fun toggleCamera(): Facing {
        // Only toggles while no picture or video is being taken
        return if (!cameraView.isTakingPicture && !cameraView.isTakingVideo) {
            // Either branch yields the facing now in effect, so a caller can store the result.
            cameraView.toggleFacing()
        } else cameraView.facing
    }

    fun toggleFlash(): Flash {
        // Cycles OFF to AUTO to ON; any other value, ON or TORCH, goes back to OFF.
        when (cameraView.flash) {
            Flash.OFF -> {
                cameraView.flash = Flash.AUTO
                return Flash.AUTO
            }
            Flash.AUTO -> {
                cameraView.flash = Flash.ON
                return Flash.ON
            }
            else -> {
                cameraView.flash = Flash.OFF
                return Flash.OFF
            }
        }
    }

    val cameraView: CameraView

}
