/*
 * Abstract binding that exposes the layout's BelbeNorVideoPlayer view as a final field so callers
 * reach the player directly; it declares no bindable variable.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.view.widget.video.BelbeNorVideoPlayer;

/** 视频播放器 */
public abstract class BelbeNorVideoPlayerBinding extends ViewDataBinding {
    @NonNull public final BelbeNorVideoPlayer videoPlayer;

    protected BelbeNorVideoPlayerBinding(Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, BelbeNorVideoPlayer videoPlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        // The player is stored as passed, and the constructor does nothing else besides the base
        // call.
        this.videoPlayer = videoPlayer;
    }
}
