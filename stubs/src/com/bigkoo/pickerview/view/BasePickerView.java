// Stands in for Android-PickerView's BasePickerView (com.contrarywind:Android-PickerView), which no registry here serves.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * A bottom panel with a cancel and a confirm button above the wheels; laid over the activity's
 * content, or shown in a dialog. Tapping outside the panel cancels it.
 */
public class BasePickerView {

    protected final Context context;
    private final boolean isDialog;
    private FrameLayout overlay;
    private Dialog dialog;
    protected View clickView;

    BasePickerView(Context context, boolean isDialog) {
        this.context = context;
        this.isDialog = isDialog;
    }

    /** Builds the panel around {@code wheels}. */
    void initPanel(View wheels, View.OnClickListener onCancel, Runnable onSubmit) {
        // Built in code with system OK and Cancel buttons and no title, unlike the library's
        // inflated layout with a title bar.
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setClickable(true);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        Button cancel = new Button(context);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> {
            if (onCancel != null) onCancel.onClick(v);
            dismiss();
        });
        Button submit = new Button(context);
        submit.setText(android.R.string.ok);
        submit.setOnClickListener(v -> {
            onSubmit.run();
            dismiss();
        });
        View space = new View(context);
        bar.addView(cancel);
        bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(submit);
        panel.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        panel.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        if (isDialog) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(panel);
            dialog.setOnCancelListener(d -> {
                if (onCancel != null) onCancel.onClick(panel);
            });
        } else {
            overlay = new FrameLayout(context);
            overlay.setBackgroundColor(0x60000000);
            // Outside taps always cancel here; the library lets them be turned off.
            overlay.setOnClickListener(v -> {
                if (onCancel != null) onCancel.onClick(v);
                dismiss();
            });
            overlay.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    /** Shows the picker; {@code v} is handed back to the select listener. */
    public void show(View v) {
        this.clickView = v;
        show();
    }

    /**
     * Appears at once, without the library's slide-in animation.
     */
    public void show() {
        if (dialog != null) {
            dialog.show();
        } else if (!isShowing()) {
            ((ViewGroup) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content))
                    .addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public boolean isShowing() {
        return dialog != null ? dialog.isShowing() : overlay.getParent() != null;
    }

    /**
     * Hides at once, without the library's slide-out animation.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        } else if (overlay.getParent() != null) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
    }
}
