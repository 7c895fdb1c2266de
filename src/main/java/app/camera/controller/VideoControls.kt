package app.camera.controller

import com.otaliastudios.cameraview.controls.Mode
import io.galvafen.log.Logger
import java.io.File

interface VideoControls : CameraControls {

    /**
     * Start capturing video
     * @param videoFile video file
     * @param durationMills duration of the recording
     */
    fun startRecordVideo(videoFile: File, durationMills: Int) {
        // Does nothing if the check fails, without telling the caller.
        if (!checkVideoCamera()) return

        // durationMills limits the recording length.
        cameraView.takeVideo(videoFile, durationMills)

    }

    /**
     * Start capturing video
     * @param videoFile video file
     */
    fun startRecordVideo(videoFile: File) {
        if (!checkVideoCamera()) return

        cameraView.takeVideo(videoFile)

        Logger.e("startRecordVideo:zoom:${cameraView.zoom}")
    }

    /**
     * Whether the current state can be recorded as a video
     */
    fun checkVideoCamera(): Boolean {
        // Recording is refused in PICTURE mode and while a picture or video is already being
        // taken.
        if (cameraView.mode === Mode.PICTURE) {
            Logger.e("Can't record HQ videos while in PICTURE mode.")
            return false
        }

        return !cameraView.isTakingPicture && !cameraView.isTakingVideo
    }

    /**
     * Ending video recording, if one is running
     */
    fun stopRecordVideo() {
        // Only stops when a recording is running, so extra calls are harmless.
        if (cameraView.isTakingVideo) {
            cameraView.stopVideo()
        }
    }
}
