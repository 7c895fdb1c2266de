// Stands in for GSYVideoPlayer's IPlayerManager (com.shuyu:gsyVideoPlayer-java), a video renderer that no registry here serves.
package com.shuyu.gsyvideoplayer.player;

/** A playback engine the player can be set to use; none decodes video here. */
public interface IPlayerManager {
}
