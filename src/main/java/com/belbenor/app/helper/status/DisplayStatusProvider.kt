package com.belbenor.app.helper.status

/**
 * Implemented by screens whose display-state switching goes through a ShowHideHelper.
 */
interface DisplayStatusProvider {
    /**
     * 提供 显示状态切换控制的  ShowHideHelper。
     */
    val displayStatusHelper: ShowHideHelper
}
