/*
 * Holds a fixed description of a title bar: three slots, a background colour, a shadow flag and a
 * status-bar flag. It is itself the view model bound to the header layout. HeaderConfigBuilder
 * collects the settings, and build copies its lists into unmodifiable lists, so changing the
 * builder afterwards does not change a built config. toBuilder goes the other way, copying a
 * config into a fresh builder so a variant can be made without touching the original.
 */
package app.page.list;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.belbenor.app.R;

import app.ui.base.BindingView;
import app.ui.binding.LinearBaseBinding;
import core.databinding.BaseViewModel;

/**
 * Title bar of a page: view models shown on the left, in the centre and on the right, on a
 * background colour, with or without a shadow. Built with {@link HeaderConfigBuilder}.
 */
public class HeaderConfig extends BaseViewModel<BindingView<LinearBaseBinding>> {

    private final List<BaseViewModel> leftItems;
    private final List<BaseViewModel> centerItems;
    private final List<BaseViewModel> rightItems;
    private final int backgroundRes;
    private final boolean elevated;
    private final boolean fitsSystemWindows;

    private HeaderConfig(HeaderConfigBuilder builder) {
        // Copying before wrapping cuts the config loose from the builder's lists; wrapping alone
        // would show later builder changes.
        leftItems = Collections.unmodifiableList(new ArrayList<>(builder.leftItems));
        centerItems = Collections.unmodifiableList(new ArrayList<>(builder.centerItems));
        rightItems = Collections.unmodifiableList(new ArrayList<>(builder.rightItems));
        backgroundRes = builder.backgroundRes;
        elevated = builder.elevated;
        fitsSystemWindows = builder.fitsSystemWindows;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.include_header;
    }

    @Override
    public void onViewAttached(View view) {
        // Only ever turns the flag on, so with false the view keeps whatever setting the layout
        // gave it.
        if (fitsSystemWindows) {
            view.setFitsSystemWindows(true);
        }
    }

    /**
     * Items of the left slot.
     */
    public List<BaseViewModel> primaryItems() {
        return leftItems;
    }

    /**
     * Items of the centre slot.
     */
    public List<BaseViewModel> secondaryItems() {
        return centerItems;
    }

    /**
     * Items of the right slot.
     */
    public List<BaseViewModel> tertiaryItems() {
        return rightItems;
    }

    /**
     * @return colour resource of the bar, 0 for none
     */
    public int backgroundRes() {
        return backgroundRes;
    }

    /**
     * The bar shows as soon as one of its slots holds an item.
     */
    public boolean isVisible() {
        // Example: a title item alone gives true; three empty slots give false, whatever the
        // background or shadow settings.
        return !leftItems.isEmpty() || !centerItems.isEmpty() || !rightItems.isEmpty();
    }

    public boolean isElevated() {
        return elevated;
    }

    /**
     * @return a new builder holding this bar's items and settings
     */
    public HeaderConfigBuilder toBuilder() {
        // The builder's lists get the same item objects, not copies, so an item changed through
        // the new builder changes in this config too.
        HeaderConfigBuilder builder = new HeaderConfigBuilder();
        builder.leftItems.addAll(leftItems);
        builder.centerItems.addAll(centerItems);
        builder.rightItems.addAll(rightItems);
        builder.backgroundRes = backgroundRes;
        builder.elevated = elevated;
        builder.fitsSystemWindows = fitsSystemWindows;
        return builder;
    }

    public static class HeaderConfigBuilder {
        private final List<BaseViewModel> leftItems = new ArrayList<>();
        private final List<BaseViewModel> centerItems = new ArrayList<>();
        private final List<BaseViewModel> rightItems = new ArrayList<>();
        /**
         * 0 until setBackgroundColor is called, which backgroundRes() reports as no colour.
         */
        private int backgroundRes;
        /**
         * A new builder draws the shadow unless setElevationEnabled(false) is called.
         */
        private boolean elevated = true;
        private boolean fitsSystemWindows;

        /**
         * @param colorRes colour resource of the bar
         */
        public HeaderConfigBuilder setBackgroundColor(int colorRes) {
            backgroundRes = colorRes;
            return this;
        }

        public HeaderConfigBuilder setLeftItem(BaseViewModel item) {
            return set(leftItems, item);
        }

        public HeaderConfigBuilder setTitleItem(BaseViewModel item) {
            return set(centerItems, item);
        }

        public HeaderConfigBuilder setRightItem(BaseViewModel item) {
            return set(rightItems, item);
        }

        /**
         * @param enabled false drops the shadow that separates the bar from the content below
         */
        public HeaderConfigBuilder setElevationEnabled(boolean enabled) {
            elevated = enabled;
            return this;
        }

        /**
         * @param fits true pads the bar by the height of the status bar it is drawn under
         */
        public HeaderConfigBuilder fitsSystemWindows(boolean fits) {
            fitsSystemWindows = fits;
            return this;
        }

        private HeaderConfigBuilder set(List<BaseViewModel> slot, BaseViewModel item) {
            // Clearing first keeps each slot to at most one item: a second setLeftItem replaces
            // the first, and null empties the slot.
            slot.clear();
            if (item != null) {
                slot.add(item);
            }
            return this;
        }

        public HeaderConfig build() {
            return new HeaderConfig(this);
        }
    }
}
