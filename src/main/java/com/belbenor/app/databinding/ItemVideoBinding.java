/*
 * Wraps a video item layout: a FrameLayout root holding a BelbeNorVideoPlayer view, which is
 * handed to the superclass. No view is bound to the model, so executeBindings only clears
 * dirtyFlags.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.R;

public class ItemVideoBinding extends BelbeNorVideoPlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * cv_video is found by id and stored at index 1; the root takes index 0 through its tag.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.cv_video, 1);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout videoContainer;
    // bit set of the bindings that still have to be executed
    private long dirtyFlags = -1L;

    public ItemVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are collected: the FrameLayout root and the player.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }

    private ItemVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The player at index 1 becomes a superclass field; one observable slot is declared.
        super(bindingComponent, root, 1
                , (com.belbenor.app.view.widget.video.BelbeNorVideoPlayer) bindings[1]
        );
        this.videoContainer = (android.widget.FrameLayout) bindings[0];
        this.videoContainer.setTag(null);
        setRootTag(root);
        // Sets 0x2, so hasPendingBindings is true until the first pass.
        invalidateAll();
    }

    // public methods
    public void setModel(@Nullable com.belbenor.app.viewmodel.item.information.ItemVideoVModel model) {
        // no view of this layout is bound to the model
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // protected methods
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the field is the whole pass; no view is touched.
            this.dirtyFlags = 0;
        }
    }

    // private methods
    private boolean onModelChanged(com.belbenor.app.viewmodel.item.information.ItemVideoVModel modelObj, int fieldId) {
        // A whole-object change (fieldId 0) sets bit 0x1 and makes the base class request a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelChanged((com.belbenor.app.viewmodel.item.information.ItemVideoVModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for id 1 even though setModel stores nothing; other ids return false.
        if (1 == variableId) {
            setModel((com.belbenor.app.viewmodel.item.information.ItemVideoVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
