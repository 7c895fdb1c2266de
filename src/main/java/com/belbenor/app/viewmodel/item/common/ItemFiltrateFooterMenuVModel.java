/*
 * Footer item for a filter menu with reset and confirm buttons, bound to the
 * item_filtrate_footer_menu layout. Each button gets a listener that looks up its callback only at
 * click time. For example, if actionReset's listener is bound first and setResetAction(cb) is
 * called later, the next reset click still calls cb with the clicked view.
 */
package com.belbenor.app.viewmodel.item.common;

import android.view.View;

import com.belbenor.app.R;
import com.belbenor.app.databinding.ItemFiltrateFooterMenuBinding;

import app.ui.base.BindingView;
import framework.core.common.interfaces.callback.Callback;
import core.databinding.BaseViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 *
 * Description: 筛选Footer
 */
public final class ItemFiltrateFooterMenuVModel extends BaseViewModel<BindingView<ItemFiltrateFooterMenuBinding>> {

    /**
     * Called on reset clicks. While null, reset clicks do nothing.
     */
    @Nullable
    private Callback<View> resetAction;
    /**
     * Called on confirm clicks. While null, confirm clicks are ignored.
     */
    @Nullable
    private Callback<View> confirmAction;

    /**
     * Returns a new listener on every call, and each one reads the field through the getter rather
     * than capturing its current value.
     */
    @NotNull
    public final View.OnClickListener actionReset() {
        return new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Read at click time, so swapping or clearing the callback after binding takes
                // effect on the next click.
                Callback<View> action = ItemFiltrateFooterMenuVModel.this.getResetAction();
                // A null callback makes the click a silent no-op instead of a
                // NullPointerException.
                if (action != null) {
                    // Passes the clicked view through unchanged.
                    action.call(it);
                }

            }
        };
    }

    /**
     * Builds a separate listener instance on each call, like actionReset, and resolves the
     * callback only when clicked.
     */
    @NotNull
    public final View.OnClickListener actionConfirm() {
        return new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Looked up per click, so a callback set after binding is still used.
                Callback<View> action = ItemFiltrateFooterMenuVModel.this.getConfirmAction();
                // Skips the call when no confirm callback has been set.
                if (action != null) {
                    action.call(it);
                }

            }
        };
    }

    @Nullable
    public final Callback<View> getResetAction() {
        return this.resetAction;
    }

    /**
     * Can be called before or after the listener is bound. Passing null turns reset clicks into
     * no-ops.
     */
    public final void setResetAction(@Nullable Callback<View> resetAction) {
        this.resetAction = resetAction;
    }

    @Nullable
    public final Callback<View> getConfirmAction() {
        return this.confirmAction;
    }

    /**
     * Takes effect on the next confirm click. Null disables the action.
     */
    public final void setConfirmAction(@Nullable Callback<View> confirmAction) {
        this.confirmAction = confirmAction;
    }

    /**
     * Layout resource this item model is bound to.
     */
    @Override
    public int getItemLayoutId() {
        return R.layout.item_filtrate_footer_menu;
    }

    /**
     * No attach work is needed, and the view may be null.
     */
    @Override
    public void onViewAttached(@Nullable View view) {
    }
}
