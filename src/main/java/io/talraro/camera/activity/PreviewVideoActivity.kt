/*
 * Plays back a just-recorded video so the user can review it, then either leave or confirm it. The
 * recording comes from the VideoHelper registered in CameraHelperManager. beforeInitView prepares
 * the window and sets the layout. initView colours the back and confirm buttons from the shared
 * helper's settings and sets up the player. initListener makes back close the screen and confirm
 * pass the video file to VideoHelper. Views are looked up through getCachedView, which remembers
 * each view it finds by id.
 */
package io.talraro.camera.activity

import android.net.Uri
import android.view.View
import android.widget.TextView
import android.widget.VideoView
import app.camera.CameraHelperManager
import com.belbenor.app.R
import app.camera.helper.BaseActivity
import core.util.resource.ResHelper
import com.otaliastudios.cameraview.VideoResult
import io.galvafen.utils.util.WindowUtils
import io.talraro.camera.video.VideoHelper
import io.talraro.camera.widget.VideoController

class PreviewVideoActivity : BaseActivity() {

    /**
     * Read lazily, on first use in setupVideoPlayer or the confirm click. The !! throws if
     * VideoHelper holds no result at that moment.
     */
    val videoResult: VideoResult by lazy { CameraHelperManager.getHelper(VideoHelper::class.java).result!! }

    /**
     * Created on the first getCachedView call. It maps a layout id to the view found for it.
     */
    private var viewCache: HashMap<Int, View?>? = null

    override fun isBindScreenAdapter() = true

    override fun beforeInitView() {
        super.beforeInitView()
        WindowUtils.prepareWindow(this)
        WindowUtils.applyWindowStyle(this)
        // Must run before any getCachedView call: without the layout, findViewById returns null
        // and the casts to TextView or VideoView throw.
        setContentView(R.layout.activity_preview_video)
    }

    override fun initListener() {
        super.initListener()
        (getCachedView(R.id.tv_back) as TextView).setOnClickListener {
            finish()
        }
        (getCachedView(R.id.tv_confirm) as TextView).setOnClickListener {
            // Passes this activity and the recorded file to VideoHelper.sendCameraResult.
            CameraHelperManager.getHelper(VideoHelper::class.java).sendCameraResult(this, videoResult.file)
        }
    }

    override fun initView() {
        super.initView()
        (getCachedView(R.id.tv_back) as TextView).setTextColor(ResHelper.getColor(CameraHelperManager.getHelper().backTextColor))
        (getCachedView(R.id.tv_back) as TextView).setCompoundDrawablesWithIntrinsicBounds(CameraHelperManager.getHelper().backIcon, 0, 0, 0)
        (getCachedView(R.id.tv_confirm) as TextView).setBackgroundResource(CameraHelperManager.getHelper().confirmBackground)
        (getCachedView(R.id.tv_confirm) as TextView).setTextColor(ResHelper.getColor(CameraHelperManager.getHelper().confirmTextColor))
        setupVideoPlayer()
    }

    private fun setupVideoPlayer() {
        val mediaController = VideoController(this)
        val transparentColor = ResHelper.getColor(R.color.transparent)
        mediaController.setBackgroundColor(transparentColor)
        // The same VideoView serves as both the controller's anchor and the player it drives.
        mediaController.setAnchorView((getCachedView(R.id.video_view) as VideoView))
        mediaController.setMediaPlayer((getCachedView(R.id.video_view) as VideoView))
        (getCachedView(R.id.video_view) as VideoView).setMediaController(mediaController)
        (getCachedView(R.id.video_view) as VideoView).setVideoURI(Uri.fromFile(videoResult.file))
        
        // Scale the view height to the video's aspect ratio, then start playing
        (getCachedView(R.id.video_view) as VideoView).setOnPreparedListener { mediaPlayer ->
            val layoutParams = (getCachedView(R.id.video_view) as VideoView).layoutParams
            // New height = view width × videoHeight / videoWidth, computed in floats so the ratio
            // is not truncated. Example: a 1080 wide by 1920 high video in a 720 px wide view
            // gives 1920 / 1080 × 720 = 1280 px.
            layoutParams.height = ((mediaPlayer.videoHeight.toFloat() / mediaPlayer.videoWidth.toFloat()) * (getCachedView(R.id.video_view) as VideoView).width).toInt()
            (getCachedView(R.id.video_view) as VideoView).layoutParams = layoutParams
            // Playback starts only after the height is set, so the first frame is shown at the
            // resized height.
            startPlayback()
        }
    }
    
    private fun startPlayback() {
        // Returns without calling start() again when the player is already running.
        if ((getCachedView(R.id.video_view) as VideoView).isPlaying) return
        (getCachedView(R.id.video_view) as VideoView).start()
    }

    /**
     * Returns the view for id. On the first lookup it calls findViewById and stores the answer. A
     * view that was found is returned from the map afterwards. A null answer is stored too but is
     * looked up again on the next call.
     */
    fun getCachedView(id: Int): View? {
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
}
