// Stands in for GSYVideoPlayer's GSYVideoType (com.shuyu:gsyVideoPlayer-java), a video renderer that no registry here serves.
package com.shuyu.gsyvideoplayer.utils;

/** Global display settings of the players: scaling type, render view type, hardware decoding. */
public class GSYVideoType {

    /**
     * These three are only stored here. In GSYVideoPlayer the players read them to choose their
     * scaling, render view and decoding.
     */
    private static int showType;
    private static int renderType;
    private static boolean mediaCodecTexture;

    public static void setShowType(int type) {
        showType = type;
    }

    public static void setRenderType(int type) {
        renderType = type;
    }

    public static void enableMediaCodecTexture() {
        mediaCodecTexture = true;
    }
}
