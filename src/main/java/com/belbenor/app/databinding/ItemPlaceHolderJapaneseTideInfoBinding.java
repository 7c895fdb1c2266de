/*
 * Binds a placeholder row that shows no data. Three views are found by id and handed to
 * ImageViewsBinding, and every binding method does nothing. setVariable refuses every variable and
 * hasPendingBindings always returns false, so no view model can be attached and no pass ever has
 * work.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belbenor.app.R;

/**
 * Binding of the placeholder row shown while the tide-info list loads: its views take no value, and
 * its view model (ItemPlaceHolderJapaneseTideInfoVModel) is no variable of the layout.
 */
public class ItemPlaceHolderJapaneseTideInfoBinding extends ImageViewsBinding {

    /**
     * Maps view ids to indices in the binding array; index 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.view_line1, 3);
    }

    public ItemPlaceHolderJapaneseTideInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemPlaceHolderJapaneseTideInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots; the superclass receives index 2 (iv_avatar) before index 1
        // (iv_cover), then view_line1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // There is no dirty state to reset, so this only schedules an empty pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
