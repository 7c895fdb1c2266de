// Stands in for GSYVideoPlayer's GSYBaseVideoPlayer (com.shuyu:gsyVideoPlayer-java), a video renderer that no registry here serves.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public abstract class GSYBaseVideoPlayer extends GSYVideoView {

    protected View mThumbImageView;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The cover shown in place of the video. */
    public void setThumbImageView(View view) {
        if (mThumbImageView != null) removeView(mThumbImageView);
        mThumbImageView = view;
        if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        // The cover stays over the player for good in this stub, unlike GSYVideoPlayer, which
        // hides it once video starts.
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The full-screen copy of this player; this player never goes full screen, so null. */
    public GSYVideoPlayer getFullWindowPlayer() {
        return null;
    }
}
