/*
 * Holds the settings of one recycler view in fields: adapter, layout manager, decoration,
 * paddings, width, height, over-scroll and maximum height. The bound include_recycler layout reads
 * them through the getters. Each setter stores its value and calls notifyChange(), so settings
 * made before binding still reach the view. The chainable setters return this, so calls can follow
 * a factory method. The three factory methods differ only in the layout manager they install.
 * Views are reached only behind isAttach(): before binding, the view getters return null and
 * getContext() falls back to the constructor's context.
 */
package app.page.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belbenor.app.R;

import app.ui.base.BindingView;
import app.ui.binding.IncludeRecyclerBinding;
import common.ui.container.layout.ViewBindingHost;
import core.databinding.BaseViewModel;
import core.databinding.RecyclerAdapter;
import io.galvafen.library.ui.widget.layoutmanager.GridLayoutManagerWrapper;
import io.galvafen.library.ui.widget.layoutmanager.LinearLayoutManagerWrapper;
import io.galvafen.library.ui.widget.layoutmanager.StaggeredGridLayoutManagerWrapper;
import io.galvafen.viewmodel.ui.widget.MaxHeightRecyclerView;

/**
 * A recycler view whose rows are view models held by its {@link RecyclerAdapter}; the layout
 * manager, decoration, paddings, size and maximum height are set here before or after binding.
 * Offers no containers around the list: the container getters return null.
 *
 * @param <T> the rows' view model type
 * @param <B> the rows' binding type
 */
public class RecyclerViewModel<T extends BaseViewModel, B extends ViewDataBinding>
        extends BaseViewModel<BindingView<IncludeRecyclerBinding>> implements ViewBindingHost {

    /**
     * Made in the constructor and replaced only through setRecyclerAdapter, so getAdapter() has an
     * adapter from construction on.
     */
    private RecyclerAdapter<B> adapter;
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.ItemDecoration itemDecoration;
    /**
     * Observable, so a caller can change the limit with set() at any time without notifyChange();
     * it starts at 0.
     */
    private final ObservableInt maxHeight = new ObservableInt();
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;
    /**
     * Width and height start at 0 and are returned as stored, so a layout constant such as
     * MATCH_PARENT (-1) passes through unchanged.
     */
    private int viewWidth;
    private int viewHeight;
    /**
     * Over-scroll stays on unless isOverScroll(false) is called.
     */
    private boolean overScroll = true;
    /**
     * Kept so getContext() has a context to return before the view model is bound.
     */
    private final Context context;

    public RecyclerViewModel(Context context) {
        this.context = context;
        // The adapter is given this view model as well as the context.
        adapter = new RecyclerAdapter<>(context, this);
    }

    /**
     * @return the context it was made with until it is bound, then its view's
     */
    @Override
    public Context getContext() {
        return isAttach() ? super.getContext() : context;
    }

    /**
     * @param orientation {@link RecyclerView#VERTICAL} or {@link RecyclerView#HORIZONTAL}
     */
    public static <T extends BaseViewModel, B extends ViewDataBinding> RecyclerViewModel<T, B> linerLayout(Context context, int orientation) {
        RecyclerViewModel<T, B> viewModel = new RecyclerViewModel<>(context);
        viewModel.layoutManager(new LinearLayoutManagerWrapper(context, orientation, false));
        return viewModel;
    }

    public static <T extends BaseViewModel, B extends ViewDataBinding> RecyclerViewModel<T, B> gridLayout(Context context, int spanCount, int orientation) {
        RecyclerViewModel<T, B> viewModel = new RecyclerViewModel<>(context);
        viewModel.layoutManager(new GridLayoutManagerWrapper(context, spanCount, orientation, false));
        return viewModel;
    }

    public static <T extends BaseViewModel, B extends ViewDataBinding> RecyclerViewModel<T, B> staggeredGridLayout(Context context, int spanCount, int orientation) {
        RecyclerViewModel<T, B> viewModel = new RecyclerViewModel<>(context);
        // The staggered manager is made from the span count and orientation alone, without the
        // context.
        viewModel.layoutManager(new StaggeredGridLayoutManagerWrapper(spanCount, orientation));
        return viewModel;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.include_recycler;
    }

    @Override
    public void onViewAttached(View view) {
    }

    /**
     * @return the recycler view, null until the view model is bound
     */
    public MaxHeightRecyclerView getRecyclerView() {
        // getView() is read only behind isAttach(), since before binding there is no binding to
        // take the recycler view from.
        return isAttach() ? getView().getBinding().recyclerView : null;
    }

    public RecyclerAdapter<B> getAdapter() {
        return adapter;
    }

    /**
     * Replaces the adapter; set it before the view model is bound.
     */
    public void setRecyclerAdapter(RecyclerAdapter<B> adapter) {
        this.adapter = adapter;
        notifyChange();
    }

    /**
     * Chainable: it stores the manager, notifies change and returns this, so
     * gridLayout(...).itemDecoration(...).padding(...) can be written as one expression.
     */
    public RecyclerViewModel<T, B> layoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        notifyChange();
        return this;
    }

    public RecyclerViewModel<T, B> itemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        this.itemDecoration = itemDecoration;
        notifyChange();
        return this;
    }

    /**
     * Paddings of the recycler view, px.
     */
    public RecyclerViewModel<T, B> padding(int left, int top, int right, int bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
        notifyChange();
        return this;
    }

    /**
     * @param width px, or a layout constant such as MATCH_PARENT
     */
    public RecyclerViewModel<T, B> setViewWidth(int width) {
        viewWidth = width;
        notifyChange();
        return this;
    }

    /**
     * @param height px, or a layout constant such as MATCH_PARENT
     */
    public void setViewHeight(int height) {
        // Unlike setViewWidth, this returns nothing, so it cannot sit inside a chain of settings.
        viewHeight = height;
        notifyChange();
    }

    /**
     * @param overScroll false drops the glow shown when the list is pulled past its end
     */
    public RecyclerViewModel<T, B> isOverScroll(boolean overScroll) {
        this.overScroll = overScroll;
        notifyChange();
        return this;
    }

    public boolean isOverScroll() {
        return overScroll;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public RecyclerView.ItemDecoration getItemDecoration() {
        return itemDecoration;
    }

    /**
     * The span sizes come from the grid layout manager itself.
     */
    public GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
        return null;
    }

    /**
     * @return maximum height of the list in px, 0 for none
     */
    public ObservableInt getMaxHeight() {
        return maxHeight;
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public int getPaddingRight() {
        return paddingRight;
    }

    public int getPaddingBottom() {
        return paddingBottom;
    }

    public int getViewWidth() {
        return viewWidth;
    }

    public int getViewHeight() {
        return viewHeight;
    }

    @Override
    public ViewGroup getStatusContainer() {
        return null;
    }

    @Override
    public ViewGroup getHeaderContainer() {
        return null;
    }

    @Override
    public ViewGroup getFooterContainer() {
        return null;
    }

    @Override
    public ViewGroup getFloatHeaderContainer() {
        return null;
    }

    @Override
    public ViewGroup getFloatFooterContainer() {
        return null;
    }

    @Override
    public ViewDataBinding getRecyclerRootView() {
        // Returns the whole include_recycler binding rather than the recycler view; like
        // getRecyclerView(), it is null until bound.
        return isAttach() ? getView().getBinding() : null;
    }
}
