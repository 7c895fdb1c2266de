/*
 * Binds a RecyclerViewModel onto a MaxHeightRecyclerView and separately observes the model's
 * ObservableInt max height. Bit 0x2 (model set or changed) or bit 0x4 (invalidateAll) rebinds
 * decoration, overscroll, size, padding, and the adapter, layout manager and span lookup. Bit 0x1
 * (max-height value changed) only re-reads and applies the height. Each model pass hands the
 * previously bound adapter, layout manager and span lookup to
 * RecyclerBindingAdapter.bindRecyclerView alongside the new ones, then stores the new ones for the
 * next pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.BindingConstants;
import app.page.list.RecyclerViewModel;
import core.binding.recycler.RecyclerBindingAdapter;
import app.ui.base.binding.adapter.view.ViewBindingAdapter2;
import core.databinding.RecyclerAdapter;
import io.galvafen.viewmodel.ui.widget.MaxHeightRecyclerView;

public class MaxHeightRecyclerBinding extends IncludeRecyclerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // values bound on the previous pass, handed back to the recycler binding adapter
    private RecyclerAdapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    private GridLayoutManager.SpanSizeLookup spanSizeLookup;
    // dirty flag
    private long dirtyFlags = -1L;

    public MaxHeightRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private MaxHeightRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields: id 0 is the max-height ObservableInt, registered during
        // executeBindings, and id 1 is the model, registered by setModel.
        super(bindingComponent, root, 2
                , (MaxHeightRecyclerView) bindings[0]);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 passes both the 0x7 test and the 0x6 test, so a full invalidation rebinds
            // everything, including the max height.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingConstants.variableId == variableId) {
            setModel((RecyclerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(RecyclerViewModel model) {
        // Local field id 1 sends the model's property callbacks to onModelChanged, replacing any
        // earlier model's registration.
        updateRegistration(1, model);
        this.mViewModel = model;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingConstants.variableId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onMaxHeightChanged((ObservableInt) object, fieldId);
            case 1:
                return onModelChanged((RecyclerViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onMaxHeightChanged(ObservableInt MaxHeight, int fieldId) {
        if (fieldId == BindingConstants.fieldId) {
            synchronized (this) {
                // For example, a max-height change alone leaves the flags at 0x1. Then 0x1 & 0x7
                // is nonzero but 0x1 & 0x6 is zero, so the next pass only re-reads and applies the
                // max height.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onModelChanged(RecyclerViewModel Model, int fieldId) {
        if (fieldId == BindingConstants.fieldId) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int modelPaddingLeft = 0;
        int maxHeightGet = 0;
        GridLayoutManager.SpanSizeLookup modelSpanSizeLookup = null;
        boolean modelOverScroll = false;
        int modelViewHeight = 0;
        RecyclerView.ItemDecoration modelItemDecoration = null;
        int modelViewWidth = 0;
        app.page.list.RecyclerViewModel model = this.mViewModel;
        RecyclerAdapter recyclerviewRecyclerBindingAdapterRecyclerAdapter = null;
        int modelPaddingRight = 0;
        int modelPaddingTop = 0;
        int modelPaddingBottom = 0;
        RecyclerView.LayoutManager modelLayoutManager = null;
        androidx.databinding.ObservableInt maxHeight = null;

        // The max height is read for any bit, because it depends both on which model is set and on
        // the observed ObservableInt's value.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (model != null) {
                    // read Model.paddingLeft
                    modelPaddingLeft = model.getPaddingLeft();
                    // read Model.spanSizeLookup
                    modelSpanSizeLookup = model.getSpanSizeLookup();
                    // read Model.overScroll
                    modelOverScroll = model.isOverScroll();
                    // read Model.viewHeight
                    modelViewHeight = model.getViewHeight();
                    // read Model.adapter
                    recyclerviewRecyclerBindingAdapterRecyclerAdapter = model.getAdapter();
                    // read Model.paddingBottom
                    modelPaddingBottom = model.getPaddingBottom();
                    // read Model.paddingRight
                    modelPaddingRight = model.getPaddingRight();
                    // read Model.paddingTop
                    modelPaddingTop = model.getPaddingTop();
                    // read Model.itemDecoration
                    modelItemDecoration = model.getItemDecoration();
                    // read Model.viewWidth
                    modelViewWidth = model.getViewWidth();
                    // read Model.layoutManager
                    modelLayoutManager = model.getLayoutManager();
                }
            }
            if (model != null) {
                // read Model.MaxHeight
                maxHeight = model.getMaxHeight();
            }
            // Registering again on every pass moves the observer to whichever ObservableInt the
            // current model returns. With a null model or a null value, null is passed and the max
            // height stays 0.
            updateRegistration(0, maxHeight);
            if (maxHeight != null) {
                // read Model.MaxHeight.get()
                maxHeightGet = maxHeight.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            RecyclerBindingAdapter.setItemDecoration(this.recyclerView, modelItemDecoration);
            RecyclerBindingAdapter.setOverScroll(this.recyclerView, modelOverScroll);
            ViewBindingAdapter2.setHeight(this.recyclerView, modelViewHeight);
            ViewBindingAdapter2.setWidth(this.recyclerView, modelViewWidth);
            ViewBindingAdapter2.setPadding(this.recyclerView, modelPaddingLeft, modelPaddingTop, modelPaddingRight, modelPaddingBottom);
            // The first three values are the ones stored on the previous pass and the next three
            // come from the model. This call must therefore run before those fields are
            // overwritten below.
            RecyclerBindingAdapter.bindRecyclerView(this.recyclerView, this.adapter, this.layoutManager, this.spanSizeLookup, null, recyclerviewRecyclerBindingAdapterRecyclerAdapter, modelLayoutManager, modelSpanSizeLookup, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // This runs on any bit, including a model-only change, so a new model's max height is
            // applied even if its ObservableInt never fires.
            this.recyclerView.setMaxHeight(maxHeightGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // These are stored only when model values were read. On a max-height-only pass they
            // keep their values, so the next bindRecyclerView call still receives what was last
            // bound.
            this.adapter = recyclerviewRecyclerBindingAdapterRecyclerAdapter;
            this.layoutManager = modelLayoutManager;
            this.spanSizeLookup = modelSpanSizeLookup;
        }
    }
/* flag mapping
    flag 0 (0x1L): MaxHeight
    flag 1 (0x2L): Model
    flag 2 (0x4L): null
    flag mapping end*/
}
