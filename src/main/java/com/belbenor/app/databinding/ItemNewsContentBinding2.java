/*
 * Binds a news item layout to an ItemNewsContentVModel, feeding a title text, a cover image and a
 * click listener on the container. Setting the model registers it and requests a rebind. Changes
 * to its title and cover ObservableFields arrive through onFieldChange, which records them as bits
 * in dirtyFlags. executeBindings snapshots and clears the bits, then re-reads, re-registers and
 * writes only the values whose bits, or the model or full-rebind bit, are set.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belbenor.app.R;
import com.belbenor.app.viewmodel.item.mine.news.ItemNewsContentVModel;

import app.ui.base.binding.adapter.image.ImageBindingAdapter;

import io.galvafen.image.engine.ImageEngine;

public class ItemNewsContentBinding2 extends ItemNewsContentBinding {

    /**
     * With no id table, mapBindings finds the three views by their binding tags.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout container;

    @NonNull
    private final ImageView coverImage;

    @NonNull
    private final TextView titleText;

    // Dirty bits: 1 title, 2 cover, 4 view model, 8 full rebind.
    private long dirtyFlags;

    static {
        IncludedLayouts includedLayouts = null;
        SparseIntArray sparseIntArray = null;
        sIncludes = includedLayouts;
        sViewsWithIds = sparseIntArray;
    }

    public ItemNewsContentBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, read back by position as container, cover and title in the constructor
        // below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemNewsContentBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] objArr) {
        // 3 is the count of observable slots: 0 title, 1 cover, 2 model.
        super(bindingComponent, root, 3);
        this.dirtyFlags = -1;
        this.container = (LinearLayout) objArr[0];
        this.container.setTag(null);
        this.coverImage = (ImageView) objArr[1];
        this.coverImage.setTag(null);
        this.titleText = (TextView) objArr[2];
        this.titleText.setTag(null);
        // Attaches this binding to its root view so the data binding library can look it up from
        // that view later.
        setRootTag(root);
        // Overwrites the -1 with only the full-rebind bit 8 and schedules the first pass.
        invalidateAll();
    }

    private boolean onCoverChanged(ObservableField<String> field, int fieldId) {
        // Only field id 0, the all-properties id, marks the cover bit; any other id returns false
        // and schedules no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onViewModelFieldChanged(ItemNewsContentVModel model, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onTitleChanged(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public void setViewModel(@Nullable ItemNewsContentVModel itemNewsContentVModel) {
        updateRegistration(2, itemNewsContentVModel);
        this.mViewModel = itemNewsContentVModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        // Tells observers of this binding that variable id 1, the one setVariable accepts, has
        // changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        // The snapshot is taken and cleared atomically, so a change reported mid-pass stays set
        // for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemNewsContentVModel itemNewsContentVModel = this.mViewModel;
        View.OnClickListener detailListener = null;
        String titleValue;
        String coverUrl;
        // 15 is every bit; 13 is title plus model plus full, 14 cover plus model plus full, 12
        // model plus full. Example: only the cover changed, so flags is 2; 2 & 13 and 2 & 12 are 0
        // and 2 & 14 is 2, so only the image is reloaded.
        if ((15 & flags) != 0) {
            if ((flags & 13) != 0) {
                ObservableField<String> title = itemNewsContentVModel != null ? itemNewsContentVModel.getTitle() : null;
                updateRegistration(0, title);
                titleValue = title != null ? title.get() : null;
            } else {
                titleValue = null;
            }
            if ((flags & 14) != 0) {
                ObservableField<String> cover = itemNewsContentVModel != null ? itemNewsContentVModel.getCover() : null;
                updateRegistration(1, cover);
                coverUrl = cover != null ? cover.get() : null;
            } else {
                coverUrl = null;
            }
            // The listener is not observable, so it is read only when the model is replaced or
            // everything is rebound; it stays null for a null model, which clears the click.
            if ((flags & 12) != 0 && itemNewsContentVModel != null) {
                detailListener = itemNewsContentVModel.actionDetail();
            }
        } else {
            titleValue = null;
            coverUrl = null;
        }
        if ((flags & 12) != 0) {
            this.container.setOnClickListener(detailListener);
        }
        if ((flags & 14) != 0) {
            ImageView imageView = this.coverImage;
            // The corner radius comes from the dp_3 dimension resource, converted to pixels by
            // getDimension for the current screen.
            ImageBindingAdapter.loadImage(imageView, coverUrl, imageView.getResources().getDimension(R.dimen.dp_3), null, null, ImageEngine.CornerType.TOP);
        }
        if ((flags & 13) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning is enough because 8 satisfies every mask used in executeBindings.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateRegistration calls: 0 title, 1 cover, 2 model.
        if (localFieldId == 0) {
            return onTitleChanged((ObservableField) object, fieldId);
        }
        if (localFieldId == 1) {
            return onCoverChanged((ObservableField) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onViewModelFieldChanged((ItemNewsContentVModel) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Other ids return false, telling the caller this binding has no such variable.
        if (1 != variableId) {
            return false;
        }
        setViewModel((ItemNewsContentVModel) variable);
        return true;
    }
}
