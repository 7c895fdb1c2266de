// Stands in for GSYVideoPlayer's GSYVideoPlayer (com.shuyu:gsyVideoPlayer-java), a video renderer that no registry here serves.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.util.AttributeSet;

public abstract class GSYVideoPlayer extends GSYBaseVideoPlayer {

    public GSYVideoPlayer(Context context) {
        super(context);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Drops the address; nothing else is held. */
    public void release() {
        // GSYVideoPlayer's release also frees the playback engine, which this stub does not have.
        mUrl = null;
    }
}
