/*
 * Binds one product-comment row to an ItemProductCommentVModel by watching its observable comment,
 * avatar, date, name and properties fields and its two visibility flags. The listeners that
 * updateRegistration attaches call onFieldChange, which sets one bit in mDirtyFlags per source and
 * so leads to a scheduled executeBindings. That pass takes and clears the bits, re-reads only the
 * sources whose masks match, and pushes the values to the views. The included header binding is
 * kept in step: invalidateAll, hasPendingBindings and setLifecycleOwner forward to it, and every
 * pass ends with executeBindingsOn. Until a model is supplied through setViewModel or setVariable
 * with id 1, the views get null, false or 0.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belbenor.app.R;
import app.ui.base.binding.adapter.image.ImageBindingAdapter;
import app.ui.base.binding.adapter.view.ViewBindingAdapter2;
import app.ui.binding.IncludeRecyclerBinding;

public class ItemProductCommentBinding2 extends ItemProductCommentBinding {

    /**
     * Tells mapBindings that the view in slot 6 holds an include_recycler layout whose binding
     * goes into slot 8, out of 10 slots in all.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression; the rating bar is mapped to slot 9 so
     * the parent class can hold it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(6, new String[]{"include_recycler"}, new int[]{8}, new int[]{R.layout.include_recycler});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rating_bar, 9);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Holds one bit per observed source: 0x1 comment, 0x2 showImageGroup, 0x4 the view model, 0x8
     * avatar, 0x10 showBottomLine, 0x20 date, 0x40 the included header, 0x80 properties, 0x100
     * name, and 0x200 for a full refresh. It starts at -1, with all bits set, so the first pass
     * binds everything.
     */
    private long mDirtyFlags = -1L;

    /**
     * Fills a 10-slot array from the tagged views under root and hands it to the private
     * constructor.
     */
    public ItemProductCommentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemProductCommentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local field ids that onFieldChange handles (0 to 8). Each cast
        // places one slot into the matching parent field, so slot numbers must stay aligned with
        // the layout tags and with sIncludes and sViewsWithIds.
        super(bindingComponent, root, 9
                , (android.widget.FrameLayout) bindings[6]
                , (IncludeRecyclerBinding) bindings[8]
                , (android.widget.ImageView) bindings[1]
                , (com.willy.ratingbar.ScaleRatingBar) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[7]
        );
        // Clears the binding tags that mapBindings used to find these views.
        this.frameLayout.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentText.setTag(null);
        this.dateText.setTag(null);
        this.nameText.setTag(null);
        this.replyText.setTag(null);
        this.divider.setTag(null);
        // Links the binding to the root view so it can be looked up from it later, then marks
        // everything dirty so the first frame binds defaults.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x200, which is part of every field mask in executeBindings,
     * so the next pass re-reads every source. The include is invalidated too because it keeps its
     * own flags.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 1; any other id returns false, so the caller knows the variable is
     * not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.belbenor.app.viewmodel.item.product.ItemProductCommentVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registers the new model under local id 2, replacing any earlier one, and sets 0x4. Every
     * field mask in executeBindings includes 0x4, so all field reads run again. It then notifies
     * observers of variable 1 and schedules a rebind.
     */
    public void setViewModel(@Nullable com.belbenor.app.viewmodel.item.product.ItemProductCommentVModel ViewModel) {
        updateRegistration(2, ViewModel);
        this.model = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Forwarded so that the include observes with the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Receives calls from the listeners set up through updateRegistration, where localFieldId is
     * the id used at registration and picks the bit to set. Returning true, which happens only
     * when a bit was set, is what makes the library schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelComment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelShowImageGroup((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModel((com.belbenor.app.viewmodel.item.product.ItemProductCommentVModel) object, fieldId);
            case 3:
                return onChangeViewModelAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelShowBottomLine((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeIncludeHeader((IncludeRecyclerBinding) object, fieldId);
            case 7:
                return onChangeViewModelProperties((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8:
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, the whole-object change sent when the field's value is set, marks the
     * comment dirty; other property ids are ignored. Every handler below follows the same rule
     * with its own bit.
     */
    private boolean onChangeViewModelComment(androidx.databinding.ObservableField<java.lang.String> ViewModelComment, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowImageGroup(androidx.databinding.ObservableBoolean ViewModelShowImageGroup, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(com.belbenor.app.viewmodel.item.product.ItemProductCommentVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAvatar(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowBottomLine(androidx.databinding.ObservableBoolean ViewModelShowBottomLine, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDate(androidx.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 appears in none of the masks in executeBindings. The header is refreshed by
     * executeBindingsOn at the end of every pass, so this bit only makes hasPendingBindings report
     * true until then.
     */
    private boolean onChangeIncludeHeader(IncludeRecyclerBinding IncludeHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProperties(androidx.databinding.ObservableField<java.lang.String> ViewModelProperties, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the bits and clears them under the lock. A change that arrives while
        // views are being updated then sets a fresh bit and gets its own pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCommentGet = null;
        boolean viewModelShowImageGroupGet = false;
        java.lang.String viewModelAvatarGet = null;
        int viewModelMaxLine = 0;
        boolean viewModelShowBottomLineGet = false;
        java.lang.String viewModelDateGet = null;
        com.belbenor.app.viewmodel.item.product.ItemProductCommentVModel viewModel = model;
        java.lang.String viewModelPropertiesGet = null;
        java.lang.String viewModelNameGet = null;

        // 0x3bf is every bit except 0x40, so no field is read when only the header changed.
        if ((dirtyFlags & 0x3bfL) != 0) {
            // Example: setting the comment field sets 0x1, and 0x1 & 0x205 is non-zero, so the
            // comment is re-read and re-registered. Meanwhile 0x1 & 0x204 is zero, so the max line
            // count is left alone.
            if ((dirtyFlags & 0x205L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelComment = null;
                if (viewModel != null) {
                    viewModelComment = viewModel.getComment();
                }
                // Re-registering under id 0 moves the listener from any earlier field to the
                // current model's field; a null field unregisters it.
                updateRegistration(0, viewModelComment);
                if (viewModelComment != null) {
                    viewModelCommentGet = viewModelComment.get();
                }
            }
            if ((dirtyFlags & 0x206L) != 0) {
                androidx.databinding.ObservableBoolean viewModelShowImageGroup = null;
                if (viewModel != null) {
                    viewModelShowImageGroup = viewModel.getShowImageGroup();
                }
                updateRegistration(1, viewModelShowImageGroup);
                if (viewModelShowImageGroup != null) {
                    viewModelShowImageGroupGet = viewModelShowImageGroup.get();
                }
            }
            if ((dirtyFlags & 0x20cL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelAvatar = null;
                if (viewModel != null) {
                    viewModelAvatar = viewModel.getAvatar();
                }
                updateRegistration(3, viewModelAvatar);
                if (viewModelAvatar != null) {
                    viewModelAvatarGet = viewModelAvatar.get();
                }
            }
            // getMaxLine is a plain value with no listener, so it is refreshed only when the model
            // itself changes or on a full refresh (0x204).
            if ((dirtyFlags & 0x204L) != 0 && viewModel != null) {
                viewModelMaxLine = viewModel.getMaxLine();
            }
            if ((dirtyFlags & 0x214L) != 0) {
                androidx.databinding.ObservableBoolean viewModelShowBottomLine = null;
                if (viewModel != null) {
                    viewModelShowBottomLine = viewModel.getShowBottomLine();
                }
                updateRegistration(4, viewModelShowBottomLine);
                if (viewModelShowBottomLine != null) {
                    viewModelShowBottomLineGet = viewModelShowBottomLine.get();
                }
            }
            if ((dirtyFlags & 0x224L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelDate = null;
                if (viewModel != null) {
                    viewModelDate = viewModel.getDate();
                }
                updateRegistration(5, viewModelDate);
                if (viewModelDate != null) {
                    viewModelDateGet = viewModelDate.get();
                }
            }
            if ((dirtyFlags & 0x284L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelProperties = null;
                if (viewModel != null) {
                    viewModelProperties = viewModel.getProperties();
                }
                updateRegistration(7, viewModelProperties);
                if (viewModelProperties != null) {
                    viewModelPropertiesGet = viewModelProperties.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
                if (viewModel != null) {
                    viewModelName = viewModel.getName();
                }
                updateRegistration(8, viewModelName);
                if (viewModelName != null) {
                    viewModelNameGet = viewModelName.get();
                }
            }
        }
        // Each write uses the same mask as the read above it, so a view is only set from a value
        // that was actually read in this pass.
        if ((dirtyFlags & 0x206L) != 0) {
            ViewBindingAdapter2.setVisible(this.frameLayout, viewModelShowImageGroupGet);
        }
        if ((dirtyFlags & 0x20cL) != 0) {
            ImageBindingAdapter.loadImage(this.imageView, viewModelAvatarGet, null, null);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            this.contentText.setMaxLines(viewModelMaxLine);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, viewModelCommentGet);
        }
        if ((dirtyFlags & 0x224L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, viewModelDateGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelNameGet);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyText, viewModelPropertiesGet);
        }
        if ((dirtyFlags & 0x214L) != 0) {
            ViewBindingAdapter2.setVisible(this.divider, viewModelShowBottomLineGet);
        }
        // Runs the included header's pending bindings in the same pass, whatever bits were set
        // here.
        executeBindingsOn(headerBinding);
    }
}
