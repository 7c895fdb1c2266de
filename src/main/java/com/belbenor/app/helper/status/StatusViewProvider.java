/*
 * Single-method interface whose implementers must return a View, declared non-null by its
 * annotation.
 */
package com.belbenor.app.helper.status;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public interface StatusViewProvider {
    /**
     * 提供可以切换异常状态显示的 目标View
     * 想要显示数据加载失败或者空时的状态，实现该Provider。在切换状态时会使用到目标view
     */
    @NotNull View getStatusView();
}
