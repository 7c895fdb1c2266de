package com.belbenor.app.helper.status;

import org.jetbrains.annotations.NotNull;

/**
 * Implemented by screens whose display-state switching goes through a ShowHideHelper.
 */
public interface DisplayStatusProvider {
    /**
     * 提供 显示状态切换控制的  ShowHideHelper。
     */
    @NotNull ShowHideHelper getDisplayStatusHelper();
}
