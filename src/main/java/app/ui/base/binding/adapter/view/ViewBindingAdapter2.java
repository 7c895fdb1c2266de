/*
 * Binding adapters that set a view's visibility, selected or checked state, layout size, minimum
 * width, margins, padding and background from layout attributes. Size changes go through the
 * view's existing layout params. They are skipped when the view has no params or the value already
 * matches. Margins need margin layout params from the parent.
 */
package app.ui.base.binding.adapter.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;

import androidx.databinding.BindingAdapter;

/**
 * <pre>
 *     desc   : view binding adapters: visibility, state, size, margins, padding, background.
 *              A size or resource of 0 leaves the view as the layout made it.
 * </pre>
 */
public final class ViewBindingAdapter2 {

    private ViewBindingAdapter2() {
    }

    /**
     * @param visible true shows the view, false removes it from the layout (GONE)
     */
    @BindingAdapter("visible")
    public static void setVisible(View view, boolean visible) {
        // false gives GONE, not INVISIBLE, so the hidden view takes no space in the layout.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("selected")
    public static void setSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    /**
     * Checks a checkable view (a check box); any other view shows it as its selected state.
     */
    @BindingAdapter("checked")
    public static void setChecked(View view, boolean checked) {
        // Checkable views such as a CheckBox get setChecked. On other views, checked and selected
        // write the same state, so whichever binding runs later wins.
        if (view instanceof Checkable) {
            ((Checkable) view).setChecked(checked);
        } else {
            view.setSelected(checked);
        }
    }

    /**
     * @param resId drawable or colour resource of the background
     */
    @BindingAdapter("backgroundRes")
    public static void setBackgroundRes(View view, int resId) {
        if (resId != 0) {
            view.setBackgroundResource(resId);
        }
    }

    /**
     * @param height layout height in px, or MATCH_PARENT / WRAP_CONTENT
     */
    @BindingAdapter("viewHeight")
    public static void setHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Skipped for 0, for a view with no layout params yet, and when the height already
        // matches, so a rebind with the same value requests no new layout. MATCH_PARENT and
        // WRAP_CONTENT pass through as their negative constants.
        if (height == 0 || params == null || params.height == height) {
            return;
        }
        params.height = height;
        // Setting the params back makes the view lay out again with the new height.
        view.setLayoutParams(params);
    }

    /**
     * @param width layout width in px, or MATCH_PARENT / WRAP_CONTENT
     */
    @BindingAdapter("viewWidth")
    public static void setWidth(View view, int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Same rules as viewHeight, applied to the width.
        if (width == 0 || params == null || params.width == width) {
            return;
        }
        params.width = width;
        view.setLayoutParams(params);
    }

    @BindingAdapter("minWidth")
    public static void setMinWidth(View view, int minWidth) {
        // Unlike viewWidth, 0 is applied here and sets the minimum to 0.
        view.setMinimumWidth(minWidth);
    }

    /**
     * Margins in px; the view's parent must give it margin layout params.
     */
    @BindingAdapter({"marginLeft", "marginTop", "marginRight", "marginBottom"})
    public static void setMargins(View view, int left, int top, int right, int bottom) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // All four margin attributes must be set together. A view whose parent gives plain layout
        // params is skipped without an error.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).setMargins(left, top, right, bottom);
            view.setLayoutParams(params);
        }
    }

    /**
     * The same margin in px on every side of a card.
     */
    @BindingAdapter("cardMargin")
    public static void setCardMargin(View view, int margin) {
        // Reuses setMargins, so the same parent rule applies; a margin of 8 sets 8 px on all four
        // sides.
        setMargins(view, margin, margin, margin, margin);
    }

    @BindingAdapter({"paddingLeft", "paddingTop", "paddingRight", "paddingBottom"})
    public static void setPadding(View view, int left, int top, int right, int bottom) {
        // All four attributes are required, and each replaces the layout's padding on its side.
        view.setPadding(left, top, right, bottom);
    }

    /**
     * The same padding in px on every side.
     */
    @BindingAdapter("padding")
    public static void setPadding(View view, int padding) {
        view.setPadding(padding, padding, padding, padding);
    }
}
