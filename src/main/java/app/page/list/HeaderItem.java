/*
 * Describes one tappable title-bar item as observable fields that the item layout binds to. A few
 * text settings the binding does not carry are applied by hand in onViewAttached. Setters return
 * this so an item is configured in a chain. Each setter also keeps a visibility flag in step:
 * setIcon sets loading to whether there is an icon, and setTitle sets clickable to whether there
 * is text. Taps go through one listener, clickCommand, which reads the consumer at tap time, so
 * setClickConsumer can be called before or after binding.
 */
package app.page.list;

import android.app.Activity;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.belbenor.app.R;

import app.ui.base.BindingView;
import app.ui.binding.ItemBindingBase;
import core.databinding.BaseViewModel;
import io.reactivex.functions.Consumer;

/**
 * One item of a {@link HeaderConfig} slot: an icon, a text, or both, that runs a consumer when
 * tapped. {@link HeaderItemBuilder} makes the back icon of a screen, {@link HeaderItemTextBuilder}
 * a text item.
 */
public class HeaderItem extends BaseViewModel<BindingView<ItemBindingBase>> {

    /**
     * Literal text set through setTitle; title holds a string resource instead.
     */
    private final ObservableField<String> text = new ObservableField<>();
    /** string resource of the text, 0 for none */
    private final ObservableInt title = new ObservableInt();
    /** colour resource of the text */
    private final ObservableInt textColor = new ObservableInt();
    private final ObservableField<Drawable> drawable = new ObservableField<>();
    /** whether the item shows */
    private final ObservableBoolean visible = new ObservableBoolean(true);
    /** whether the text shows */
    private final ObservableBoolean clickable = new ObservableBoolean(false);
    /** whether the icon shows */
    private final ObservableBoolean loading = new ObservableBoolean(false);
    private final ObservableBoolean animate = new ObservableBoolean(false);
    private final ObservableInt margin = new ObservableInt();
    /** horizontal padding of the item, px */
    private final ObservableInt count = new ObservableInt();
    /** horizontal padding of the text, px */
    private final ObservableInt level = new ObservableInt();

    /**
     * Read on each tap by clickCommand; null makes a tap do nothing.
     */
    private Consumer<View> consumer;
    /**
     * 0 keeps the layout's text size; otherwise a dimension resource, turned into pixels when the
     * view attaches.
     */
    private int textSizeRes;
    private int textStyle = Typeface.NORMAL;
    /**
     * 0 or less leaves the layout's line limit alone.
     */
    private int maxLines;

    private final View.OnClickListener clickCommand = v -> {
        if (consumer != null) {
            try {
                consumer.accept(v);
            } catch (Exception e) {
                // Consumer.accept declares Exception, which a click listener cannot throw, so it
                // is rethrown unchecked with the original as its cause.
                throw new IllegalStateException(e);
            }
        }
    };

    @Override
    public int getItemLayoutId() {
        return R.layout.item_header_view_model;
    }

    /**
     * Applies the text size, style and line limit, which the binding does not carry, to the text
     * view of the item.
     */
    @Override
    public void onViewAttached(View view) {
        // Takes the first TextView of a depth-first search; if the layout has none, the text
        // settings are dropped.
        TextView titleView = findTextView(view);
        if (titleView == null) {
            return;
        }
        if (textSizeRes != 0) {
            // Pixel unit because getDimensionPixelSize already gave pixels; passing the value as
            // sp would scale the size a second time.
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimensionPixelSize(textSizeRes));
        }
        // Keeps the family of the current typeface and sets only its style, which is NORMAL unless
        // setTextStyle was called.
        titleView.setTypeface(titleView.getTypeface(), textStyle);
        if (maxLines > 0) {
            // Example: setMaxLines(1) cuts a long title to one line ending in an ellipsis.
            titleView.setMaxLines(maxLines);
            titleView.setEllipsize(android.text.TextUtils.TruncateAt.END);
        }
    }

    private static TextView findTextView(View view) {
        // The view itself is checked first, so a TextView root is returned at once; otherwise
        // children are searched in index order, each to its full depth.
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public HeaderItem setIcon(int drawableRes) {
        // Resource 0 clears the icon instead of being looked up, and loading follows so the icon
        // view hides with it.
        drawable.set(drawableRes == 0 ? null : getDrawable(drawableRes));
        loading.set(drawableRes != 0);
        return this;
    }

    public HeaderItem setTitle(String title) {
        text.set(title);
        // A null title hides the text through clickable, while an empty string still shows it.
        clickable.set(title != null);
        return this;
    }

    /**
     * @param colorRes colour resource of the text
     */
    public HeaderItem setTextColor(int colorRes) {
        textColor.set(colorRes);
        return this;
    }

    /**
     * @param dimenRes dimension resource of the text size
     */
    public HeaderItem textSize(int dimenRes) {
        textSizeRes = dimenRes;
        return this;
    }

    /**
     * @param style a {@link Typeface} style, such as {@link Typeface#BOLD}
     */
    public HeaderItem setTextStyle(int style) {
        textStyle = style;
        return this;
    }

    public HeaderItem setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        return this;
    }

    /**
     * @param dimenRes dimension resource of the padding left and right of the item
     */
    public HeaderItem setPaddingRes(int dimenRes) {
        // Turned into pixels once here and kept in count, which the layout reads.
        count.set(getDimensionPixelOffset(dimenRes));
        return this;
    }

    /**
     * @param consumer runs with the item's view when it is tapped
     */
    public HeaderItem setClickConsumer(Consumer<View> consumer) {
        this.consumer = consumer;
        return this;
    }

    public ObservableField<String> getText() {
        return text;
    }

    public ObservableInt getTitle() {
        return title;
    }

    public ObservableInt getTextColor() {
        return textColor;
    }

    public ObservableField<Drawable> getDrawable() {
        return drawable;
    }

    public ObservableBoolean getVisible() {
        return visible;
    }

    public ObservableBoolean getClickable() {
        return clickable;
    }

    public ObservableBoolean getLoading() {
        return loading;
    }

    public ObservableBoolean getAnimate() {
        return animate;
    }

    public ObservableInt getMargin() {
        return margin;
    }

    public ObservableInt getCount() {
        return count;
    }

    public ObservableInt getLevel() {
        return level;
    }

    public Consumer<View> getConsumer() {
        return consumer;
    }

    public View.OnClickListener getClickCommand() {
        return clickCommand;
    }

    /**
     * Back icon of a screen: tapping it finishes the activity.
     */
    public static class HeaderItemBuilder extends HeaderItem {

        public HeaderItemBuilder(Activity activity) {
            // Tapping finishes the activity given here, whatever view was tapped.
            setClickConsumer(v -> activity.finish());
        }
    }

    /**
     * Item showing a text.
     */
    public static class HeaderItemTextBuilder extends HeaderItem {

        public HeaderItemTextBuilder(String text) {
            // setTitle also sets clickable, so a null text makes an item whose text does not show.
            setTitle(text);
        }
    }
}
