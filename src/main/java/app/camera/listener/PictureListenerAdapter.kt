/*
 * Routes the library's picture-taken event to a PictureListener and keeps the base adapter's
 * pass-through for every other event.
 */
package app.camera.listener

import app.camera.controller.PictureListener
import com.otaliastudios.cameraview.PictureResult

class PictureListenerAdapter(private val pictureListener: PictureListener) : CameraListenerAdapter(pictureListener) {
    // Picture taken
    override fun onPictureTaken(result: PictureResult) {
        pictureListener.onPictureTaken(result)
    }
}
