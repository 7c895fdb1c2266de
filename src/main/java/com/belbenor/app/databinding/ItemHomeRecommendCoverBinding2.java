/*
 * Binds a cover image row. The view model's four observable margins are applied to the image view,
 * its observable imageCover string is loaded into it, and its actionCover listener becomes the
 * click handler. Six observable slots feed dirtyFlags: 0 to 3 are the right, top, left and bottom
 * margins (bits 0x1, 0x2, 0x4, 0x8), 4 is imageCover (0x10) and 5 is the model (0x20), with 0x40
 * for a full refresh. executeBindings applies only the groups whose mask overlaps the pending
 * bits.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.R;

import app.ui.base.binding.adapter.image.ImageBindingAdapter;
import app.ui.base.binding.adapter.view.ViewBindingAdapter2;
import io.galvafen.image.engine.ImageEngine;

public class ItemHomeRecommendCoverBinding2 extends ItemHomeRecommendCoverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * No lookup by id is needed, since the only view is the root, found by its tag.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = null;
    // views
    @NonNull
    private final ImageView coverView;
    // bit set of the bindings that still have to be executed
    private long dirtyFlags = -1L;

    public ItemHomeRecommendCoverBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is collected: the root image view at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
    }

    private ItemHomeRecommendCoverBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching the six cases in onFieldChange.
        super(bindingComponent, root, 6
        );
        this.coverView = (ImageView) bindings[0];
        // Clears the tag mapBindings used to find the view.
        this.coverView.setTag(null);
        setRootTag(root);
        // Marks a full refresh so the first pass applies margins, image and listener.
        invalidateAll();
    }

    // public methods
    public void setModel(@Nullable com.belbenor.app.viewmodel.item.home.ItemHomeRecommendCoverVModel model) {
        // Moves slot 5's listener to the new model, or removes it when model is null.
        updateRegistration(5, model);
        this.mViewModel = model;
        synchronized (this) {
            // 0x20 is part of all three masks (0x6f, 0x60, 0x70), so a new model redoes margins,
            // listener and image.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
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
            // 0x40 is part of every mask, so this single bit forces every view to refresh.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    // protected methods
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are taken and cleared under the lock, so a change flagged during the pass
            // is kept for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableInt marginRight = null;
        androidx.databinding.ObservableInt marginTOP = null;
        com.belbenor.app.viewmodel.item.home.ItemHomeRecommendCoverVModel viewModel = this.mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageCover = null;
        androidx.databinding.ObservableInt marginBOTTOM = null;
        androidx.databinding.ObservableInt marginLEFT = null;
        int marginRightInt_t_0 = 0;
        int viewModelMarginTopInt_t_0 = 0;
        int viewModelMarginLeftInt_t_0 = 0;
        int viewModelMarginBottomInt_t_0 = 0;
        java.lang.String viewModelImageCoverGet = null;
        android.view.View.OnClickListener viewModelActionCover = null;

        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x6f is the four margin bits plus model and full refresh. The margins are read and
            // applied together, so a change to one re-applies all four. Example: marginTop changes
            // and the flags become 0x2. Then 0x2 & 0x6f is nonzero, so all four margins are reread
            // and setMargins runs, while 0x2 & 0x60 and 0x2 & 0x70 are 0, so the listener and
            // image are left alone.
            if ((dirtyFlags & 0x6fL) != 0) {
                if (viewModel != null) {
                    // read viewModel.marginRight
                    marginRight = viewModel.getMarginRight();
                    // read viewModel.marginTop
                    marginTOP = viewModel.getMarginTop();
                    // read viewModel.marginLeft
                    marginLEFT = viewModel.getMarginLeft();
                    // read viewModel.marginBottom
                    marginBOTTOM = viewModel.getMarginBottom();
                }
                // Re-points slots 0 to 3 at the current ObservableInt objects; with a null model
                // all four listeners are removed.
                updateRegistration(0, marginRight);
                updateRegistration(1, marginTOP);
                updateRegistration(2, marginLEFT);
                updateRegistration(3, marginBOTTOM);

                // A missing model or margin field leaves that margin at 0 when passed to
                // setMargins.
                if (marginRight != null) {
                    // read marginRight.get()
                    marginRightInt_t_0 = marginRight.get();
                }
                if (marginTOP != null) {
                    // read marginTop.get()
                    viewModelMarginTopInt_t_0 = marginTOP.get();
                }
                if (marginLEFT != null) {
                    // read marginLeft.get()
                    viewModelMarginLeftInt_t_0 = marginLEFT.get();
                }
                if (marginBOTTOM != null) {
                    // read marginBottom.get()
                    viewModelMarginBottomInt_t_0 = marginBOTTOM.get();
                }
            }
            // actionCover is not observable, so it is reread only for a new model or a full
            // refresh.
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    // read viewModel::actionCover
                    viewModelActionCover = viewModel.actionCover();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.imageCover
                    viewModelImageCover = viewModel.getImageCover();
                }
                // Slot 4 follows the current imageCover field so its set() comes back as bit 0x10.
                updateRegistration(4, viewModelImageCover);
                if (viewModelImageCover != null) {
                    // read viewModel.imageCover.get()
                    viewModelImageCoverGet = viewModelImageCover.get();
                }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.coverView.setOnClickListener(viewModelActionCover);
        }
        if ((dirtyFlags & 0x6fL) != 0) {
            // The arguments go in left, top, right, bottom order, not the order in which the
            // values were read.
            ViewBindingAdapter2.setMargins(this.coverView, viewModelMarginLeftInt_t_0, viewModelMarginTopInt_t_0, marginRightInt_t_0, viewModelMarginBottomInt_t_0);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The image is loaded again only when the imageCover string, the model or a full
            // refresh is pending, so margin changes alone start no new load. The dp_3 dimension is
            // converted to pixels by getDimension on each pass and passed with CornerType.ALL.
            ImageBindingAdapter.loadImage(this.coverView, viewModelImageCoverGet, this.coverView.getResources().getDimension(R.dimen.dp_3), null, null, ImageEngine.CornerType.ALL);
        }
    }

    // private methods
    private boolean onImageCoverChanged(androidx.databinding.ObservableField<java.lang.String> modelImageCover, int fieldId) {
        // fieldId 0 is what an ObservableField reports on set(); returning true lets the base
        // class request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onMarginBottomChanged(androidx.databinding.ObservableInt modelMarginBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelChanged(com.belbenor.app.viewmodel.item.home.ItemHomeRecommendCoverVModel modelObj, int fieldId) {
        // Only a whole-object change on the model counts; property-specific notifications return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onMarginLeftChanged(androidx.databinding.ObservableInt modelMarginLeft, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onMarginRightChanged(androidx.databinding.ObservableInt modelMarginRight, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onMarginTopChanged(androidx.databinding.ObservableInt modelMarginTop, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot number matches the one used in updateRegistration, which fixes the cast;
        // unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onMarginRightChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onMarginTopChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onMarginLeftChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onMarginBottomChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onImageCoverChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onModelChanged((com.belbenor.app.viewmodel.item.home.ItemHomeRecommendCoverVModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the model variable; other ids return false.
        if (1 == variableId) {
            setModel((com.belbenor.app.viewmodel.item.home.ItemHomeRecommendCoverVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
