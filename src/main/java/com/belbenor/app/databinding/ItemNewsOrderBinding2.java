/*
 * Binds a news-order item layout to its view model: an image loaded from the cover text, two text
 * views for the title and the content, and a click action on the root. The view model and its
 * three ObservableField<String> members each own a local field id and a bit in mDirtyFlags. When
 * one of them signals a change, onFieldChange sets that bit and the base class schedules
 * executeBindings. That method re-reads only the observables whose own bit, the view-model bit or
 * the full-rebind bit is set, re-registers observers on whatever objects the model now returns,
 * and writes those values to the matching views.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belbenor.app.R;
import com.belbenor.app.viewmodel.item.mine.news.ItemNewsOrderVModel;

import app.ui.base.binding.adapter.image.ImageBindingAdapter;
import io.galvafen.image.engine.ImageEngine;

public class ItemNewsOrderBinding2 extends ItemNewsOrderBinding {
    /**
     * Both are null because the layout has no included layouts and no views reached only by id, so
     * the four slots hold only tagged views.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = null;
    private final ConstraintLayout rootLayout;
    private final TextView titleText2;
    // one bit per observed object; the highest bit requests a full rebind
    private long mDirtyFlags = -1L;

    public ItemNewsOrderBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private ItemNewsOrderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local field ids are observed: 0 title, 1 content, 2 cover and 3 view model. Field n
        // dirties bit 1 << n, and 0x10 is the full-rebind bit.
        super(bindingComponent, root, 4
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
        );
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This class keeps the slot 3 view for itself; executeBindings writes the content text to
        // it.
        this.titleText2 = (TextView) bindings[3];
        this.titleText2.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask tested in executeBindings, so this forces every view to
            // be rewritten.
            mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((ItemNewsOrderVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The casts are unchecked, so each id-to-type pairing must match the
                // updateRegistration calls in executeBindings and setViewModel.
                return onTitleChanged((ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onContentChanged((ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onCoverChanged((ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onViewModelChanged((ItemNewsOrderVModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 marks the title dirty; ObservableField sends that id from set. Other ids
     * return false, so no rebind is requested.
     */
    private boolean onTitleChanged(ObservableField<java.lang.String> Title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onContentChanged(ObservableField<java.lang.String> Content, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onCoverChanged(ObservableField<java.lang.String> Cover, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onViewModelChanged(ItemNewsOrderVModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    public void setViewModel(@Nullable ItemNewsOrderVModel ViewModel) {
        // Points the observer for local field 3 at the new model, or drops it on null, before the
        // field is stored.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshotting and clearing under the lock keeps any bit set during the pass for a later
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemNewsOrderVModel viewModel = this.mViewModel;

        java.lang.String titleGet = null;
        java.lang.String viewModelCoverGet = null;
        java.lang.String contentGet = null;
        ObservableField<java.lang.String> viewModelCover = null;
        android.view.View.OnClickListener viewModelActionOrderDetail = null;
        ObservableField<java.lang.String> viewModelContent = null;
        ObservableField<java.lang.String> title = null;

        // 0x1f covers all five bits, so any dirty bit enters this block. Each inner mask is one
        // observable's bit plus the model bit 0x8 and the full bit 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: setting the title gives flags 0x1. 0x1 & 0x19 is nonzero, so the title is
            // re-read, while 0x1 & 0x1a and 0x1 & 0x1c are zero, so content and cover are left
            // alone.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    title = viewModel.getTitle();
                }
                // Registration runs even when title is null, so an observer left on an earlier
                // model's field is removed; a null field leaves titleGet null.
                updateRegistration(0, title);

                if (title != null) {
                    titleGet = title.get();
                }
            }
            // The click action is not observable, so it is re-read only when the model is replaced
            // or a full rebind runs.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    viewModelActionOrderDetail = viewModel.actionOrderDetail();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelContent = viewModel.getContent();
                }
                // Same pattern as the title: the observer moves to the current content field, and
                // a null field yields null text.
                updateRegistration(1, viewModelContent);

                if (viewModelContent != null) {
                    contentGet = viewModelContent.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    viewModelCover = viewModel.getCover();
                }
                updateRegistration(2, viewModelCover);

                if (viewModelCover != null) {
                    viewModelCoverGet = viewModelCover.get();
                }
            }
        }

        // The image reloads only on the cover, model or full-rebind bits, so title or content
        // changes never restart the load. The corner size and placeholder come from dimension and
        // color resources.
        if ((dirtyFlags & 0x1cL) != 0) {
            ImageBindingAdapter.loadImage(this.imageView, viewModelCoverGet, this.imageView.getResources().getDimension(R.dimen.dp_3), Converters.convertColorToDrawable(getColorFromResource(this.imageView, R.color.color_d7d7d7)), null, ImageEngine.CornerType.ALL);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null model passes a null listener, which removes any earlier click handler.
            this.rootLayout.setOnClickListener(viewModelActionOrderDetail);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The content text goes to titleText2, the view held in slot 3, while the title goes
            // to titleText below.
            TextViewBindingAdapter.setText(this.titleText2, contentGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, titleGet);
        }
    }
}
