/*
 * Runs a full-screen camera screen on a CameraView. A presenter held in `controller`, either a
 * PictureControl or a VideoControl, drives capture, while the activity keeps the buttons, menu
 * colors and flash icon in step with it. initView sets status-bar margins, builds the presenter
 * from the intent's mode extra, then opens the camera. The menu entries swap the presenter at
 * runtime, and each swap is followed by initUiState. Every view lookup goes through getCachedView,
 * and onResume loads a thumbnail of the newest gallery photo off the main thread.
 */
package io.talraro.camera.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Build
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.camera.CameraHelperManager
import com.belbenor.app.R
import app.camera.CameraConstants
import app.camera.controller.CameraPresenter
import app.camera.helper.BaseActivity
import core.util.resource.ResHelper
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.controls.Mode
import io.galvafen.utils.util.BitmapHelper
import io.galvafen.utils.util.Files
import io.galvafen.utils.util.GalleryHelper
import io.galvafen.utils.util.StatusBarUtils
import io.galvafen.utils.util.date.DateTimeZone
import io.talraro.camera.enums.CameraMode
import io.talraro.camera.picture.PictureControl
import io.talraro.camera.video.VideoControl
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import android.graphics.BitmapFactory

open class CameraActivity : BaseActivity() {

    /**
     * Created on the first getCachedView call. It maps a view id to the view found for it.
     */
    private var viewCache: HashMap<Int, View?>? = null

    /**
     * Lazy, so the lookup runs on first use rather than at construction, when no layout is set
     * yet; a null result would fail the cast.
     */
    private val cameraView: CameraView by lazy {
        getCachedView(R.id.cv_camera) as CameraView
    }

    /**
     * Current presenter, null until createController runs. Menu taps replace it, and the calls
     * below go through `?.` or `!!` on it.
     */
    private var controller: CameraPresenter<*, *>? = null

    /**
     * Makes the status bar transparent and the layout full screen before inflating
     * activity_camera; applyTopMargins later moves the top buttons below the bar.
     */
    override fun beforeInitView() {
        super.beforeInitView()
        StatusBarUtils.setTransparentStatusBar(this)
        StatusBarUtils.setFullScreenLayout(this)


        setContentView(R.layout.activity_camera)
    }

    override fun initListener() {
        super.initListener()

        (getCachedView(R.id.iv_close_camera) as AppCompatImageButton).setOnClickListener {
            finish()
        }

        (getCachedView(R.id.iv_picture) as AppCompatImageView).setOnClickListener {
            controller?.onGalleryClick(it)
        }

        (getCachedView(R.id.iv_switch_camera) as AppCompatImageButton).setOnClickListener {
            // The flash button is refreshed after the switch because it only applies to the back
            // camera.
            controller?.toggleFacing()
            updateFlashVisibility()
        }

        (getCachedView(R.id.iv_start) as AppCompatImageButton).setOnClickListener {
            // In picture mode this listener does nothing. In video mode it fades the stop button
            // in and the start button out.
            if (this.controller?.pictureMode == Mode.VIDEO) {
                showRecordingButtons()
            }
        }

        (getCachedView(R.id.tv_picture_menu) as TextView).setOnClickListener {
            // The outgoing presenter's resumeCamera is called before a new PictureControl on the
            // same CameraView replaces it. initUiState then redraws icons and menu colors for the
            // new mode.
            controller?.resumeCamera()
            controller = PictureControl(cameraView)
            initUiState()
        }

        (getCachedView(R.id.iv_flash) as AppCompatImageButton).setOnClickListener {
            // cycleFlash returns the new Flash value, which selects the icon shown.
            updateFlashIcon(controller?.cycleFlash()!!)
        }

        (getCachedView(R.id.tv_video_menu) as TextView).setOnClickListener {
            // Same swap as the picture menu, but with a VideoControl wired to the duration label.
            controller?.resumeCamera()
            controller = createVideoControl()
            initUiState()
        }

        (getCachedView(R.id.iv_stop) as AppCompatImageButton).setOnClickListener {
            controller?.videoMode
            // Fades the start button back in and the stop button out.
            showIdleButtons()
        }

    }

    /**
     * Order matters: margins first, then the presenter (which sets the UI state), then the camera
     * is opened.
     */
    override fun initView() {
        super.initView()
        applyTopMargins()
        createController()
        openCamera()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a photo added while the screen was away shows up as the
        // thumbnail.
        loadLastPhoto()
    }

    override fun onDestroy() {
        // Releases the helper manager, then recycles the thumbnail bitmap before the base class
        // tears down.
        CameraHelperManager.release2()
        (getCachedView(R.id.iv_picture) as AppCompatImageView).let {
            BitmapHelper.recycleImageView(it)
        }
        super.onDestroy()
    }

    override fun isBindScreenAdapter(): Boolean {
        return true
    }

    //----------------- logic ---------------------

