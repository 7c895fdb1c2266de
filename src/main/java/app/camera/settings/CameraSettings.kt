package app.camera.settings

import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.controls.Hdr
import com.otaliastudios.cameraview.controls.WhiteBalance
import com.otaliastudios.cameraview.filter.Filters
import java.util.HashMap

/**
 * <pre>
 * 相机的参数
 * </pre>
 */
abstract class CameraSettings {

    /**
     * Camera facing, back by default
     */
    var facing = Facing.BACK

    /**
     * Flashlight setting
     */
    var flash = Flash.AUTO

    /**
     * Preview frame rate
     */
    var previewFrameRate = 0F

    /**
     * White balance setting
     */
    var whiteBalance = WhiteBalance.AUTO

    /**
     * hdr setting
     */
    var hdr = Hdr.OFF


    /**
     * Results are discarded, so these calls leave no state on the settings.
     */
    init {
        // Creates a filter map and the default filter; neither is kept
        HashMap<Any, Any>()
        Filters.NONE.newInstance()
    }


}
