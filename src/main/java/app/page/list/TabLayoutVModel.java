/*
 * Builds a row of tabs from the builder's view models when bound and keeps the selection in step
 * with an optional pager. onViewAttached sizes and colours the bar, binds each tab into a
 * clickable frame and sets up the indicator. It then makes the first selection: the pager's
 * current page, or tab 0 when there is no pager. A tap goes through onTabClick, which consults the
 * choose listener and then either turns the pager, whose page listener calls choose, or calls
 * choose itself. choose is the one place that updates the selected index, the tabs' selected
 * state, the indicator and the listener.
 */
package app.page.list;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.belbenor.app.R;
import com.galvafen.tab.callback.TabChooseListener;
import com.galvafen.tab.view.ControlScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import app.ui.base.BindingView;
import app.ui.binding.IncludeTabHorizontalLayoutViewModelBinding;
import core.databinding.BaseViewModel;
import core.databinding.ViewModelBinder;

/**
 * Tab bar over a {@link ControlScrollViewPager}: each tab is a view model, tapping a tab turns the
 * pager to the page of the same position, and turning the pager selects the tab. The selected tab
 * view is in the selected state and, if asked for, an indicator bar sits under it. Built with
 * {@link TabLayoutBuilder}.
 */
public class TabLayoutVModel extends BaseViewModel<BindingView<IncludeTabHorizontalLayoutViewModelBinding>> {

    /**
     * The builder itself is kept and read at bind time, so settings made on it after build() but
     * before binding still apply.
     */
    private final TabLayoutBuilder builder;
    /**
     * Tab frames in tab order; frame i is tab i and goes with page i.
     */
    private final List<View> tabViews = new ArrayList<>();
    /**
     * -1 until choose() first runs; placeIndicator treats it as nothing to place.
     */
    private int selected = -1;

    private TabLayoutVModel(TabLayoutBuilder builder) {
        this.builder = builder;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.include_tab_horizontal_layout_view_model;
    }