    /**
     * 创建Camera控制器
     */
    protected open fun createController() {
        // The mode extra defaults to ALL. ALL and PICTURE both start a PictureControl, and any
        // other value starts a VideoControl; an intent without the extra gives picture mode with
        // both menu entries visible.
        val modeValue = intent.getIntExtra(CameraConstants.modeKey, CameraMode.ALL.value)
        controller?.resumeCamera()
        controller = if (modeValue == CameraMode.ALL.value || modeValue == CameraMode.PICTURE.value) {
            PictureControl(cameraView)
        } else {
            createVideoControl()
        }
        initUiState()
    }

    /**
     * 打开Camera
     */
    protected open fun openCamera() {
        (getCachedView(R.id.iv_picture) as AppCompatImageView).visibility = if (CameraHelperManager.getHelper().showPictureButton) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Lets CameraView follow this activity's lifecycle; open() then starts it at once.
        cameraView.setLifecycleOwner(this)
        cameraView.open()
    }

    /**
     * 更新Flash提示
     */
    protected open fun updateFlashIcon(flash: Flash) {
        // OFF and ON have their own icons, and every other Flash value falls to the auto icon.
        val id = when (flash) {
            Flash.OFF -> CameraHelperManager.getHelper().flashOffIcon
            Flash.ON -> CameraHelperManager.getHelper().flashOnIcon
            else -> CameraHelperManager.getHelper().flashAutoIcon
        }
        (getCachedView(R.id.iv_flash) as AppCompatImageButton).setImageResource(id)
    }

    /**
     * 更新模式提示
     */
    protected open fun updateModeUi() {
        // Reads the mode from CameraView, so it reflects whatever mode the current presenter set.
        // The video branch also sets the stop icon and the duration color, while both branches end
        // with the duration label hidden.
        val isVideo = cameraView.mode == Mode.VIDEO

        if (isVideo) {
            (getCachedView(R.id.iv_start) as AppCompatImageButton).setImageResource(CameraHelperManager.getHelper().videoStartIcon)
            (getCachedView(R.id.tv_video_menu) as TextView).setTextColor(ResHelper.getColor(CameraHelperManager.getHelper().selectedMenuColor))
            (getCachedView(R.id.iv_stop) as AppCompatImageButton).setImageResource(CameraHelperManager.getHelper().videoStopIcon)
            (getCachedView(R.id.tv_picture_menu) as TextView).setTextColor(ResHelper.getColor(CameraHelperManager.getHelper().unselectedMenuColor))
            (getCachedView(R.id.tv_video_duration) as TextView).setTextColor(ResHelper.getColor(CameraHelperManager.getHelper().videoDurationColor))

        } else {
            (getCachedView(R.id.iv_start) as AppCompatImageButton).setImageResource(CameraHelperManager.getHelper().pictureStartIcon)
            (getCachedView(R.id.tv_picture_menu) as TextView).setTextColor(ResHelper.getColor(CameraHelperManager.getHelper().selectedMenuColor))
            (getCachedView(R.id.tv_video_menu) as TextView).setTextColor(ResHelper.getColor(CameraHelperManager.getHelper().unselectedMenuColor))
        }

        (getCachedView(R.id.tv_video_duration) as TextView).visibility = View.GONE
    }


    /**
     * On the back camera the flash button is shown with the icon for the presenter's getFlash2
     * value; on any other facing it is hidden. Needs a non-null controller.
     */
    protected open fun updateFlashVisibility() {
        if (cameraView.facing == Facing.BACK) {
            updateFlashIcon(controller!!.getFlash2())
            (getCachedView(R.id.iv_flash) as AppCompatImageButton).visibility = View.VISIBLE
        } else {
            (getCachedView(R.id.iv_flash) as AppCompatImageButton).visibility = View.GONE
        }
    }

    private fun loadLastPhoto() {
        // Anko doAsync runs this block off the main thread, with weakRef pointing at this
        // activity.
        doAsync {
            // 从相册查询第一条照片信息
            val lastUri = GalleryHelper.loadLastPhoto(weakRef.get()!!)
            val lastFilePath = Files.getRealPathFromURI(weakRef.get()!!, lastUri)

            //加载图片
            if (Files.isFileExists(lastFilePath)) {
                // A cached bitmap is tried first. Otherwise the full file is decoded and scaled to
                // the dp_43 width, so the thumbnail stays small.
                var bitmap = BitmapHelper.loadCache(lastFilePath!!.absolutePath)
                if (bitmap == null) {
                    val sampledBitmap = BitmapFactory.decodeFile(lastFilePath.absolutePath)
                    bitmap = BitmapHelper.resizeToWidth(sampledBitmap, ResHelper.getDimensionPixelSize(R.dimen.dp_43))
                }
                if (bitmap != null) {
                    // BitmapHelper.rotate is given the file path along with the bitmap. The result
                    // is set on the image view through uiThread.
                    bitmap = BitmapHelper.rotate(bitmap, lastFilePath.absolutePath)
                    uiThread {
                        (getCachedView(R.id.iv_picture) as AppCompatImageView).setImageBitmap(bitmap)
                    }
                }
            }
        }

    }

