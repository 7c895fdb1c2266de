// Stands in for GSYVideoPlayer's GSYVideoView (com.shuyu:gsyVideoPlayer-java), a video renderer that no registry here serves.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The player's view: it draws no video and never plays. */
public abstract class GSYVideoView extends FrameLayout {

    protected String mUrl;
    protected boolean mCacheWithPlay;

    public GSYVideoView(Context context) {
        super(context);
    }

    public GSYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Keeps the address to play. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.mUrl = url;
        this.mCacheWithPlay = cacheWithPlay;
        return true;
    }

    /** Nothing ever plays here. */
    public boolean isInPlayingState() {
        return false;
    }

    /**
     * Empty here. In GSYVideoPlayer these pause and resume the playing video.
     */
    public void onVideoPause() {
    }

    public void onVideoResume() {
    }
}
