// Stands in for GSYVideoPlayer's GSYVideoOptionBuilder (com.shuyu:gsyVideoPlayer-java), a video renderer that no registry here serves.
package com.shuyu.gsyvideoplayer.builder;

import android.view.View;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/** Collects a player's options and applies the address and the cover to a player. */
public class GSYVideoOptionBuilder {

    protected boolean mIsTouchWiget = true;
    protected boolean mIsTouchWigetFull = true;
    protected boolean mNeedShowWifiTip = true;
    protected boolean mShowFullAnimation = true;
    protected boolean mRotateViewAuto = true;
    protected boolean mNeedLockFull;
    protected float mSeekRatio = 1f;
    protected boolean mCacheWithPlay;
    protected View mThumbImageView;
    protected String mUrl;

    public GSYVideoOptionBuilder setIsTouchWiget(boolean isTouchWiget) {
        this.mIsTouchWiget = isTouchWiget;
        return this;
    }

    public GSYVideoOptionBuilder setIsTouchWigetFull(boolean isTouchWigetFull) {
        this.mIsTouchWigetFull = isTouchWigetFull;
        return this;
    }

    public GSYVideoOptionBuilder setNeedShowWifiTip(boolean needShowWifiTip) {
        this.mNeedShowWifiTip = needShowWifiTip;
        return this;
    }

    public GSYVideoOptionBuilder setShowFullAnimation(boolean showFullAnimation) {
        this.mShowFullAnimation = showFullAnimation;
        return this;
    }

    public GSYVideoOptionBuilder setRotateViewAuto(boolean rotateViewAuto) {
        this.mRotateViewAuto = rotateViewAuto;
        return this;
    }

    public GSYVideoOptionBuilder setNeedLockFull(boolean needLockFull) {
        this.mNeedLockFull = needLockFull;
        return this;
    }

    public GSYVideoOptionBuilder setSeekRatio(float seekRatio) {
        this.mSeekRatio = seekRatio;
        return this;
    }

    public GSYVideoOptionBuilder setCacheWithPlay(boolean cacheWithPlay) {
        this.mCacheWithPlay = cacheWithPlay;
        return this;
    }

    public GSYVideoOptionBuilder setThumbImageView(View view) {
        this.mThumbImageView = view;
        return this;
    }

    public GSYVideoOptionBuilder setUrl(String url) {
        this.mUrl = url;
        return this;
    }

    public void build(GSYBaseVideoPlayer player) {
        if (mThumbImageView != null) player.setThumbImageView(mThumbImageView);
        // Only the cover, the address and the cache flag reach the player in this stub. The touch,
        // Wi-Fi tip, full-screen animation, rotation, lock and seek options are stored and then
        // dropped, unlike GSYVideoPlayer, whose build hands each of them to the player.
        player.setUp(mUrl, mCacheWithPlay, "");
    }
}
