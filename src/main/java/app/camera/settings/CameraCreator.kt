package app.camera.settings

import com.otaliastudios.cameraview.controls.Audio
import com.otaliastudios.cameraview.controls.PictureFormat

/**
 * Camera settings for both the picture and the video screens; the values are applied to the
 * CameraView by the controls of each mode.
 */
class CameraCreator : CameraSettings() {

    /**
     * Whether videos record sound
     */
    var audio = Audio.ON

    /**
     * Video bit rate in bits per second; 0 lets the camera choose
     */
    var videoBitRate = 0

    /**
     * Largest video file in bytes; 0 means no limit
     */
    var videoMaxSize = 0L

    /**
     * Longest video in milliseconds; 0 means no limit
     */
    var videoMaxDuration = 0

    /**
     * Format of the pictures taken
     */
    var pictureFormat = PictureFormat.JPEG
}
