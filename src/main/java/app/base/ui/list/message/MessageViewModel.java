/*
 * Builds a dialog body in code: a vertical LinearLayout holding a ProgressBar above a white 14sp
 * TextView, added to the container passed to initContent. The message may be set before or after
 * the views exist. setContent always stores the message and also pushes it to contentView once
 * that view has been created. After attachment, the dialog's bodyLayout is narrowed to wrap its
 * content and given a translucent black background.
 */
package app.base.ui.list.message;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import framework.core.page.viewmodel.dialog.DialogVModel;

/**
 * <pre>
 *     desc   : body of a message dialog: a progress indicator above a message, in the middle of
 *              the window
 * </pre>
 */
public class MessageViewModel extends DialogVModel {

    /**
     * Kept so that initContent can show a message set before the views were built.
     */
    private String content;
    private TextView contentView;

    /**
     * @param content the message; shown at once if the dialog is on screen
     */
    public void setContent(String content) {
        this.content = content;
        // contentView stays null until initContent runs, so earlier calls only store the text.
        if (contentView != null) {
            contentView.setText(content);
        }
    }

    @Override
    public void initContent(ViewGroup container) {
        float density = container.getResources().getDisplayMetrics().density;
        // This is 16dp in pixels. Example: at density 2.0 it is 32 px, and the text's top padding
        // below is half of that, 16 px.
        int padding = (int) (16 * density);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(getContext()));
        contentView = new TextView(getContext());
        contentView.setTextColor(Color.WHITE);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        contentView.setPadding(0, padding / 2, 0, 0);
        contentView.setText(content);
        layout.addView(contentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        container.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onViewAttached(View view) {
        // Needs the view attached with its binding built. bodyLayout must already have layout
        // params, because they are changed in place and set back.
        ViewGroup.LayoutParams params = getView().getBinding().bodyLayout.getLayoutParams();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        getView().getBinding().bodyLayout.setLayoutParams(params);
        getView().getBinding().bodyLayout.setBackgroundColor(0xCC000000);
    }
}
