// Stands in for GSYVideoPlayer's CacheFactory (com.shuyu:gsyVideoPlayer-java), a video renderer that no registry here serves.
package com.shuyu.gsyvideoplayer.cache;

/** Remembers which cache the players use. */
public class CacheFactory {

    private static Class<? extends ICacheManager> cacheManager;

    public static void setCacheManager(Class<? extends ICacheManager> cacheManager) {
        // Stored but never read in this stub, unlike GSYVideoPlayer, whose players take their
        // cache from this class.
        CacheFactory.cacheManager = cacheManager;
    }
}
