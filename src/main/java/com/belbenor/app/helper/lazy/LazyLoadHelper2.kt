/*
 * Runs a one-time data load between before and after hooks. lazyLoadBefore and lazyLoadAfter run
 * on every performLazyLoad call, but lazyLoadData runs only on the first call, or again after
 * setLoaded(false).
 */
package com.belbenor.app.helper.lazy

/**
 * V2版本懒加载Helper
 */
class LazyLoadHelper2
/**
 * @param loadCallback 延时加载实现
 */
(private val loadCallback: LazyLoadHelper) {
    //是否初始化数据
    private var loaded: Boolean = false

    /**
     * 懒加载时回调方法
     */
    fun performLazyLoad() {
        loadCallback.lazyLoadBefore()
        if (!loaded) {
            // The flag is set before loading, so a call that re-enters during lazyLoadData does
            // not load a second time.
            loaded = true
            loadCallback.lazyLoadData()
        }
        loadCallback.lazyLoadAfter()
    }

    fun setLoaded(loaded: Boolean) {
        this.loaded = loaded
    }
}
