/*
 * Abstract binding base that keeps these views as public final fields: the app bar, its header and
 * content layouts, the loading and content frames, and the header and footer containers. It also
 * holds the bindable CollapseHeaderViewModel. A subclass casts the views out of its bindings array
 * and passes them to the constructor, which only stores them.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.page.list.CollapseHeaderViewModel;

public abstract class CollapseHeaderBaseBinding extends ViewDataBinding {
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final android.widget.FrameLayout loadingContainer;
    public final android.widget.FrameLayout contentContainer;
    public final android.widget.LinearLayout appBarContent;
    public final android.widget.LinearLayout appBarHeader;
    public final android.widget.LinearLayout footerContainer;
    public final android.widget.LinearLayout headerContainer;
    @Bindable
    protected CollapseHeaderViewModel mViewModel;

    /**
     * _localFieldCount sizes the observer slots that ViewDataBinding keeps. CollapseHeaderBinding
     * passes 3: one for each elevation flag and one for the model.
     */
    protected CollapseHeaderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , androidx.coordinatorlayout.widget.CoordinatorLayout root
        , android.widget.FrameLayout loadingContainer
        , android.widget.FrameLayout contentContainer
        , android.widget.LinearLayout appBarContent
        , android.widget.LinearLayout appBarHeader
        , android.widget.LinearLayout footerContainer
        , android.widget.LinearLayout headerContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.loadingContainer = loadingContainer;
        this.contentContainer = contentContainer;
        this.appBarContent = appBarContent;
        this.appBarHeader = appBarHeader;
        this.footerContainer = footerContainer;
        this.headerContainer = headerContainer;
    }

}
