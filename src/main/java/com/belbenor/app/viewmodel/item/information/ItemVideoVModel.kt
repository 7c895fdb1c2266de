/*
 * Plays one video in a list item and uses the video's first frame, fetched from a derived URL, as
 * the cover image. The player, its options, the orientation helper, the cover view and the loading
 * indicator all come from the bound layout and are created lazily on first use. Attaching the view
 * configures the player and registers this model as its buffer listener. That listener shows and
 * hides the loading indicator, and the pause, resume and destroy callbacks forward to the player
 * helper.
 */
package com.belbenor.app.viewmodel.item.information

import android.view.View
import android.widget.ImageView
import androidx.databinding.ViewDataBinding

import com.belbenor.app.R
import com.belbenor.app.databinding.BelbeNorVideoPlayerBinding
import com.belbenor.app.helper.VideoPlayerHelper
import com.belbenor.app.helper.loading.LoadingHelper
import com.belbenor.app.view.widget.video.BelbeNorVideoPlayer

import app.page.list.ImageViewModel
import app.ui.base.BindingView
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder

class ItemVideoVModel(private var videoUrl: String) : BaseViewModel<BindingView<BelbeNorVideoPlayerBinding>>(), BelbeNorVideoPlayer.BufferListener {

    /** 加载指示器Helper*/
    private val loadingHelper by lazy { LoadingHelper.FACTORY.attachGif(videoPlayer.loadingContainer, this) }
    /** 视频播放Options */
    private val videoOption by lazy { VideoPlayerHelper.createVideoOptionBuilder() }
    /** 屏幕方向的Helper */
    private val orientationHelper by lazy { VideoPlayerHelper.createOrientationUtils(videoPlayer) }
    /** 占位图 */
    private val thumbView by lazy { bindThumbView() }

    override fun getItemLayoutId(): Int {
        return R.layout.item_information_video
    }

    private val videoPlayer: BelbeNorVideoPlayer
        get() = view.binding.videoPlayer

    private fun bindThumbView(): View {
        //取视频首帧作为封面
        val wifiURL = videoUrl.plus("?vframe/jpg/offset/0/h/").plus(getDimensionPixelOffset(R.dimen.dp_375))
        val vModel = getThumbViewModel(wifiURL)
        val binding = ViewModelBinder.inflate<ViewDataBinding>(context, R.layout.item_image_view_model)
        // Binds the cover view model into a separately inflated layout, whose root is handed to
        // the player as its thumbnail.
        ViewModelBinder.bind(binding, this, vModel)
        return binding.root
    }

    /**
     * 获取 视频封面的 ViewModel
     * */
    private fun getThumbViewModel(url: String): ImageViewModel {
        return ImageViewModel.Builder().apply {
            setUrl(url)
            setBackgroundColor(R.color.black)
            setWidth(-1)
            setHeight(-1)
            setScaleType(ImageView.ScaleType.CENTER_INSIDE)
        }.build()
    }

    private fun initVideoPlayer() {
        // Because the builder and the cover view are lazy, a later attach reuses the same
        // instances and applies them to the current player.
        videoOption.setThumbImageView(thumbView)
                .setUrl(videoUrl)
                .build(videoPlayer)
        videoPlayer.setBufferListener(this)
    }

    override fun onViewAttached(view: View?) {
        initVideoPlayer()
    }

    override fun onBufferingStart() {
        loadingHelper.show()
    }

    override fun onBufferingEnd() {
        loadingHelper.hide()
    }

    override fun onPause() {
        super.onPause()
        VideoPlayerHelper.pauseVideo(videoPlayer)
    }

    override fun onResume() {
        super.onResume()
        VideoPlayerHelper.resumeVideo(videoPlayer)

    }

    override fun onDestroy() {
        // Releasing also touches orientationHelper, which is lazy, so it may be created here if
        // nothing used it before.
        VideoPlayerHelper.releaseVideo(videoPlayer, orientationHelper)
        super.onDestroy()
    }
}
