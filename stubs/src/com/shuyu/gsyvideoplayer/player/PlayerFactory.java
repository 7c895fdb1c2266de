// Stands in for GSYVideoPlayer's PlayerFactory (com.shuyu:gsyVideoPlayer-java), a video renderer that no registry here serves.
package com.shuyu.gsyvideoplayer.player;

/** Remembers which playback engine the players use. */
public class PlayerFactory {

    private static Class<? extends IPlayerManager> playManager;

    public static void setPlayManager(Class<? extends IPlayerManager> playManager) {
        // Stored but never read in this stub, unlike GSYVideoPlayer, whose players create their
        // engine from this class.
        PlayerFactory.playManager = playManager;
    }
}
