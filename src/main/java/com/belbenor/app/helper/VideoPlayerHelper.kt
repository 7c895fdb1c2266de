/*
 * Routes GSY video player calls to the full-window player when one exists and otherwise to the
 * inline player. The option builder turns off touch gestures, Wi-Fi tips, full-screen animation,
 * auto-rotate and locking, and turns on caching while playing; orientation handling is created
 * disabled.
 */
package com.belbenor.app.helper

import com.belbenor.app.view.widget.video.BelbeNorVideoPlayer
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer
import lib.base.app.BaseApplication

class VideoPlayerHelper {

    companion object {

        fun resolveFullWindowPlayer(player: GSYVideoPlayer?): GSYVideoPlayer? =
                if (player != null) player.fullWindowPlayer ?: player else null

        fun createOrientationUtils(videoPlayer: StandardGSYVideoPlayer): OrientationUtils =
                OrientationUtils(BaseApplication.getAppContext(), videoPlayer).apply {
                    isEnable = false
                }

        fun createVideoOptionBuilder(): GSYVideoOptionBuilder = GSYVideoOptionBuilder()
                .setIsTouchWiget(false)
                .setIsTouchWigetFull(false)
                .setNeedShowWifiTip(false)
                .setShowFullAnimation(false)
                .setRotateViewAuto(false)
                .setNeedLockFull(false)
                .setSeekRatio(1f)
                .setCacheWithPlay(true)

        /**
         * Pausing only while playing clears the click-pause flag, which resumeVideo needs to be
         * false, so each pause allows one resume and repeated resumes do nothing.
         */
        fun pauseVideo(player: BelbeNorVideoPlayer?) {
            val fullWindowPlayer = resolveFullWindowPlayer(player) ?: return
            player?.apply {
                if (isInPlayingState()) {
                    //暂停播放
                    fullWindowPlayer.onVideoPause()
                    setClickPause(false)
                }
            }
        }

        fun resumeVideo(player: BelbeNorVideoPlayer?) {
            val fullWindowPlayer = resolveFullWindowPlayer(player) ?: return
            player?.apply {
                if (!isClickPause()) {
                    fullWindowPlayer.onVideoResume()
                    setClickPause(true)
                }
            }
        }

        fun releaseVideo(player: GSYVideoPlayer?, utils: OrientationUtils) {
            // A null player returns early, so the orientation listener is not released in that
            // case.
            val fullWindowPlayer = resolveFullWindowPlayer(player) ?: return
            fullWindowPlayer.removeAllViews()
            fullWindowPlayer.release()
            utils.releaseListener()
        }
    }
}
