package app.camera.controller

import com.otaliastudios.cameraview.g_2

interface PictureListener : CameraListener {
    /**
     * The only callback that must be implemented.
     */
    fun onPictureTaken(result: g_2)

}
