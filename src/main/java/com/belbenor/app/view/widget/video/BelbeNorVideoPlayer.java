/*
 * Extends the standard GSY video player with an extra full-size FrameLayout that callers fill with
 * a loading animation, kept above the cover image. Both constructors run init to create the
 * container. setThumbImageView raises the container again whenever a new cover is set. The class
 * also holds a buffering listener and a paused-by-user flag for callers.
 */
package com.belbenor.app.view.widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 资讯视频播放器：封面之上叠一层Loading容器，缓冲开始/结束时通知 BufferListener
 */
public class BelbeNorVideoPlayer extends StandardGSYVideoPlayer {

    /** 缓冲状态监听 */
    public interface BufferListener {
        void onBufferingStart();

        void onBufferingEnd();
    }

    /** Loading动画的容器，盖在封面之上 */
    private FrameLayout loadingContainer;
    private BufferListener bufferListener;
    /** 用户是否点了暂停 */
    private boolean clickPause;

    public BelbeNorVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public BelbeNorVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        loadingContainer = new FrameLayout(context);
        // MATCH_PARENT on both axes makes the container cover the whole player area.
        addView(loadingContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setThumbImageView(android.view.View view) {
        super.setThumbImageView(view);
        // 封面加在最上层后，把Loading容器重新提到封面之上
        loadingContainer.bringToFront();
    }

    /**
     * Callers add their loading view to this container. setThumbImageView keeps the container
     * above any cover set later.
     */
    public ViewGroup getLoadingContainer() {
        return loadingContainer;
    }

    public void setBufferListener(BufferListener bufferListener) {
        this.bufferListener = bufferListener;
    }

    public boolean isClickPause() {
        return clickPause;
    }

    /**
     * Nothing in this class changes the flag; callers set it and read it back through
     * isClickPause.
     */
    public void setClickPause(boolean clickPause) {
        this.clickPause = clickPause;
    }
}
