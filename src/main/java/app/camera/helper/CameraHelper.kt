package app.camera.helper

import android.app.Activity
import android.view.View
import app.camera.settings.CameraSettings
import io.talraro.camera.entity.CameraResult
import java.io.File

/**
 * <pre>
 * 不同模式的Helper,继承此接口，使用建造者模式，实现不同的create，以区别开拍摄模式
 * </pre>
 */
interface CameraHelper<T, C : CameraSettings> {
    /**
     * set Camera properties
     */
    var cameraCreator: C

    /**
     * Called with the capture result once it is ready.
     */
    var resultFunc: (result: CameraResult) -> Unit

    /**
     * Called with the gallery view that was clicked.
     */
    var galleryClickFunc: (view: View) -> Unit


    /**
     * Read-only view of cameraCreator.
     */
    val creator: C
        get() = cameraCreator

    /**
     * set Camera properties
     */
    fun setCreator(creator: C): T {
        // Returns this as T so calls can be chained; T must be the implementing type or the cast
        // fails.
        cameraCreator = creator
        return this as T
    }

    /**
     * ResultCallback method
     */
    fun setResultCallback(func: (CameraResult) -> Unit): T {
        // Replaces any earlier callback; only one result callback is kept.
        this.resultFunc = func
        return this as T
    }

    /**
     * gallery click  listener method
     */
    fun setGalleryClick(func: (galleryView: View) -> Unit): T {
        // Replaces any earlier gallery listener.
        this.galleryClickFunc = func
        return this as T
    }

    /** 启动相机
     */
    fun startCamera(activity: Activity)

    /**
     * Releases this helper
     */
    fun release()

    /**
     * Sends the camera result for the given file
     */
    fun sendCameraResult(activity: Activity, destFile: File?)

}
