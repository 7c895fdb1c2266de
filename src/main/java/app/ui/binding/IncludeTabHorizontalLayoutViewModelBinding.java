/*
 * Declares the views every tab bar binding exposes: the scrolling root, the row that holds the
 * tabs and the indicator view. All three are fixed once the constructor runs, and the class also
 * holds the bindable tab view model that a subclass stores.
 */
package app.ui.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.page.list.TabLayoutVModel;

/**
 * Base for the tab bar layout: a horizontal scroll view holding the row of tabs and the
 * indicator drawn under the selected tab.
 */
public abstract class IncludeTabHorizontalLayoutViewModelBinding extends ViewDataBinding {

    public final HorizontalScrollView tabScroll;
    public final LinearLayout tabContainer;
    public final View indicatorView;

    /**
     * Null until a subclass's setter stores a model.
     */
    @Bindable
    protected TabLayoutVModel mViewModel;

    protected IncludeTabHorizontalLayoutViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                         HorizontalScrollView tabScroll, LinearLayout tabContainer,
                                                         View indicatorView) {
        // The superclass receives the root and the count of observed fields before the three views
        // are kept.
        super(_bindingComponent, _root, _localFieldCount);
        this.tabScroll = tabScroll;
        this.tabContainer = tabContainer;
        this.indicatorView = indicatorView;
    }
}
