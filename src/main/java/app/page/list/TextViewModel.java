/*
 * Describes one text view whose settings live in a Builder, which the bound item layout reads
 * through the getters. The view model keeps the builder and reads it on each getter call. Most
 * sizes are stored as dimension resource ids and turned into pixels only when asked for, with 0
 * meaning not set; width and height also accept negative layout constants. onViewAttached applies
 * the few settings the getters do not carry once the view is bound. The remaining getters return
 * fixed defaults.
 */
package app.page.list;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.belbenor.app.R;

import app.ui.base.BindingView;
import app.ui.binding.EmptyBaseBinding;
import core.databinding.BaseViewModel;

/**
 * A single text view: its text, colours, size, paddings, margins, background and click action.
 * Built with {@link Builder}; sizes are given as dimension resources, widths and heights also as
 * {@link android.view.ViewGroup.LayoutParams#MATCH_PARENT} or {@code WRAP_CONTENT}.
 */
public class TextViewModel extends BaseViewModel<BindingView<EmptyBaseBinding>> {

    /**
     * Read on every getter call, so changes made to the builder after build() show up the next
     * time the layout reads them.
     */
    private final Builder builder;

    private TextViewModel(Builder builder) {
        this.builder = builder;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_text_view_model;
    }

    /**
     * Applies what the binding does not carry: a background colour, the text style and the start
     * drawable.
     */
    @Override
    public void onViewAttached(View view) {
        // Only a TextView root gets these settings; any other root is left as the layout made it.
        if (!(view instanceof TextView)) {
            return;
        }
        TextView textView = (TextView) view;
        // Guarded by the flag rather than the value, because 0 is also a valid colour.
        if (builder.hasBackgroundColor) {
            textView.setBackgroundColor(builder.backgroundColor);
        }
        if (builder.textStyle != Typeface.NORMAL) {
            // The current typeface is kept and only its style changes, e.g. BOLD applied to the
            // layout's own font.
            textView.setTypeface(textView.getTypeface(), builder.textStyle);
        }
        if (builder.drawableStartRes != 0) {
            Drawable drawable = getDrawable(builder.drawableStartRes);
            if (drawable != null) {
                // The size comes from the drawable-size resource when one is set; otherwise the
                // drawable keeps its own size, e.g. a 24×24 icon stays 24×24. Bounds must be set
                // because setCompoundDrawablesRelative draws at the bounds it is given.
                int size = builder.drawableSizeRes != 0 ? getDimensionPixelSize(builder.drawableSizeRes) : 0;
                drawable.setBounds(0, 0, size > 0 ? size : drawable.getIntrinsicWidth(),
                        size > 0 ? size : drawable.getIntrinsicHeight());
            }
            // Also called when getDrawable returned null, which leaves the view with no start
            // drawable.
            textView.setCompoundDrawablesRelative(drawable, null, null, null);
        }
    }

    private int px(int dimenRes) {
        // 0 means not set and yields 0 px without a resource lookup.
        return dimenRes == 0 ? 0 : getDimensionPixelOffset(dimenRes);
    }

    /**
     * A negative size is a layout constant, a positive one a dimension resource.
     */
    private int size(int value) {
        // E.g. MATCH_PARENT (-1) and WRAP_CONTENT (-2) pass through unchanged, 0 stays 0, and a
        // positive resource id is resolved to pixels.
        return value > 0 ? getDimensionPixelOffset(value) : value;
    }

    public String getContent() {
        return builder.text;
    }

    public int getTextColor() {
        // Returns the colour resource id as stored, not a resolved colour value.
        return builder.textColorRes;
    }

    public int getTextSize() {
        // Pixel size from the resource, or 0 when none is set.
        return builder.textSizeRes == 0 ? 0 : getDimensionPixelSize(builder.textSizeRes);
    }

    public int getGravity() {
        return builder.gravity;
    }

    public String getHint() {
        // The builder has no hint, hint colour, spacing, line height, alignment or minimum width,
        // so these getters return fixed null or 0.
        return null;
    }

    public int getHintColor() {
        return 0;
    }

    /**
     * @return the line limit, {@link Integer#MAX_VALUE} when there is none
     */
    public int getMaxLine() {
        return builder.maxLines > 0 ? builder.maxLines : Integer.MAX_VALUE;
    }

    public int getLetterSpacing() {
        return 0;
    }

    public int getLineHeight() {
        return 0;
    }

    public int getTextAlignment() {
        return 0;
    }

    public int getCompoundPadding() {
        // Space in px between the start drawable and the text, taken from the drawable padding
        // resource.
        return px(builder.drawablePaddingRes);
    }

    public int getBackgroundRes() {
        return builder.backgroundRes;
    }

    public int getWidth() {
        return size(builder.width);
    }

    public int getHeight() {
        return size(builder.height);
    }

    public int getMinWidth() {
        return 0;
    }

    public int getPaddingLeft() {
        return px(builder.paddingLeftRes);
    }

    public int getPaddingTop() {
        return px(builder.paddingTopRes);
    }

    public int getPaddingRight() {
        return px(builder.paddingRightRes);
    }

