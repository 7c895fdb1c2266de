/*
 * Binds a region-choice dialog to a RegionChooseCDialogVModel. mapBindings fills 6 slots, and
 * setViewModel registers the model in observer slot 0. Both setViewModel and a whole-model
 * notification set bit 0x1, while invalidateAll uses 0x2. Each pass takes four click handlers from
 * the model and sets them on the confirm button and on the province, city and area text views.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.R;
import com.belbenor.app.viewmodel.dialog.RegionChooseCDialogVModel;

public class RegionChooseDialogBinding extends DialogRegionChooseCBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; slot 5 is the only id-only view, so tvRegionArea, tvRegionCity and
        // tvRegionProvince are found by binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_region_recycle, 5);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView confirmButton;

    /**
     * Only slot 0, the view model, is ever registered here, so any other slot returns false
     * without marking anything.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onModelChanged((RegionChooseCDialogVModel) object, fieldId);

    }
    /**
     * Only fieldId 0, the whole-object change, marks the model bit. Notifications for single
     * properties are ignored, because no expression reads them.
     */
    private boolean onModelChanged(RegionChooseCDialogVModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public RegionChooseDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds a 6-slot array from the root using binding tags and the one id-only
        // entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RegionChooseDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observer slot exists, matching the single case in onFieldChange. Slots 5, 3, 2
        // and 1 go to the superclass fields in that order.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.tvRegionArea.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmButton = (TextView) bindings[4];
        this.confirmButton.setTag(null);
        this.tvRegionProvince.setTag(null);
        this.tvRegionCity.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 so the first pass wires every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only accepted id. Any other returns false.
        if (1 == variableId) {
            setViewModel((RegionChooseCDialogVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable RegionChooseCDialogVModel ViewModel) {
        // Observes the new model in slot 0 and drops the listener on any earlier model.
        updateRegistration(0, ViewModel);
        mRegionChooseModel = ViewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so bits set during this pass trigger another one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These stay null when the model is null, so a pass with no model clears all four click
        // listeners.
        View.OnClickListener RegionChooseModelActionCity = null;
        RegionChooseCDialogVModel RegionChooseModel = mRegionChooseModel;
        View.OnClickListener RegionChooseModelActionArea = null;
        View.OnClickListener RegionChooseModelActionConfirm = null;
        View.OnClickListener RegionChooseModelActionProvince = null;

        // 0x3 covers both bits. A setViewModel call (0x1) and invalidateAll (0x2) each refetch all
        // four handlers, which are then applied under the same mask.
        if ((dirtyFlags & 0x3L) != 0) {
            if (RegionChooseModel != null) {
                RegionChooseModelActionCity = RegionChooseModel.actionCity();
                RegionChooseModelActionArea = RegionChooseModel.actionArea();
                RegionChooseModelActionConfirm = RegionChooseModel.actionConfirm();
                RegionChooseModelActionProvince = RegionChooseModel.actionProvince();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.confirmButton.setOnClickListener(RegionChooseModelActionConfirm);
            // The handlers are wired exactly as listed: area to tvRegionArea, city to tvRegionCity and
            // province to tvRegionProvince.
            this.tvRegionArea.setOnClickListener(RegionChooseModelActionArea);
            this.tvRegionCity.setOnClickListener(RegionChooseModelActionCity);
            this.tvRegionProvince.setOnClickListener(RegionChooseModelActionProvince);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end
    */
}