    @Override
    public void onViewAttached(View view) {
        IncludeTabHorizontalLayoutViewModelBinding binding = getView().getBinding();
        // A height of 0 or less keeps the layout's own height, and nothing is set when the view
        // has no layout params yet.
        if (builder.tabHeight > 0) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params != null) {
                params.height = builder.tabHeight;
                view.setLayoutParams(params);
            }
        }
        if (builder.hasBackgroundColor) {
            view.setBackgroundColor(builder.backgroundColor);
        }
        // Even spacing needs the scroll view to fill its width, so that the weighted tabs below
        // have a width to share.
        binding.tabScroll.setFillViewport(builder.distributeEvenly);
        for (int i = 0; i < builder.tabs.size(); i++) {
            FrameLayout frame = new FrameLayout(getContext());
            // Width 0 with weight 1 gives every tab an equal share of the row; otherwise each tab
            // wraps its content.
            LinearLayout.LayoutParams params = builder.distributeEvenly
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            binding.tabContainer.addView(frame, params);
            ViewModelBinder.bind(frame, this, builder.tabs.get(i));
            // Copied into a final local because the click lambda needs an effectively final value,
            // while i keeps changing.
            final int position = i;
            frame.setOnClickListener(v -> onTabClick(position));
            tabViews.add(frame);
        }
        initIndicator(binding);
        ControlScrollViewPager viewPager = builder.viewPager;
        if (viewPager != null) {
            viewPager.setScrollEnabled(builder.scrollEnabled);
            // Page changes, from swipes or from onTabClick turning the pager, come back here and
            // select the matching tab.
            viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    choose(position);
                }
            });
            // The first selection follows the pager, e.g. a pager already on page 2 selects tab 2.
            choose(viewPager.getCurrentItem());
        } else if (!tabViews.isEmpty()) {
            choose(0);
        }
    }

    private void initIndicator(IncludeTabHorizontalLayoutViewModelBinding binding) {
        View indicator = binding.indicatorView;
        if (!builder.showIndicator) {
            indicator.setVisibility(View.GONE);
            return;
        }
        GradientDrawable drawable = new GradientDrawable();
        // Two or more colours make a left-to-right gradient and exactly one makes a solid fill;
        // with null or no colours, the drawable gets no colour.
        if (builder.indicatorColors != null && builder.indicatorColors.length > 1) {
            drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            drawable.setColors(builder.indicatorColors);
        } else if (builder.indicatorColors != null && builder.indicatorColors.length == 1) {
            drawable.setColor(builder.indicatorColors[0]);
        }
        drawable.setCornerRadius(builder.indicatorRadius);
        indicator.setBackground(drawable);
        indicator.setVisibility(View.VISIBLE);
        // The indicator is placed again on every layout of the tab row, since tab widths and left
        // edges are known only after layout.
        binding.tabContainer.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> placeIndicator());
    }

    /**
     * Moves the indicator under the selected tab, as wide as asked for or as wide as the tab.
     */
    private void placeIndicator() {
        if (!builder.showIndicator || selected < 0 || selected >= tabViews.size()) {
            return;
        }
        View tab = tabViews.get(selected);
        View indicator = getView().getBinding().indicatorView;
        // A width of 0 or less means the tab's own width, which is 0 until the tab has been laid
        // out.
        int width = builder.indicatorWidth > 0 ? builder.indicatorWidth : tab.getWidth();
        ViewGroup.LayoutParams params = indicator.getLayoutParams();
        // setLayoutParams requests a new layout, so it is skipped when width and height already
        // match.
        if (params.width != width || params.height != builder.indicatorHeight) {
            params.width = width;
            params.height = builder.indicatorHeight;
            indicator.setLayoutParams(params);
        }
        // Centres the indicator under the tab, e.g. a 120 px tab at left 240 with a 40 px
        // indicator gives 240 + (120 - 40) / 2 = 280.
        indicator.setTranslationX(tab.getLeft() + (tab.getWidth() - width) / 2f);
    }

    private void onTabClick(int position) {
        TabChooseListener listener = builder.chooseListener;
        // When the listener's isSwitchTab returns false, the current tab and page stay as they
        // are.
        if (listener != null && !listener.isSwitchTab(position)) {
            return;
        }
        ControlScrollViewPager viewPager = builder.viewPager;
        // The pager is turned only when it is on another page; a tap on the page already shown, or
        // with no pager bound, selects the tab directly.
        if (viewPager != null && viewPager.getCurrentItem() != position) {
            // the pager reports the new page, which chooses the tab
            viewPager.setCurrentItem(position, builder.smoothScroll);
        } else {
            choose(position);
        }
    }

    private void choose(int position) {
        // Out-of-range positions, such as a pager page with no matching tab, are ignored and leave
        // the selection unchanged.
        if (position < 0 || position >= tabViews.size()) {
            return;
        }
        selected = position;
        for (int i = 0; i < tabViews.size(); i++) {
            // Every tab is updated, so exactly one frame is in the selected state.
            tabViews.get(i).setSelected(i == position);
        }
        placeIndicator();
        if (builder.chooseListener != null) {
            // The listener hears every choose, including the first one made while binding and
            // repeat taps on the current tab.
            builder.chooseListener.onChooseTab(position);
        }
    }

    /**
     * Collects tabs and settings; nothing is applied until the built view model is bound.
     */
    public static class TabLayoutBuilder {
        private final List<BaseViewModel<?>> tabs = new ArrayList<>();
        private ControlScrollViewPager viewPager;
        private TabChooseListener chooseListener;
        /**
         * 0 keeps the layout's own height.
         */
        private int tabHeight;
        private int backgroundColor;
        /**
         * A separate flag, since any int, 0 included, is a valid colour value.
         */
        private boolean hasBackgroundColor;
        private boolean showIndicator;
        private boolean distributeEvenly;
        private boolean scrollEnabled = true;
        private boolean smoothScroll = true;
        private int indicatorHeight;
        private int indicatorWidth;
        private int indicatorRadius;
        private int[] indicatorColors;

        /**
         * @param parent the view model the tab bar is shown in
         */
        public TabLayoutBuilder(BaseViewModel<?> parent) {
        }

        /**
         * @param px height of the bar
         */
        public TabLayoutBuilder tabHeight(int px) {
            tabHeight = px;
            return this;
        }

        /**
         * @param color colour value of the bar
         */
        public TabLayoutBuilder tabBackgroundColor(int color) {
            backgroundColor = color;
            hasBackgroundColor = true;
            return this;
        }

        /**
         * The pager whose pages match the tabs by position; without one, a tap only changes the
         * selected tab.
         */
        public TabLayoutBuilder bindViewPager(ControlScrollViewPager viewPager) {
            this.viewPager = viewPager;
            return this;
        }

        /**
         * @param tab view model of the next tab; tab n turns the pager to page n
         */
        public TabLayoutBuilder addTab(BaseViewModel<?> tab) {
            tabs.add(tab);
            return this;
        }

        public TabLayoutBuilder showIndicator(boolean show) {
            showIndicator = show;
            return this;
        }

        /**
         * @param evenly true shares the width of the bar out evenly among the tabs; false lets
         *               each tab take its own width and the bar scroll
         */
        public TabLayoutBuilder distributeEvenly(boolean evenly) {
            distributeEvenly = evenly;
            return this;
        }

        /**
         * @param enabled false keeps the user from swiping the pager: pages change by the tabs only
         */
        public TabLayoutBuilder scrollEnabled(boolean enabled) {
            scrollEnabled = enabled;
            return this;
        }

        /**
         * @param smooth false turns the pager to a tapped tab's page at once, without the slide
         */
        public TabLayoutBuilder smoothScroll(boolean smooth) {
            smoothScroll = smooth;
            return this;
        }

        public TabLayoutBuilder indicatorHeight(int px) {
            indicatorHeight = px;
            return this;
        }

        /**
         * @param px width of the indicator; 0 makes it as wide as the tab
         */
        public TabLayoutBuilder indicatorWidth(int px) {
            indicatorWidth = px;
            return this;
        }

        public TabLayoutBuilder indicatorRadius(int px) {
            indicatorRadius = px;
            return this;
        }

        /**
         * @param colors colour values; several make a left-to-right gradient
         */
        public TabLayoutBuilder indicatorColors(int[] colors) {
            indicatorColors = colors;
            return this;
        }

        /**
         * @param listener asked before a tapped tab is switched to, told when a tab is chosen
         */
        public TabLayoutBuilder tabChooseListener(TabChooseListener listener) {
            chooseListener = listener;
            return this;
        }

        public TabLayoutVModel build() {
            return new TabLayoutVModel(this);
        }
    }
}
