package io.talraro.camera.activity

import android.net.Uri
import app.camera.CameraHelperManager
import com.belbenor.app.R
import app.camera.helper.BaseActivity
import core.util.resource.ResHelper
import com.otaliastudios.cameraview.VideoResult
import io.galvafen.utils.util.WindowUtils
import io.talraro.camera.video.VideoHelper
import io.talraro.camera.widget.VideoController
import kotlinx.android.synthetic.main.activity_preview_video.*

class PreviewVideoActivity : BaseActivity() {

    // Resolved on first use and asserted non-null, so opening this screen without a recorded video
    // result throws here rather than later.
    val videoResult: VideoResult by lazy { CameraHelperManager.getHelper(VideoHelper::class.java).getResult()!! }

    override fun isBindScreenAdapter() = true

    override fun beforeInitView() {
        super.beforeInitView()
        WindowUtils.prepareWindow(this)
        WindowUtils.applyWindowStyle(this)
        // The window is prepared and styled before the content view is set, so the layout is
        // inflated into the already configured window.
        setContentView(R.layout.activity_preview_video)
    }

    override fun initListener() {
        super.initListener()
        tv_back.setOnClickListener {
            finish()
        }
        tv_confirm.setOnClickListener {
            // Sends the same file that is being previewed, so the confirmed result always matches
            // what the user watched.
            CameraHelperManager.getHelper(VideoHelper::class.java).sendCameraResult(this, videoResult.file)
        }
    }

    override fun initView() {
        super.initView()
        tv_back.setTextColor(ResHelper.getColor(CameraHelperManager.getInstance().getTextColor()))
        tv_back.setCompoundDrawablesWithIntrinsicBounds(CameraHelperManager.getInstance().getIcon(), 0, 0, 0)
        tv_confirm.setBackgroundResource(CameraHelperManager.getInstance().getBackground())
        tv_confirm.setTextColor(ResHelper.getColor(CameraHelperManager.getInstance().getConfirmTextColor()))
        setupVideoPlayer()
    }

    private fun setupVideoPlayer() {
        val mediaController = VideoController(this)
        val transparentColor = ResHelper.getColor(R.color.transparent)
        mediaController.setBackgroundColor(transparentColor)
        mediaController.setAnchorView(video_view)
        mediaController.setMediaPlayer(video_view)
        video_view.setMediaController(mediaController)
        // The preview plays straight from the recorded file through a file URI.
        video_view.setVideoURI(Uri.fromFile(videoResult.file))
        
        // Scale the view height to the video's aspect ratio, then start playing
        video_view.setOnPreparedListener { mediaPlayer ->
            val layoutParams = video_view.layoutParams
            // Keeps the video's aspect ratio at the view's current width, e.g. a 1920x1080 video
            // in a 1080 px wide view gives a height of 1080 * 1080 / 1920 = 607.
            layoutParams.height = ((mediaPlayer.videoHeight.toFloat() / mediaPlayer.videoWidth.toFloat()) * video_view.width).toInt()
            video_view.layoutParams = layoutParams
            startPlayback()
        }
    }
    
    private fun startPlayback() {
        // Guards against a second start if the prepared callback fires again while already
        // playing.
        if (video_view.isPlaying) return
        video_view.start()
    }
}
