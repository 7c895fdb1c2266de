/*
 * Binds an ItemBrandDetailHeaderVModel to a brand header layout: a cover image, a logo image, two
 * text views, a container whose visibility follows an observable boolean, and an included
 * item_japanese_tide binding held as titleBarBinding. Each observable the model exposes is
 * registered under a local field id, and onFieldChange turns a change on that id into one bit in
 * mDirtyFlags (bit layout in the flag mapping at the end). setModel, invalidateAll and the change
 * callbacks only set bits and request a rebind. executeBindings later takes and clears the bits,
 * re-reads only the observables whose masks match, writes them into the views, and then runs the
 * included binding's pending work.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belbenor.app.R;

public class ItemBrandDetailHeaderBindingImpl extends ItemBrandDetailHeaderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the 9 binding slots; item_japanese_tide is included inside the view in slot 5,
        // and its binding object is stored in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(5, 
            new String[] {"item_japanese_tide"},
            new int[] {6},
            new int[] {R.layout.item_japanese_tide});
        // These two views have ids but no expressions, so mapBindings places them by id into slots
        // 7 and 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_line1, 7);
        sViewsWithIds.put(R.id.view_line2, 8);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView4;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with the all
     * bit 0x80.
     */
    private long mDirtyFlags = -1L;

    public ItemBrandDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated views once and returns a 9-entry array, indexed by the
        // slot numbers the constructor casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemBrandDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local field ids this binding can observe, matching cases 0 to 6 in
        // onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.FrameLayout) bindings[5]
            , (com.belbenor.app.databinding.ItemJapaneseTideBinding) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            );
        // Clears the tag each bound view carried in the layout, now that mapBindings has found it.
        this.coverImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.nameText.setTag(null);
        this.container.setTag(null);
        this.logoImage.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view, even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x80, the all bit. Every mask in executeBindings (0xef,
                // 0xa1, 0xa2, 0xa4, 0xa8, 0xe0) contains 0x80, so every view is refreshed.
                mDirtyFlags = 0x80L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately or its
        // views would not refresh.
        titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any bit of this binding is set, or if the included binding
            // has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false so the caller knows nothing
        // was set, and a model of the wrong type throws ClassCastException.
        if (1 == variableId) {
            setModel((com.belbenor.app.viewmodel.item.classify.ItemBrandDetailHeaderVModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setModel(com.belbenor.app.viewmodel.item.classify.ItemBrandDetailHeaderVModel Model) {
        // Moves the listener at local id 5 from the old model to the new one, so later
        // notifications from the new model reach onChangeModel.
        updateRegistration(5, Model);
        this.mBrandHeaderModel = Model;
        synchronized(this) {
            // 0x20 is part of all five read masks (0xa1, 0xa2, 0xa4, 0xa8, 0xe0), so swapping the
            // model re-reads every observable.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding that variable id 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding also sees lifecycle-aware observables.
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case must match the id used in updateRegistration. Returning true schedules a
        // rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelShowJaPanTide((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelScalesCount((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeModelLogo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelCover((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeIncludeJapaneseTide((com.belbenor.app.databinding.ItemJapaneseTideBinding) object, fieldId);
            case 5 :
                return onChangeModel((com.belbenor.app.viewmodel.item.classify.ItemBrandDetailHeaderVModel) object, fieldId);
            case 6 :
                return onChangeModelBrandName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelShowJaPanTide(androidx.databinding.ObservableBoolean ModelShowJaPanTide, int fieldId) {
        // Only fieldId 0, which an Observable field reports when its value is set, marks the bit;
        // any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeJapaneseTide(com.belbenor.app.databinding.ItemJapaneseTideBinding IncludeJapaneseTide, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 is absent from every mask in executeBindings (0xef has bit 4
                    // clear). It only keeps hasPendingBindings true until the next pass clears it.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModel(com.belbenor.app.viewmodel.item.classify.ItemBrandDetailHeaderVModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A model-wide notification sets the model bit, which makes the next pass
                    // re-read all five observables.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCover(androidx.databinding.ObservableField<java.lang.String> ModelCover, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLogo(androidx.databinding.ObservableField<java.lang.String> ModelLogo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBrandName(androidx.databinding.ObservableField<java.lang.String> ModelBrandName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelScalesCount(androidx.databinding.ObservableField<java.lang.CharSequence> ModelScalesCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean modelShowJaPanTide = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> modelScalesCount = null;
        boolean modelShowJaPanTideGet = false;
        androidx.databinding.ObservableField<java.lang.String> modelLogo = null;
        java.lang.String modelCoverGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelBrandName = null;
        androidx.databinding.ObservableField<java.lang.String> modelCover = null;
        java.lang.String modelLogoGet = null;
        java.lang.CharSequence modelScalesCountGet = null;
        java.lang.String modelBrandNameGet = null;
        com.belbenor.app.viewmodel.item.classify.ItemBrandDetailHeaderVModel model = this.mBrandHeaderModel;

        // 0xef is the union of the five read masks below; it skips the block entirely when only
        // 0x10 is set.
        if ((dirtyFlags & 0xefL) != 0) {


            // 0xa1 covers showJaPanTide (0x1), the model (0x20) and all (0x80). If only the cover
            // fired, dirtyFlags is 0x8: 0x8 & 0xa1 is 0, so this block is skipped, while 0x8 &
            // 0xa8 is 0x8, so only the cover is re-read.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (model != null) {
                        // read Model.showJaPanTide
                        modelShowJaPanTide = model.getShowJaPanTide();
                    }
                    // Registers even when the value is null, which drops the listener on any
                    // previous observable. With a null model, modelShowJaPanTideGet stays false.
                    updateRegistration(0, modelShowJaPanTide);


                    if (modelShowJaPanTide != null) {
                        // read Model.showJaPanTide.get()
                        modelShowJaPanTideGet = modelShowJaPanTide.get();
                    }
            }
            // 0xa2 covers scalesCount (0x2) plus the model and all bits.
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (model != null) {
                        // read Model.scalesCount
                        modelScalesCount = model.getScalesCount();
                    }
                    updateRegistration(1, modelScalesCount);


                    if (modelScalesCount != null) {
                        // read Model.scalesCount.get()
                        modelScalesCountGet = modelScalesCount.get();
                    }
            }
            // 0xa4 covers logo (0x4) plus the model and all bits.
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (model != null) {
                        // read Model.logo
                        modelLogo = model.getLogo();
                    }
                    updateRegistration(2, modelLogo);


                    if (modelLogo != null) {
                        // read Model.logo.get()
                        modelLogoGet = modelLogo.get();
                    }
            }
            // 0xa8 covers cover (0x8) plus the model and all bits.
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (model != null) {
                        // read Model.cover
                        modelCover = model.getCover();
                    }
                    updateRegistration(3, modelCover);


                    if (modelCover != null) {
                        // read Model.cover.get()
                        modelCoverGet = modelCover.get();
                    }
            }
            // 0xe0 covers brandName (0x40) plus the model and all bits.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (model != null) {
                        // read Model.brandName
                        modelBrandName = model.getBrandName();
                    }
                    updateRegistration(6, modelBrandName);


                    if (modelBrandName != null) {
                        // read Model.brandName.get()
                        modelBrandNameGet = modelBrandName.get();
                    }
            }
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // The container is shown only when the boolean is true. A null model or a null
            // observable leaves it false.
            app.ui.base.binding.adapter.view.ViewBindingAdapter2.setVisible(this.container, modelShowJaPanTideGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            // The cover is loaded with null for both extra arguments, while the logo below passes
            // the drawable shape_d7d7d7_radius_dp3 as its third argument.
            app.ui.base.binding.adapter.image.ImageBindingAdapter.loadImage(this.coverImage, modelCoverGet, null, null);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            app.ui.base.binding.adapter.image.ImageBindingAdapter.loadImage(this.logoImage, modelLogoGet, androidx.databinding.ViewDataBinding.getDrawableFromResource(logoImage, R.drawable.shape_d7d7d7_radius_dp3), null);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The brand name is written to the text view in slot 4. It is set to null when the
            // model or the field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelBrandNameGet);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // The CharSequence from scalesCount is written to nameText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, modelScalesCountGet);
        }
        // Runs the included binding's pending bindings in this same pass, after this binding's own
        // views are set.
        executeBindingsOn(titleBarBinding);
    }
    /* flag mapping
        flag 0 (0x1L): Model.showJaPanTide
        flag 1 (0x2L): Model.scalesCount
        flag 2 (0x4L): Model.logo
        flag 3 (0x8L): Model.cover
        flag 4 (0x10L): titleBarBinding
        flag 5 (0x20L): Model
        flag 6 (0x40L): Model.brandName
        flag 7 (0x80L): all
    flag mapping end*/
}
