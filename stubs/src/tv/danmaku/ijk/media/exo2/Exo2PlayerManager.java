// Stands in for GSYVideoPlayer's ExoPlayer engine (com.shuyu:gsyVideoPlayer-exo2), a video renderer that no registry here serves.
package tv.danmaku.ijk.media.exo2;

import com.shuyu.gsyvideoplayer.player.IPlayerManager;

/**
 * Its body is empty, so it plays nothing, unlike the real engine, which drives ExoPlayer.
 */
public class Exo2PlayerManager implements IPlayerManager {
}
