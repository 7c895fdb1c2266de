/*
 * Binds a sale-application screen, including a header layout, to an ApplySaleVModel using the
 * androidx data binding library. setModel and the change callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits, reads showReturnRefunds from
 * the model, and shows or hides the subtitle and divider to match. It also binds the included
 * header in the same pass. Two ClickListener instances send taps on the title and subtitle to
 * _internalCallbackOnClick, which calls the matching model action.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.LinearBaseBinding;
import com.belbenor.app.R;
import com.belbenor.app.listener.ClickListener;
import app.ui.base.binding.adapter.view.ViewBindingAdapter2;

/**
 * Implements ClickCallback so that both click listeners can report back to this object along with
 * their source id.
 */
public class ApplySaleBinding2 extends ApplySaleBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 8 slots, one per bound view. The root in slot 0 includes the
        // include_header layout, and its binding goes into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0
            , new String[] {"include_header"}
            , new int[] {4}
            , new int[] {R.layout.include_header});
        // Slots 5, 6 and 7 are found by view id rather than by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_title_line, 5);
        sViewsWithIds.put(R.id.view_line1, 6);
        sViewsWithIds.put(R.id.fl_loading, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener returnRefundsListener;
    /**
     * Both listeners are built once in the constructor. Each carries the source id that
     * _internalCallbackOnClick switches on: 2 for returnRefundsListener and 1 for refundListener.
     */
    @Nullable
    private final android.view.View.OnClickListener refundListener;

    public ApplySaleBinding2(@Nullable DataBindingComponent root, @NonNull View view) {
        // mapBindings walks the view tree and fills an 8-slot array, which the private constructor
        // then unpacks by index.
        this(root, view, mapBindings(root, view, 8, sIncludes, sViewsWithIds));
    }
    private ApplySaleBinding2(DataBindingComponent root, View view, Object[] bindings) {
        // The 3 is the number of observable slots. It matches cases 0 to 2 in onFieldChange:
        // model, showReturnRefunds and includedBinding.
        super(root, view, 3
            , (android.widget.FrameLayout) bindings[7]
            , (LinearBaseBinding) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags set during mapping gives these views back their tag for other uses.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.dividerView.setTag(null);
        setRootTag(view);
        // listeners
        this.returnRefundsListener = new ClickListener(this, 2);
        this.refundListener = new ClickListener(this, 1);
        // Puts the binding in the fully dirty state so that the first pass sets listeners,
        // visibility and the header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. It replaces the all-ones starting value and is
                // covered by both the 0xb and 0x8 masks in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // The header binding keeps its own dirty state, so it must be invalidated separately.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included header also counts as pending for this screen.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Any other id leaves state unchanged and returns false.
        if (1 == variableId) {
            setModel((com.belbenor.app.viewmodel.activity.sale.ApplySaleVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.belbenor.app.viewmodel.activity.sale.ApplySaleVModel Model) {
        // Registering on slot 0 moves the observer from any previous model to this one. Later
        // property changes then reach onFieldChange case 0.
        updateRegistration(0, Model);
        this.mViewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelChanged((com.belbenor.app.viewmodel.activity.sale.ApplySaleVModel) object, fieldId);
            case 1 :
                return onShowReturnRefundsChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onIncludedBindingChanged((LinearBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onShowReturnRefundsChanged(androidx.databinding.ObservableField<java.lang.Boolean> ModelShowReturnRefunds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelChanged(com.belbenor.app.viewmodel.activity.sale.ApplySaleVModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onIncludedBindingChanged(LinearBaseBinding IncludedBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a change that arrives
            // during this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showReturnRefunds = false;
        androidx.databinding.ObservableField<java.lang.Boolean> modelShowReturnRefunds = null;
        com.belbenor.app.viewmodel.activity.sale.ApplySaleVModel model = mViewModel;
        java.lang.Boolean modelShowReturnRefundsGet = null;

        // 0xb is 0x1 | 0x2 | 0x8. A new model, a change in showReturnRefunds, or a full rebind all
        // re-read visibility. A change that only sets 0x4 from the header skips this block.
        if ((dirtyFlags & 0xbL) != 0) {


            if (model != null) {
                // read model.showReturnRefunds
                modelShowReturnRefunds = model.getShowReturnRefunds();
            }
            // Re-registering on every pass follows whichever ObservableField the current model
            // returns. A null model passes null and drops the old registration.
            updateRegistration(1, modelShowReturnRefunds);


            // If the field or its value is null, safeUnbox yields false, so the subtitle and
            // divider are hidden.
            if (modelShowReturnRefunds != null) {
                // read model.showReturnRefunds.get()
                modelShowReturnRefundsGet = modelShowReturnRefunds.get();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(model.showReturnRefunds.get())
            showReturnRefunds = androidx.databinding.ViewDataBinding.safeUnbox(modelShowReturnRefundsGet);
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener objects never change, so they are attached only on a full rebind (0x8).
            this.titleText.setOnClickListener(this.refundListener);
            this.subtitleText.setOnClickListener(this.returnRefundsListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            ViewBindingAdapter2.setVisible(this.subtitleText, showReturnRefunds);
            ViewBindingAdapter2.setVisible(this.dividerView, showReturnRefunds);
        }
        // Runs on every pass, whatever the flags. This call alone updates the header when only its
        // own bit 0x4 was set.
        executeBindingsOn(includedBinding);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // model
        com.belbenor.app.viewmodel.activity.sale.ApplySaleVModel model = mViewModel;
        boolean modelNotNull = false;



        // The model is read once into a local. When it is null, a tap does nothing in either case.
        switch(sourceId) {
            case 2: {
                // model != null
                modelNotNull = (model) != (null);
                // model != null
                if (modelNotNull) {




                    model.actionReturnRefunds();
                }
                break;
            }
            case 1: {
                // model != null
                modelNotNull = (model) != (null);
                // model != null
                if (modelNotNull) {




                    model.actionRefund();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.showReturnRefunds
        flag 2 (0x4L): includedBinding
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included header gets the same lifecycle owner, so its observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }
}
