/*
 * Binds a person-profile layout to a PersonVModel. mapBindings fills 14 view slots, and
 * registration slots 0 to 6 watch the view model and six of its observable fields, while slot 7
 * carries a LinearBaseBinding. Each change callback ORs one bit into mDirtyFlags under the object
 * lock, and returning true lets the base class schedule a rebind. executeBindings takes and clears
 * those bits and re-reads only the observables whose masks match. With the same masks it then
 * applies text watchers, click listeners, visibility and the avatar image. Every pass ends by
 * running titleBinding, which invalidateAll, hasPendingBindings and setLifecycleOwner also reach
 * into.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.belbenor.app.R;
import com.belbenor.app.viewmodel.activity.person.PersonVModel;
import com.vanniktech.emoji.EmojiEditText;
import com.vanniktech.emoji.EmojiTextView;

import app.ui.base.binding.adapter.image.ImageBindingAdapter;
import app.ui.base.binding.adapter.view.ViewBindingAdapter2;
import app.ui.binding.LinearBaseBinding;

public class PersonInfoBinding2 extends PersonInfoBinding {

    /**
     * Tells mapBindings that the root view, slot 0 of the 14-slot array, holds an include_header
     * layout whose own binding object is stored in slot 11.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"include_header"},
            new int[] {11},
            new int[] {R.layout.include_header});
        // The birth and sex text views have no binding expressions, so they are located by
        // resource id and placed in slots 12 and 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_person_birth, 12);
        sViewsWithIds.put(R.id.tv_person_sex, 13);
    }
    // views
    @NonNull
    private final LinearLayout rootContainer;
    @NonNull
    private final ConstraintLayout avatarLayout;
    @NonNull
    private final AppCompatImageView avatarView;
    @NonNull
    private final ConstraintLayout birthLayout;
    @NonNull
    private final ConstraintLayout sexLayout;

    /**
     * localFieldId is the slot number passed to updateRegistration, so each case casts the object
     * to the type registered in that slot and sets that slot's dirty bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAvatarPathChanged((ObservableField) object, fieldId);
            case 1 :
                return onCanWriteChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onShowUserNameChanged((ObservableBoolean) object, fieldId);
            case 3 :
                return onModelChanged((PersonVModel) object, fieldId);
            case 4 :
                return onShowSexHintChanged((ObservableBoolean) object, fieldId);
            case 5 :
                return onCanChooseChanged((ObservableBoolean) object, fieldId);
            case 6 :
                return onShowBirthHintChanged((ObservableBoolean) object, fieldId);
            case 7 :
                return onHeaderChanged((LinearBaseBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Like every handler below, this one acts only on fieldId 0, the whole-object change that an
     * ObservableBoolean or ObservableField sends from set(). That case marks the bit and returns
     * true, while any other property id returns false and requests no rebind.
     */
    private boolean onCanChooseChanged(ObservableBoolean CanChoose, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onAvatarPathChanged(ObservableField<String> AvatarPath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is part of every view-model mask in executeBindings (0x108, 0x109, 0x10a, 0x10c,
     * 0x118, 0x128, 0x148), so a whole-model notification re-reads every field.
     */
    private boolean onModelChanged(PersonVModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 lies outside 0x17f and outside every apply mask. On its own it only makes
     * hasPendingBindings true and leads to a pass whose sole work is the nested titleBinding
     * execution.
     */
    private boolean onHeaderChanged(LinearBaseBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onCanWriteChanged(ObservableBoolean CanWrite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowBirthHintChanged(ObservableBoolean ShowBirthHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowSexHintChanged(ObservableBoolean ShowSexHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowUserNameChanged(ObservableBoolean ShowUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public PersonInfoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills the 14 slots from binding tags, sIncludes and
        // sViewsWithIds before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PersonInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local observer slots, matching cases 0 to 7 in onFieldChange.
        // Slots 8, 4, 11, 7, 12, 6, 13, 10 and 3 go to the superclass fields in that order.
        super(bindingComponent, root, 8
            , (EmojiEditText) bindings[8]
            , (EmojiEditText) bindings[4]
            , (LinearBaseBinding) bindings[11]
            , (AppCompatImageView) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            , (EmojiTextView) bindings[13]
            , (TextView) bindings[10]
            , (EmojiTextView) bindings[3]
            );
        // Clearing the tags left by mapBindings before setRootTag marks the root as owned by this
        // binding.
        this.etPersonNickname.setTag(null);
        this.etPersonUsername.setTag(null);
        this.avatarImage.setTag(null);
        this.rootContainer = (LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.avatarLayout = (ConstraintLayout) bindings[1];
        this.avatarLayout.setTag(null);
        this.avatarView = (AppCompatImageView) bindings[2];
        this.avatarView.setTag(null);
        this.birthLayout = (ConstraintLayout) bindings[5];
        this.birthLayout.setTag(null);
        this.sexLayout = (ConstraintLayout) bindings[9];
        this.sexLayout.setTag(null);
        this.tvPersonBirthHint.setTag(null);
        this.tvPersonSexHint.setTag(null);
        this.tvPersonUsername.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with the single full-rebind bit and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because 0x100 lies inside every mask in
                // executeBindings and alone forces every read and every apply step.
                mDirtyFlags = 0x100L;
        }
        // The nested binding keeps its own flags, so it must be invalidated separately to be
        // redrawn in full.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work can sit in this object's bits or only in the nested binding.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one this layout accepts. Any other id returns false and leaves
        // the binding unchanged.
        if (1 == variableId) {
            setViewModel((PersonVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PersonVModel ViewModel) {
        // Slot 3 now listens to the new model, and the listener on any previous model is dropped.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that variable id 1, the same id setVariable accepts,
        // has changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The nested binding does not inherit the owner, so it is passed on explicitly.
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Bits are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PersonVModel viewModel = mViewModel;
        boolean viewModelCanWriteGet;
        TextViewBindingAdapter.AfterTextChanged viewModelNikeNameTextChanged;
        boolean viewModelShowBirthHintGet;
        String viewModelAvatarPathGet;
        boolean viewModelShowSexHintGet;
        boolean viewModelShowUserNameGet;
        View.OnClickListener viewModelActionModifyUserBirth;
        View.OnClickListener viewModelActionModifyUserAvatar;
        TextViewBindingAdapter.AfterTextChanged viewModelUserNameTextChanged;
        boolean viewModelCanChooseGet;
        View.OnClickListener viewModelActionModifyUserSex;

        // 0x17f is bits 0 to 6 plus 0x100. A pass caused only by the header bit 0x80 skips every
        // read and falls to the defaults below.
        if ((dirtyFlags & 0x17fL) != 0) {
            // Example: a new avatar path sets only 0x1. 0x1 & 0x109 is non-zero, so this read
            // runs, while 0x1 & 0x10a is zero, so canWrite keeps its false default.
            if ((dirtyFlags & 0x109L) != 0) {
                ObservableField<String> viewModelAvatarPath;
                if (viewModel != null) {
                    // read viewModel.avatarPath
                    viewModelAvatarPath = viewModel.getAvatarPath();
                } else {
                    viewModelAvatarPath = null;
                }
                // Re-points slot 0 at whatever field the model now returns. A null drops the
                // earlier listener, so a replaced ObservableField is no longer watched.
                updateRegistration(0, viewModelAvatarPath);
                if (viewModelAvatarPath != null) {
                    // read viewModel.avatarPath.get()
                    viewModelAvatarPathGet = viewModelAvatarPath.get();
                } else {
                    viewModelAvatarPathGet = null;
                }
            } else {
                viewModelAvatarPathGet = null;
            }
            if ((dirtyFlags & 0x10aL) != 0) {
                ObservableBoolean viewModelCanWrite;
                if (viewModel != null) {
                    // read viewModel.canWrite
                    viewModelCanWrite = viewModel.getCanWrite();
                } else {
                    viewModelCanWrite = null;
                }
                updateRegistration(1, viewModelCanWrite);
                if (viewModelCanWrite != null) {
                    // read viewModel.canWrite.get()
                    viewModelCanWriteGet = viewModelCanWrite.get();
                } else {
                    viewModelCanWriteGet = false;
                }
            } else {
                viewModelCanWriteGet = false;
            }
            // All five handlers need a non-null model. Otherwise they stay null, and applying them
            // clears the watchers and click listeners.
            if ((dirtyFlags & 0x108L) != 0 && viewModel != null) {
                viewModelNikeNameTextChanged = viewModel.getNikeNameTextChanged();
                // read viewModel.actionModifyUserBirth()
                viewModelActionModifyUserBirth = viewModel.actionModifyUserBirth();
                // read viewModel.actionModifyUserAvatar()
                viewModelActionModifyUserAvatar = viewModel.actionModifyUserAvatar();
                // read viewModel.actionModifyUserSex()
                viewModelActionModifyUserSex = viewModel.actionModifyUserSex();
                viewModelUserNameTextChanged = viewModel.getUserNameTextChanged();
            } else {
                viewModelNikeNameTextChanged = null;
                viewModelActionModifyUserBirth = null;
                viewModelActionModifyUserAvatar = null;
                viewModelActionModifyUserSex = null;
                viewModelUserNameTextChanged = null;
            }
            if ((dirtyFlags & 0x10cL) != 0) {
                ObservableBoolean viewModelShowUserName;
                if (viewModel != null) {
                    // read viewModel.showUserName
                    viewModelShowUserName = viewModel.getShowUserName();
                } else {
                    viewModelShowUserName = null;
                }
                updateRegistration(2, viewModelShowUserName);
                if (viewModelShowUserName != null) {
                    // read viewModel.showUserName.get()
                    viewModelShowUserNameGet = viewModelShowUserName.get();
                } else {
                    viewModelShowUserNameGet = false;
                }
            } else {
                viewModelShowUserNameGet = false;
            }
            if ((dirtyFlags & 0x118L) != 0) {
                ObservableBoolean viewModelShowSexHint;
                if (viewModel != null) {
                    // read viewModel.showSexHint
                    viewModelShowSexHint = viewModel.getShowSexHint();
                } else {
                    viewModelShowSexHint = null;
                }
                updateRegistration(4, viewModelShowSexHint);
                if (viewModelShowSexHint != null) {
                    // read viewModel.showSexHint.get()
                    viewModelShowSexHintGet = viewModelShowSexHint.get();
                } else {
                    viewModelShowSexHintGet = false;
                }
            } else {
                viewModelShowSexHintGet = false;
            }
            if ((dirtyFlags & 0x128L) != 0) {
                ObservableBoolean viewModelCanChoose;
                if (viewModel != null) {
                    // read viewModel.canChoose
                    viewModelCanChoose = viewModel.getCanChoose();
                } else {
                    viewModelCanChoose = null;
                }
                updateRegistration(5, viewModelCanChoose);
                if (viewModelCanChoose != null) {
                    // read viewModel.canChoose.get()
                    viewModelCanChooseGet = viewModelCanChoose.get();
                } else {
                    viewModelCanChooseGet = false;
                }
            } else {
                viewModelCanChooseGet = false;
            }
            if ((dirtyFlags & 0x148L) != 0) {
                ObservableBoolean viewModelShowBirthHint;
                if (viewModel != null) {
                    // read viewModel.showBirthHint
                    viewModelShowBirthHint = viewModel.getShowBirthHint();
                } else {
                    viewModelShowBirthHint = null;
                }
                updateRegistration(6, viewModelShowBirthHint);
                if (viewModelShowBirthHint != null) {
                    // read viewModel.showBirthHint.get()
                    viewModelShowBirthHintGet = viewModelShowBirthHint.get();
                } else {
                    viewModelShowBirthHintGet = false;
                }
            } else {
                viewModelShowBirthHintGet = false;
            }
        } else {
            // None of these defaults reaches a view, because each apply step below tests the same
            // mask as the read that would have set its value.
            viewModelUserNameTextChanged = null;
            viewModelActionModifyUserAvatar = null;
            viewModelNikeNameTextChanged = null;
            viewModelActionModifyUserBirth = null;
            viewModelActionModifyUserSex = null;
            viewModelAvatarPathGet = null;
            viewModelCanWriteGet = false;
            viewModelCanChooseGet = false;
            viewModelShowBirthHintGet = false;
            viewModelShowSexHintGet = false;
            viewModelShowUserNameGet = false;
        }
        // Watchers and click handlers are rebound only when the model or the full-rebind bit
        // changed, since they come from the model itself, not from an observable.
        if ((dirtyFlags & 0x108L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etPersonNickname, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, viewModelNikeNameTextChanged, (androidx.databinding.InverseBindingListener)null);
            TextViewBindingAdapter.setTextWatcher(this.etPersonUsername, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, viewModelUserNameTextChanged, (androidx.databinding.InverseBindingListener)null);
            this.avatarLayout.setOnClickListener(viewModelActionModifyUserAvatar);
            this.birthLayout.setOnClickListener(viewModelActionModifyUserBirth);
            this.sexLayout.setOnClickListener(viewModelActionModifyUserSex);
        }
        if ((dirtyFlags & 0x10aL) != 0) {
            ViewBindingAdapter2.setVisible(this.etPersonUsername, viewModelCanWriteGet);
        }
        if ((dirtyFlags & 0x128L) != 0) {
            ViewBindingAdapter2.setVisible(this.avatarImage, viewModelCanChooseGet);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            // The same placeholder drawable is passed for both drawable arguments, and the path
            // may be null when the model or its field is null.
            ImageBindingAdapter.loadImage(this.avatarView, viewModelAvatarPathGet, ViewDataBinding.getDrawableFromResource(avatarView, R.drawable.ic_person_avatar), ViewDataBinding.getDrawableFromResource(avatarView, R.drawable.ic_person_avatar));
        }
        if ((dirtyFlags & 0x148L) != 0) {
            ViewBindingAdapter2.setVisible(this.tvPersonBirthHint, viewModelShowBirthHintGet);
        }
        if ((dirtyFlags & 0x118L) != 0) {
            ViewBindingAdapter2.setVisible(this.tvPersonSexHint, viewModelShowSexHintGet);
        }
        if ((dirtyFlags & 0x10cL) != 0) {
            ViewBindingAdapter2.setVisible(this.tvPersonUsername, viewModelShowUserNameGet);
        }
        // Runs on every pass, even when this object had no bits set, so pending header work is
        // flushed along with this layout.
        ViewDataBinding.executeBindingsOn(titleBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): avatarPath
        flag 1 (0x2L): canWrite
        flag 2 (0x4L): showUserName
        flag 3 (0x8L): model
        flag 4 (0x10L): showSexHint
        flag 5 (0x20L): canChoose
        flag 6 (0x40L): showBirthHint
        flag 7 (0x80L): header
        flag 8 (0x100L): null
    flag mapping end
    */
}
