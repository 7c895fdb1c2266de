/*
 * Abstract dialog view model that places its dialog in the centre of the screen. It keeps the
 * parent's outside-touch rule and gives empty header, content and footer hooks, so a subclass
 * overrides only the parts it fills.
 */
package com.belbenor.app.viewmodel.dialog.base;

import android.view.Gravity;
import android.view.ViewGroup;

import app.ui.binding.DialogBinding;
import framework.core.page.viewmodel.dialog.DialogVModel;

/**
 *
 * Description: 基于MVVM自定义dialog，居中显示
 */

public abstract class DialogCenterVModel<T extends DialogBinding> extends DialogVModel {

    @Override
    public int getLayoutGravity() {
        // Centre gravity on both axes, so the dialog is neither pinned to an edge nor stretched
        // toward one.
        return Gravity.CENTER;
    }

    @Override
    public boolean isTouchOutsideClose() {
        // Defers to DialogVModel's rule, so overriding here changes nothing until a subclass
        // returns its own value.
        return super.isTouchOutsideClose();
    }

    /**
     * No header by default.
     */
    @Override
    public void initHeader(ViewGroup container) {

    }

    /**
     * No content by default, so a subclass that skips this override shows an empty body.
     */
    @Override
    public void initContent(ViewGroup container) {

    }

    /**
     * No footer by default.
     */
    @Override
    public void initFooter(ViewGroup container) {

    }
}