    public int getPaddingBottom() {
        return px(builder.paddingBottomRes);
    }

    public int getMarginLeft() {
        return px(builder.marginLeftRes);
    }

    public int getMarginTop() {
        return px(builder.marginTopRes);
    }

    public int getMarginRight() {
        return px(builder.marginRightRes);
    }

    public int getMarginBottom() {
        return px(builder.marginBottomRes);
    }

    public boolean getEnable() {
        // Always true, since the builder has no setting that disables the text.
        return true;
    }

    public View.OnClickListener getClickListener() {
        return builder.clickListener;
    }

    public static class Builder {
        private String text;
        private int textColorRes;
        private int textSizeRes;
        /**
         * NORMAL means onViewAttached leaves the typeface untouched.
         */
        private int textStyle = Typeface.NORMAL;
        private int gravity;
        private int maxLines;
        private int backgroundRes;
        private int backgroundColor;
        /**
         * Set only by backgroundColor, since any colour int, 0 included, is valid.
         */
        private boolean hasBackgroundColor;
        private int width;
        private int height;
        private int paddingLeftRes;
        private int paddingTopRes;
        private int paddingRightRes;
        private int paddingBottomRes;
        private int marginLeftRes;
        private int marginTopRes;
        private int marginRightRes;
        private int marginBottomRes;
        private int drawableStartRes;
        private int drawablePaddingRes;
        private int drawableSizeRes;
        private View.OnClickListener clickListener;

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setTextColorRes(int colorRes) {
            textColorRes = colorRes;
            return this;
        }

        public Builder setTextSize(int dimenRes) {
            textSizeRes = dimenRes;
            return this;
        }

        /**
         * @param style a {@link Typeface} style, such as {@link Typeface#BOLD}
         */
        public Builder textStyle(int style) {
            textStyle = style;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /**
         * @param maxLines 0 or less for no limit
         */
        public Builder setMaxLines(int maxLines) {
            this.maxLines = maxLines;
            return this;
        }

        /**
         * @param res colour or drawable resource of the background
         */
        public Builder setBackgroundRes(int res) {
            backgroundRes = res;
            return this;
        }

        /**
         * @param color background colour value, such as {@link android.graphics.Color#WHITE}
         */
        public Builder backgroundColor(int color) {
            backgroundColor = color;
            hasBackgroundColor = true;
            return this;
        }

        /**
         * @param width a dimension resource, or a layout constant such as MATCH_PARENT
         */
        public Builder width(int width) {
            this.width = width;
            return this;
        }

        /**
         * @param height a dimension resource, or a layout constant such as WRAP_CONTENT
         */
        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public Builder setPaddingRes(int dimenRes) {
            // The chained assignment gives all four sides the same resource.
            paddingLeftRes = paddingTopRes = paddingRightRes = paddingBottomRes = dimenRes;
            return this;
        }

        public Builder paddingHorizontal(int dimenRes) {
            paddingLeftRes = paddingRightRes = dimenRes;
            return this;
        }

        public Builder paddingVertical(int dimenRes) {
            paddingTopRes = paddingBottomRes = dimenRes;
            return this;
        }

        /**
         * Sets the left padding, the same field that paddingHorizontal sets.
         */
        public Builder setPaddingStart(int dimenRes) {
            paddingLeftRes = dimenRes;
            return this;
        }

        public Builder setPaddingTop(int dimenRes) {
            paddingTopRes = dimenRes;
            return this;
        }

        public Builder setPaddingRight(int dimenRes) {
            paddingRightRes = dimenRes;
            return this;
        }

        public Builder setPaddingBottomRes(int dimenRes) {
            paddingBottomRes = dimenRes;
            return this;
        }

        public Builder margin(int dimenRes) {
            marginLeftRes = marginTopRes = marginRightRes = marginBottomRes = dimenRes;
            return this;
        }

        /**
         * Sets the left margin; setMarginEnd below sets the right one.
         */
        public Builder setMarginStart(int dimenRes) {
            marginLeftRes = dimenRes;
            return this;
        }

        public Builder marginTop(int dimenRes) {
            marginTopRes = dimenRes;
            return this;
        }

        public Builder setMarginEnd(int dimenRes) {
            marginRightRes = dimenRes;
            return this;
        }

        public Builder setDrawableStart(int drawableRes) {
            drawableStartRes = drawableRes;
            return this;
        }

        /**
         * @param dimenRes space between the drawable and the text
         */
        public Builder setDrawablePadding(int dimenRes) {
            drawablePaddingRes = dimenRes;
            return this;
        }

        /**
         * @param dimenRes width and height the drawable is drawn at, instead of its own size
         */
        public Builder setEndDrawableSize(int dimenRes) {
            // onViewAttached uses this as the width and height of the start drawable.
            drawableSizeRes = dimenRes;
            return this;
        }

        public Builder onClick(View.OnClickListener listener) {
            clickListener = listener;
            return this;
        }

        /**
         * The view model keeps this builder itself rather than a copy.
         */
        public TextViewModel build() {
            return new TextViewModel(this);
        }
    }
}
