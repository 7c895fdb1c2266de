/*
 * Binds an ItemPlaceHolderHomeHeaderVModel to a header whose container margins follow two
 * observable offsets on the model. The header also holds an included indicator binding,
 * headerInclude, and a banner view found by id. Calling setModel or setting either offset marks
 * bits in mDirtyFlags and requests a rebind. executeBindings reads and clears those bits and
 * reapplies the margins when needed, then runs the included binding's pending work. Invalidation,
 * pending checks and the lifecycle owner are also forwarded to headerInclude.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LifecycleOwner;

import com.belbenor.app.R;
import com.belbenor.app.viewmodel.item.placeholder.ItemPlaceHolderHomeHeaderVModel;

import app.ui.base.binding.adapter.view.ViewBindingAdapter2;
import app.ui.binding.ContentIncludeBinding;

public class ItemPlaceHolderHomeHeaderBinding2 extends ItemPlaceHolderHomeHeaderBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four slots: the root at 0 and the container at 1. The include_indicator layout
        // is bound into slot 2 from the root, and the view with id view_banner, found by id alone,
        // fills slot 3.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_indicator"},
            new int[] {2},
            new int[] {R.layout.include_indicator});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_banner, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mRoot;

    public ItemPlaceHolderHomeHeaderBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPlaceHolderHomeHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 become the parent's container, included binding and banner view. Local ids
        // 0 to 3 cover the two offsets, the include and the model.
        super(bindingComponent, root, 4
            , (FrameLayout) bindings[1]
            , (ContentIncludeBinding) bindings[2]
            , (View) bindings[3]
            );
        this.headerContainer.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in the 0x1d mask, so the margins are reapplied. The include is
                // invalidated separately on the next line.
                mDirtyFlags = 0x10L;
        }
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding's pending work counts as pending for the whole header.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is taken, via setModel. Any other id returns false.
        if (1 == variableId) {
            setModel((ItemPlaceHolderHomeHeaderVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable ItemPlaceHolderHomeHeaderVModel Model) {
        // Registers the model under id 3. Its bit 0x8 is in the 0x1d mask, so both offsets are
        // reread and re-registered.
        updateRegistration(3, Model);
        this.placeHolderVModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSearchTopOffsetChanged((ObservableInt) object, fieldId);
            case 1 :
                return onIndicatorChanged((ContentIncludeBinding) object, fieldId);
            case 2 :
                return onSearchLeftAndRightOffsetChanged((ObservableInt) object, fieldId);
            case 3 :
                return onModelChanged((ItemPlaceHolderHomeHeaderVModel) object, fieldId);
        }
        return false;
    }
    /**
     * Setting either offset marks its own bit (0x1 or 0x4), but the pass rereads both offsets and
     * applies them together.
     */
    private boolean onSearchTopOffsetChanged(ObservableInt Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2, which the 0x1d mask leaves out, so an indicator change never touches the
     * margins. The included binding refreshes its own views.
     */
    private boolean onIndicatorChanged(ContentIncludeBinding Indicator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSearchLeftAndRightOffsetChanged(ObservableInt Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelChanged(ItemPlaceHolderHomeHeaderVModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int searchTopOffsetGet = 0;
        int searchLeftAndRightOffsetGet = 0;
        // Copying and zeroing the flags under the lock keeps a change made during the pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemPlaceHolderHomeHeaderVModel model = placeHolderVModel;
        ObservableInt modelSearchTopOffset = null;
        ObservableInt modelSearchLeftAndRightOffset = null;

        // 0x1d is the bits 0x1, 0x4, 0x8 and 0x10, which is every bit except the include bit 0x2.
        // For example, after setModel dirtyFlags is 0x8, so both offsets are reread.
        if ((dirtyFlags & 0x1dL) != 0) {
                    if (model != null) {
                        // read model.searchTopOffset
                        modelSearchTopOffset = model.getSearchTopOffset();
                        // read model.searchLeftAndRightOffset
                        modelSearchLeftAndRightOffset = model.getSearchLeftAndRightOffset();
                    }
                    // Both ids are re-registered on the current offset objects, or their listeners
                    // are dropped when the model is null.
                    updateRegistration(0, modelSearchTopOffset);
                    updateRegistration(2, modelSearchLeftAndRightOffset);


                    // A missing model or offset field leaves that offset at 0.
                    if (modelSearchTopOffset != null) {
                        // read model.searchTopOffset.get()
                        searchTopOffsetGet = modelSearchTopOffset.get();
                    }
                    if (modelSearchLeftAndRightOffset != null) {
                        // read model.searchLeftAndRightOffset.get()
                        searchLeftAndRightOffsetGet = modelSearchLeftAndRightOffset.get();
                    }
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // The side offset goes first and third, the top offset second, and 0 last. With a top
            // of 48 and a side of 16, the call is setMargins(container, 16, 48, 16, 0).
            ViewBindingAdapter2.setMargins(this.headerContainer, searchLeftAndRightOffsetGet, searchTopOffsetGet, searchLeftAndRightOffsetGet, 0);
        }
        // Runs on every pass, whatever the flags, so the include's pending changes are applied
        // together with this header.
        executeBindingsOn(headerInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.searchTopOffset
        flag 1 (0x2L): headerInclude
        flag 2 (0x4L): model.searchLeftAndRightOffset
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
