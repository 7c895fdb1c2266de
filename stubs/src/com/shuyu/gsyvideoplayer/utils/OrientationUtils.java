// Stands in for GSYVideoPlayer's OrientationUtils (com.shuyu:gsyVideoPlayer-java), a video renderer that no registry here serves.
package com.shuyu.gsyvideoplayer.utils;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * Would turn the player with the device; the player here never goes full screen, so it only
 * keeps whether it is enabled.
 */
public class OrientationUtils {

    private GSYBaseVideoPlayer videoPlayer;
    private boolean enable = true;

    public OrientationUtils(Context context, GSYBaseVideoPlayer videoPlayer) {
        // The context is ignored, and no orientation listener is registered, unlike
        // GSYVideoPlayer's OrientationUtils, which follows the device's rotation.
        this.videoPlayer = videoPlayer;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void releaseListener() {
        enable = false;
        videoPlayer = null;
    }
}
