/*
 * Abstract base for a screen layout built from an app bar with a collapsing toolbar, a
 * ViewPagerClashSwipeRefreshLayout, and separate frames for content, loading and error states. It
 * exposes those views as public final fields, so callers reach them directly instead of looking
 * them up by id. It also holds the bindable CollapsingSwipeViewModel field. The constructor hands
 * the component, root and slot count to ViewDataBinding and then stores the views it receives.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBindingBase extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final android.widget.FrameLayout contentFrame;
    @NonNull
    public final android.widget.FrameLayout loadingFrame;
    @NonNull
    public final android.widget.FrameLayout errorFrame;
    @NonNull
    public final android.widget.LinearLayout headerLayout;
    @NonNull
    public final android.widget.LinearLayout footerLayout;
    @NonNull
    public final android.widget.LinearLayout bodyLayout;
    @NonNull
    public final android.widget.LinearLayout toolbarContainer;
    @NonNull
    public final io.galvafen.viewmodel.ui.widget.ViewPagerClashSwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    @Bindable
    protected app.page.list.CollapsingSwipeViewModel viewModel;

    protected ToolbarBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.appbar.AppBarLayout appBar, androidx.coordinatorlayout.widget.CoordinatorLayout appbarLayout,
        android.widget.FrameLayout contentFrame, android.widget.FrameLayout loadingFrame,
        android.widget.FrameLayout errorFrame, android.widget.LinearLayout headerLayout,
        android.widget.LinearLayout footerLayout, android.widget.LinearLayout bodyLayout,
        android.widget.LinearLayout toolbarContainer,
        io.galvafen.viewmodel.ui.widget.ViewPagerClashSwipeRefreshLayout swipeRefreshLayout,
        androidx.appcompat.widget.Toolbar toolbar,
        com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar) {
        // ViewDataBinding's constructor runs first and the views are stored next, so a subclass
        // can use these fields right after its super call.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.contentFrame = contentFrame;
        this.loadingFrame = loadingFrame;
        this.errorFrame = errorFrame;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.bodyLayout = bodyLayout;
        this.toolbarContainer = toolbarContainer;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.collapsingToolbar = collapsingToolbar;
    }
}
