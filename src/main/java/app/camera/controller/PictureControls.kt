/*
 * Adds still capture to the camera controls, refusing it in video mode or mid-capture.
 */
package app.camera.controller

import com.otaliastudios.cameraview.controls.Mode
import io.galvafen.log.Logger

interface PictureControls : CameraControls {


    /**
     * Take a picture
     */
    fun startTakePicture() {

        // Identity comparison works here because Mode values are enum constants.
        if (cameraView.mode === Mode.VIDEO) {
            Logger.e("Can't take HQ pictures while in VIDEO mode.")
            return
        }

        if (cameraView.isTakingPicture) return

        cameraView.takePicture()
    }

}
