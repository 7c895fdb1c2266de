// Stands in for GSYVideoPlayer's ProxyCacheManager (com.shuyu:gsyVideoPlayer-java), a video renderer that no registry here serves.
package com.shuyu.gsyvideoplayer.cache;

/**
 * Empty in this stub, unlike GSYVideoPlayer's ProxyCacheManager, which caches video through a
 * local proxy.
 */
public class ProxyCacheManager implements ICacheManager {
}
