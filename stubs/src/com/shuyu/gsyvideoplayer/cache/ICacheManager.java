// Stands in for GSYVideoPlayer's ICacheManager (com.shuyu:gsyVideoPlayer-java), a video renderer that no registry here serves.
package com.shuyu.gsyvideoplayer.cache;

/** A cache for video played while it downloads; nothing is downloaded here. */
public interface ICacheManager {
}