    private fun createVideoControl(): VideoControl {
        // recordingFunc writes the formatted duration and shows the label. recordEndFunc resets it
        // to 00:00:00 and hides it again.
        return VideoControl(cameraView,
                recordingFunc = { duration ->
                    (this.getCachedView(R.id.tv_video_duration) as TextView).text = DateTimeZone.convertTime(duration)
                    (getCachedView(R.id.tv_video_duration) as TextView).visibility = View.VISIBLE
                },
                recordEndFunc = {
                    (this.getCachedView(R.id.tv_video_duration) as TextView).text = "00:00:00"
                    (getCachedView(R.id.tv_video_duration) as TextView).visibility = View.GONE
                })
    }

    private fun initUiState() {
        // The mode extra is read again because the menu is only usable in ALL mode. For any other
        // mode it becomes INVISIBLE, keeping its space but blocking mode switches; the flash icon
        // comes from cameraView.flash.
        val modeValue = intent.getIntExtra(CameraConstants.modeKey, CameraMode.ALL.value)
        // 初始化切换镜头，关闭按钮图标
        (getCachedView(R.id.iv_switch_camera) as AppCompatImageButton).setImageResource(CameraHelperManager.getHelper().switchIcon)
        (getCachedView(R.id.iv_close_camera) as AppCompatImageButton).setImageResource(CameraHelperManager.getHelper().closeIcon)
        (getCachedView(R.id.cly_bottom_bar) as ConstraintLayout).setBackgroundResource(CameraHelperManager.getHelper().bottomBarBackground)
        // 视频时段展示初始化
        (getCachedView(R.id.tv_video_duration) as TextView).text = "00:00:00"
        (getCachedView(R.id.tv_video_duration) as TextView).visibility = View.GONE
        // 判断菜单显示状态
        if (modeValue != CameraMode.ALL.value) {
            (getCachedView(R.id.lly_menu) as LinearLayout).visibility = View.INVISIBLE
        }

        // ui更新
        updateModeUi()
        updateFlashIcon(cameraView.flash)
    }

    /**
     * 显示录取的时段按钮
     */
    private fun showRecordingButtons() {
        // Alpha and scale share one value: 1 brings a button to full size and opacity, and 0
        // shrinks and fades it out.
        animateAlpha((getCachedView(R.id.iv_stop) as AppCompatImageButton), 1.0f, 1.0f).start()
        animateAlpha((getCachedView(R.id.iv_start) as AppCompatImageButton), 0.0f, 0.0f).start()
    }

    /**
     * 显示空闲的时段按钮
     */
    private fun showIdleButtons() {
        animateAlpha((getCachedView(R.id.iv_stop) as AppCompatImageButton), 0.0f, 0.0f).start()
        animateAlpha((getCachedView(R.id.iv_start) as AppCompatImageButton), 1.0f, 1.0f).start()
    }

    /**
     * Each animation lasts 500 ms. The listener makes a fading-in view VISIBLE when it starts and
     * a faded-out view GONE when it ends, so a hidden button neither takes clicks nor space.
     */
    private fun animateAlpha(view: View, alpha: Float, scale: Float): ViewPropertyAnimator {
        return view.animate()
                .alpha(alpha)
                .scaleX(scale)
                .scaleY(scale)
                .setDuration(500)
                .setListener(FadeAnimatorListener(alpha, view))
    }

    protected open fun applyTopMargins() {
        // Only on API 23 and above, the status bar height becomes the top margin of the close and
        // flash buttons.
        if (Build.VERSION.SDK_INT >= 23) {
            val topMarginPx = StatusBarUtils.getStatusBarHeight(this)
            setViewTopMargin((getCachedView(R.id.iv_close_camera) as AppCompatImageButton), topMarginPx)
            setViewTopMargin((getCachedView(R.id.iv_flash) as AppCompatImageButton), topMarginPx)
        }
    }

    protected open fun setViewTopMargin(view: View, topMarginPx: Int) {
        // Checks the API level again because this method is open and may be called on its own.
        if (Build.VERSION.SDK_INT >= 23) {
            // The view's parent must be a ConstraintLayout for this cast; assigning the params
            // back makes the new margin take effect.
            val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = topMarginPx
            view.layoutParams = layoutParams
        }
    }

    /**
     * Memoizes findViewById results. A missing view is stored as null but searched again on the
     * next call, since only non-null entries skip the lookup.
     */
    open fun getCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![id]
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view
    }

    // --------------------inner class --------------

    private class FadeAnimatorListener internal constructor(private val alpha: Float, private val view: View) : AnimatorListenerAdapter() {

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            // Exact comparison: only an end alpha of 0f hides the view, and any other value leaves
            // its visibility unchanged.
            if (alpha == 0f) {
                view.visibility = View.GONE
            }
        }

        override fun onAnimationStart(animation: Animator) {
            super.onAnimationStart(animation)
            // Only a target alpha of 1f makes the view visible as the animation starts.
            if (alpha == 1f) {
                view.visibility = View.VISIBLE
            }
        }
    }
}
