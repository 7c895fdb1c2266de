/*
 * Keep one instance per item, since position cannot change after construction. onClick passes
 * position and the clicked view to _internalCallbackOnClick, which lets one ClickCallback serve
 * many views.
 */
package com.belbenor.app.listener;

import android.view.View;

/**
 * Forwards a click to the callback together with a fixed id.
 */
public final class ClickListener implements View.OnClickListener {

    final ClickCallback listener;
    final int position;

    public ClickListener(final ClickCallback listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        listener._internalCallbackOnClick(position, v);
    }

    public interface ClickCallback {
        void _internalCallbackOnClick(int position, View v);
    }
}
