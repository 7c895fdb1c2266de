/*
 * Extends the camera callbacks with delivery of a finished picture result.
 */
package app.camera.controller

import com.otaliastudios.cameraview.PictureResult

interface PictureListener : CameraListener {
    fun onPictureTaken(result: PictureResult)

}
