package com.belbenor.app.helper.lazy

/**
 * Gives access to a screen's LazyLoadHelper2 so loading can be deferred.
 */
interface LazyHelperProvider {
    val lazyHelper: LazyLoadHelper2
}
