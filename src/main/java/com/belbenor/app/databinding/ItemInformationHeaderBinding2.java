/*
 * Binds an item header layout to an ItemInformationHeaderVModel, feeding an avatar image, nickname
 * and time texts, and two click listeners on the back button and the user layout. setViewModel or
 * setVariable stores the model and requests a rebind. Changes to the model's ObservableFields come
 * back through onFieldChange, which sets one bit per source in dirtyFlags. executeBindings takes
 * and clears those bits under the lock, re-reads and re-registers only the fields whose bit, model
 * bit or full-rebind bit is set, and writes just those values to their views.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belbenor.app.viewmodel.item.information.ItemInformationHeaderVModel;

import app.ui.base.binding.adapter.image.ImageBindingAdapter;

public class ItemInformationHeaderBinding2 extends ItemInformationHeaderBinding {

    /**
     * Both stay null, so mapBindings locates the six views through their binding tags rather than
     * through an id table.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout headerLayout;

    @NonNull
    private final AppCompatImageView backButton;

    @NonNull
    private final ConstraintLayout userLayout;

    @NonNull
    private final AppCompatImageView avatarImage;

    @NonNull
    private final TextView nicknameText;

    @NonNull
    private final TextView timeText;

    // Dirty bits: 1 avatar, 2 nickname, 4 view model, 8 time, 16 full rebind.
    private long dirtyFlags;

    static {
        IncludedLayouts includedLayouts = null;
        SparseIntArray sparseIntArray = null;
        sIncludes = includedLayouts;
        sViewsWithIds = sparseIntArray;
    }

    public ItemInformationHeaderBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots, one per bound view, and the private constructor reads slots 0
        // to 5 by position, so the count must match the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemInformationHeaderBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] objArr) {
        // The 4 is the number of observable slots this binding uses, local field ids 0 to 3 in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4);
        this.dirtyFlags = -1;
        this.headerLayout = (ConstraintLayout) objArr[0];
        // Clearing the tag removes the marker mapBindings used to find the view.
        this.headerLayout.setTag(null);
        this.backButton = (AppCompatImageView) objArr[1];
        this.backButton.setTag(null);
        this.userLayout = (ConstraintLayout) objArr[2];
        this.userLayout.setTag(null);
        this.avatarImage = (AppCompatImageView) objArr[3];
        this.avatarImage.setTag(null);
        this.nicknameText = (TextView) objArr[4];
        this.nicknameText.setTag(null);
        this.timeText = (TextView) objArr[5];
        this.timeText.setTag(null);
        // Attaches this binding to the root view so the data binding library can look it up from
        // that view later.
        setRootTag(root);
        // Replaces the -1 above with only the full-rebind bit and schedules the first pass;
        // because 16 is in every mask, that pass binds every view.
        invalidateAll();
    }

    private boolean onAvatarChanged(ObservableField<String> field, int fieldId) {
        // Only field id 0, the all-properties id, marks the avatar bit; any other id returns false
        // and schedules nothing.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onViewModelFieldChanged(ItemInformationHeaderVModel model, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onNicknameChanged(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onTimeChanged(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    public void setViewModel(@Nullable ItemInformationHeaderVModel itemInformationHeaderVModel) {
        // Slot 2 watches the model object itself, so a whole-object change on it lands in
        // onViewModelFieldChanged.
        updateRegistration(2, itemInformationHeaderVModel);
        this.model = itemInformationHeaderVModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        // Notifies observers of this binding that variable id 1, the id setVariable accepts, has
        // changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        // Taking and clearing together under the lock keeps any bit set by a callback during this
        // pass for the next pass instead of losing it.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemInformationHeaderVModel itemInformationHeaderVModel = this.model;
        String avatarUrl;
        View.OnClickListener backListener;
        View.OnClickListener enterUserListener;
        String nicknameValue;
        String timeValue;
        // 31 covers all five bits, and each mask below joins one field's own bit with 4 and 16.
        // Example: only the nickname changed, so flags is 2; 2 & 21, 2 & 20 and 2 & 28 are 0 while
        // 2 & 22 is 2, so only the nickname is re-read and set.
        if ((31 & flags) != 0) {
            if ((flags & 21) != 0) {
                ObservableField<String> avatar = itemInformationHeaderVModel != null ? itemInformationHeaderVModel.getAvatar() : null;
                // Registering on every pass moves the listener to whichever ObservableField the
                // current model returns.
                updateRegistration(0, avatar);
                avatarUrl = avatar != null ? avatar.get() : null;
            } else {
                avatarUrl = null;
            }
            // The listeners are plain getter results, so they are re-read only under mask 20; a
            // null model yields null listeners, which removes the clicks.
            if ((flags & 20) != 0 && itemInformationHeaderVModel != null) {
                backListener = itemInformationHeaderVModel.actionBack();
                enterUserListener = itemInformationHeaderVModel.actionEnterUser();
            } else {
                backListener = null;
                enterUserListener = null;
            }
            if ((flags & 22) != 0) {
                ObservableField<String> nickname = itemInformationHeaderVModel != null ? itemInformationHeaderVModel.getNickname() : null;
                updateRegistration(1, nickname);
                nicknameValue = nickname != null ? nickname.get() : null;
            } else {
                nicknameValue = null;
            }
            if ((flags & 28) != 0) {
                ObservableField<String> time = itemInformationHeaderVModel != null ? itemInformationHeaderVModel.getTime() : null;
                updateRegistration(3, time);
                timeValue = time != null ? time.get() : null;
            } else {
                timeValue = null;
            }
        } else {
            timeValue = null;
            avatarUrl = null;
            backListener = null;
            enterUserListener = null;
            nicknameValue = null;
        }
        // Each view is written under the same mask that gated its value, so a value left null
        // because its bit was clear is never pushed.
        if ((flags & 20) != 0) {
            this.backButton.setOnClickListener(backListener);
            this.userLayout.setOnClickListener(enterUserListener);
        }
        if ((flags & 21) != 0) {
            ImageBindingAdapter.loadImage(this.avatarImage, avatarUrl, null, null);
        }
        if ((flags & 22) != 0) {
            TextViewBindingAdapter.setText(this.nicknameText, nicknameValue);
        }
        if ((flags & 28) != 0) {
            TextViewBindingAdapter.setText(this.timeText, timeValue);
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
            // Assigning instead of OR-ing is enough because 16 alone satisfies every mask.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration calls: 0 avatar, 1 nickname, 2 model, 3 time.
        if (localFieldId == 0) {
            return onAvatarChanged((ObservableField) object, fieldId);
        }
        if (localFieldId == 1) {
            return onNicknameChanged((ObservableField) object, fieldId);
        }
        if (localFieldId == 2) {
            return onViewModelFieldChanged((ItemInformationHeaderVModel) object, fieldId);
        }
        if (localFieldId != 3) {
            return false;
        }
        return onTimeChanged((ObservableField) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, telling the caller this binding has no such variable.
        if (1 != variableId) {
            return false;
        }
        setViewModel((ItemInformationHeaderVModel) variable);
        return true;
    }
}
