/*
 * Binding adapters that set a TextView's text, size, colours, typeface style, compound drawables,
 * spacing, alignment and padding from layout attributes. Each adapter reads and writes only the
 * view it is given. The ones that take resource ids resolve them through the view's context, and
 * most skip a 0 so that the layout's own value stays.
 */
package app.ui.base.binding.adapter.text;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

/**
 * <pre>
 *     desc   : text view binding adapters. A resource, size or colour of 0 leaves the text view
 *              as the layout made it.
 * </pre>
 */
public final class TextBindingAdapters {

    private TextBindingAdapters() {
    }

    @BindingAdapter("text")
    public static void setText(TextView view, String text) {
        // Text is compared by content first, so rebinding the same value does not call setText,
        // which would notify text watchers again. A null text differs from a non-empty one and
        // shows as empty.
        if (!TextUtils.equals(view.getText(), text)) {
            view.setText(text);
        }
    }

    /**
     * @param resId string resource of the text
     */
    @BindingAdapter("textRes")
    public static void setTextRes(TextView view, int resId) {
        // 0 is skipped because it names no string resource, so the layout's text stays.
        if (resId != 0) {
            view.setText(resId);
        }
    }

    /**
     * @param unit a {@link android.util.TypedValue} unit, 0 is px
     */
    @BindingAdapter({"textSizeUnit", "textSize"})
    public static void setTextSize(TextView view, int unit, int size) {
        // Both attributes are required, so the adapter runs only when a layout sets both. With
        // unit COMPLEX_UNIT_SP and size 14, the text becomes 14sp.
        if (size != 0) {
            view.setTextSize(unit, size);
        }
    }

    /**
     * @param colorRes colour resource of the text
     */
    @BindingAdapter("textColorRes")
    public static void setTextColor(TextView view, int colorRes) {
        if (colorRes != 0) {
            // The resource is resolved to a colour value through the view's context before it is
            // set.
            view.setTextColor(ContextCompat.getColor(view.getContext(), colorRes));
        }
    }

    /**
     * @param colorRes colour resource of the hint
     */
    @BindingAdapter("hintColorRes")
    public static void setHintColor(TextView view, int colorRes) {
        if (colorRes != 0) {
            view.setHintTextColor(ContextCompat.getColor(view.getContext(), colorRes));
        }
    }

    /**
     * @param style a {@link Typeface} style, such as {@link Typeface#BOLD}
     */
    @BindingAdapter("textStyle")
    public static void bindTextStyle(TextView view, int style) {
        // The current typeface keeps its family and takes exactly the given style, so binding
        // NORMAL on a bold view removes the bold. A view with no typeface gets the default family.
        view.setTypeface(Typeface.create(view.getTypeface(), style));
    }

    /**
     * Shows a state (a sort order) as the drawable at the end of the text.
     *
     * @param drawableRes drawable of the state, 0 for none
     */
    @BindingAdapter("textState")
    public static void setTextState(TextView view, int drawableRes) {
        // The relative array is ordered start, top, end, bottom. Only the end slot at index 2 is
        // replaced, so a start icon set by the icon adapter stays.
        Drawable[] drawables = view.getCompoundDrawablesRelative();
        Drawable end = drawableRes == 0 ? null : ContextCompat.getDrawable(view.getContext(), drawableRes);
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], end, drawables[3]);
    }

    /**
     * @param drawableRes drawable at the start of the text, 0 for none
     */
    @BindingAdapter("icon")
    public static void setIcon(TextView view, int drawableRes) {
        Drawable[] drawables = view.getCompoundDrawablesRelative();
        // Only the start slot at index 0 changes, so a state drawable at the end stays.
        Drawable start = drawableRes == 0 ? null : ContextCompat.getDrawable(view.getContext(), drawableRes);
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(start, drawables[1], drawables[2], drawables[3]);
    }

    @BindingAdapter("gravity")
    public static void setGravity(TextView view, int gravity) {
        // 0 is Gravity.NO_GRAVITY and is skipped, leaving the layout's gravity.
        if (gravity != 0) {
            view.setGravity(gravity);
        }
    }

    /**
     * @param lineHeight line height in px
     */
    @BindingAdapter("lineHeight")
    public static void setLineHeight(TextView view, int lineHeight) {
        // A height of 0 or less is skipped.
        if (lineHeight > 0) {
            view.setLineHeight(lineHeight);
        }
    }

    /**
     * @param letterSpacing space between letters in px
     */
    @BindingAdapter("letterSpacing")
    public static void setLetterSpacing(TextView view, int letterSpacing) {
        if (letterSpacing != 0 && view.getTextSize() > 0) {
            // setLetterSpacing takes ems, so the pixel value is divided by the text size in
            // pixels; 3 px on 30 px text gives 0.1. The size check keeps the division from running
            // on a text size of 0.
            view.setLetterSpacing(letterSpacing / view.getTextSize());
        }
    }

    @BindingAdapter("textAlignment")
    public static void setTextAlignment(TextView view, int textAlignment) {
        // Unlike the size and resource adapters, this passes 0 on; it is
        // View.TEXT_ALIGNMENT_INHERIT.
        view.setTextAlignment(textAlignment);
    }

    /**
     * @param padding space between the text and its drawables, px
     */
    @BindingAdapter("compoundPadding")
    public static void setCompoundPadding(TextView view, int padding) {
        // 0 is applied too, removing any space between the text and its drawables.
        view.setCompoundDrawablePadding(padding);
    }

    /**
     * Top and bottom padding in px; the left and right padding stay.
     */
    @BindingAdapter({"paddingTop", "paddingBottom"})
    public static void setTextPadding(TextView view, int top, int bottom) {
        // Both attributes are required. Each replaces the layout's top or bottom padding, even
        // when the value is 0.
        view.setPadding(view.getPaddingLeft(), top, view.getPaddingRight(), bottom);
    }
}
