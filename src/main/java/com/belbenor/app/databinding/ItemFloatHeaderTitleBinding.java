/*
 * Binds a header row to an ItemFloatHeaderTitleVModel. A text view shows the model's title, and an
 * image view shows the model's leftIcon drawable and runs the model's actionBack listener on
 * click. setViewModel and the change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits, reads only the model values the bits cover, and
 * then writes them to the views. Bit 0x1 stands for the leftIcon observable, 0x2 for the model and
 * 0x4 for a full invalidation, so an icon change alone skips re-reading the title and the
 * listener.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.BR;
import com.belbenor.app.R;
import com.belbenor.app.viewmodel.item.common.ItemFloatHeaderTitleVModel;

public class ItemFloatHeaderTitleBinding extends FloatHeaderTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // view_left_bg is found by its id and placed in slot 3 of the four-slot bindings array.
        sViewsWithIds.put(R.id.view_left_bg, 3);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView iconView;

    /**
     * Every bit is set at first. The constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemFloatHeaderTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemFloatHeaderTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers observable slot 0 (leftIcon) and slot 1 (model), which
        // are the ids onFieldChange switches on.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onLeftIconChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1:
                return onModelChanged((ItemFloatHeaderTitleVModel) object, fieldId);
        }
        return false;
    }

    private boolean onLeftIconChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> leftIcon, int fieldId) {
        switch (fieldId) {
            // ObservableField.set notifies with BR._all, so this case catches every icon change.
            // It sets only 0x1, and executeBindings reaches that bit only through the 0x7 mask.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onModelChanged(ItemFloatHeaderTitleVModel lastModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }


    public void setViewModel(@Nullable ItemFloatHeaderTitleVModel viewModel) {
        // Moves the slot 1 listener from any previous model to this one, so onModelChanged hears
        // only the current model.
        updateRegistration(1, viewModel);
        this.model = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding that variable id 1 has changed. This is the same id
        // that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared inside the lock. A change that arrives while the
            // views are being updated therefore sets fresh bits for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener callBackClickView = null;
        java.lang.String modelTitle = null;
        ItemFloatHeaderTitleVModel viewModel = this.model;
        android.graphics.drawable.Drawable leftIconGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> leftIcon = null;

        // 0x6 means the model changed or everything was invalidated. For example, a new model sets
        // 0x2, and 0x2 & 0x6 is non-zero, so the title and the click listener are re-read. An icon
        // change alone (0x1) gives zero here.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read model.title
                    modelTitle = viewModel.getTitle();
                    // read model.actionBack()
                    callBackClickView = viewModel.actionBack();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read model.leftIcon
                    leftIcon = viewModel.getLeftIcon();
                }
                // Registering on every pass makes slot 0 follow whichever ObservableField the
                // current model returns. A null leftIcon removes the listener.
                updateRegistration(0, leftIcon);


                if (leftIcon != null) {
                    // read model.leftIcon.get()
                    leftIconGet = leftIcon.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.iconView.setOnClickListener(callBackClickView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, modelTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // If the model or the field is null, leftIconGet stays null and null is passed as the
            // drawable.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, leftIconGet);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both masks, 0x6 and 0x7, so the next pass refreshes every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((ItemFloatHeaderTitleVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
