/*
 * Binds a row of four tappable text views inside a linear layout to an after-sale view model,
 * showing or hiding each view from its own observable boolean and sending taps to view model
 * actions. Changes are recorded as bits in mDirtyFlags: 0x1 to 0x10 stand for the five observable
 * booleans, 0x20 for the view model and 0x40 for a full rebind. setViewModel and the observable
 * callbacks set bits and request a rebind, and executeBindings then takes and clears the bits,
 * re-registers the observables it reads and updates only the views whose bits are set. Taps reach
 * _internalCallbackOnClick through ClickListener objects, each carrying its own source id.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.BR;
import com.belbenor.app.listener.ClickListener;

import app.ui.base.binding.adapter.view.ViewBindingAdapter2;

public class ItemAfterSaleBottomBindingImpl extends ItemAfterSaleBottomBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Starts as all ones so that everything counts as dirty; the constructor's invalidateAll then
     * replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;

    public ItemAfterSaleBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of views mapBindings collects from root, and the array is indexed
        // the same way as the mboundView fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemAfterSaleBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching the localFieldId values 0 to 5 that
        // onFieldChange handles.
        super(bindingComponent, root, 6);
        // initialize field views
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been taken from the bindings array.
        mboundView0.setTag(null);
        mboundView1 = (android.widget.TextView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (android.widget.TextView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (android.widget.TextView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (android.widget.TextView) bindings[4];
        mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new ClickListener(this, 3);
        mCallback6 = new ClickListener(this, 4);
        mCallback4 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 1);
        // Runs last so that every view and listener field is assigned before the first rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Each mask tested in executeBindings (0x61, 0x62, 0x64,
            // 0x68, 0x70, 0x40) contains 0x40, so this one bit refreshes every view and
            // re-attaches the click listeners.
            mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted; any other id returns false and the variable is ignored.
        if (1 == variableId) {
            setViewModel((com.belbenor.app.viewmodel.item.order.ItemAfterSaleBottomVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.belbenor.app.viewmodel.item.order.ItemAfterSaleBottomVModel ViewModel) {
        // Slot 5 now observes the new model and stops observing the previous one.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every field mask, so replacing the model makes executeBindings
            // re-read all five booleans.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, and each case sets bit 1 <<
        // slot. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeShowEnterLogistics((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeShowAgainApply((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeShowViewLogistics((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeShowRepealApply((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeShowBottom((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModel((com.belbenor.app.viewmodel.item.order.ItemAfterSaleBottomVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowEnterLogistics(androidx.databinding.ObservableBoolean ShowEnterLogistics, int fieldId) {
        // Only a change reported as BR._all marks the field dirty; any other fieldId returns false
        // and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowAgainApply(androidx.databinding.ObservableBoolean ShowAgainApply, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowViewLogistics(androidx.databinding.ObservableBoolean ShowViewLogistics, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowRepealApply(androidx.databinding.ObservableBoolean ShowRepealApply, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowBottom(androidx.databinding.ObservableBoolean ShowBottom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.belbenor.app.viewmodel.item.order.ItemAfterSaleBottomVModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving during binding
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showEnterLogistics = false;
        boolean showBottom = false;
        boolean showAgainApply = false;
        boolean showRepealApply = false;
        boolean showViewLogistics = false;
        androidx.databinding.ObservableBoolean showAgainApply1 = null;
        androidx.databinding.ObservableBoolean showEnterLogistics1 = null;
        androidx.databinding.ObservableBoolean showBottom1 = null;
        androidx.databinding.ObservableBoolean showViewLogistics1 = null;
        com.belbenor.app.viewmodel.item.order.ItemAfterSaleBottomVModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean showRepealApply1 = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the showEnterLogistics bit plus the model and full-rebind bits. If only
            // showAgainApply changed (0x2), this block is skipped and showEnterLogistics is
            // neither re-read nor re-registered.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showEnterLogistics
                        showEnterLogistics1 = viewModel.getShowEnterLogistics();
                    }
                    // Re-registering slot 0 moves the observer to whichever ObservableBoolean the
                    // current model returns; with a null model, null is registered and the value
                    // stays false.
                    updateRegistration(0, showEnterLogistics1);


                    // With a null model or a null observable, false is what reaches setVisible for
                    // this view.
                    if (showEnterLogistics1 != null) {
                        // read viewModel.showEnterLogistics.get()
                        showEnterLogistics = showEnterLogistics1.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showAgainApply
                        showAgainApply1 = viewModel.getShowAgainApply();
                    }
                    updateRegistration(1, showAgainApply1);


                    if (showAgainApply1 != null) {
                        // read viewModel.showAgainApply.get()
                        showAgainApply = showAgainApply1.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showViewLogistics
                        showViewLogistics1 = viewModel.getShowViewLogistics();
                    }
                    updateRegistration(2, showViewLogistics1);


                    if (showViewLogistics1 != null) {
                        // read viewModel.showViewLogistics.get()
                        showViewLogistics = showViewLogistics1.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showRepealApply
                        showRepealApply1 = viewModel.getShowRepealApply();
                    }
                    updateRegistration(3, showRepealApply1);


                    if (showRepealApply1 != null) {
                        // read viewModel.showRepealApply.get()
                        showRepealApply = showRepealApply1.get();
                    }
            }
            // showBottom controls the outer layout that holds the four text views.
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showBottom
                        showBottom1 = viewModel.getShowBottom();
                    }
                    updateRegistration(4, showBottom1);


                    if (showBottom1 != null) {
                        // read viewModel.showBottom.get()
                        showBottom = showBottom1.get();
                    }
            }
        }
        // The view updates use the same masks as the reads above, so a view is touched only when
        // its value was just recomputed.
        if ((dirtyFlags & 0x70L) != 0) {

            ViewBindingAdapter2.setVisible(this.mboundView0, showBottom);
        }
        // Listeners are attached only on a full rebind (0x40), which means once from the
        // constructor or again after invalidateAll, not on every model change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView1.setOnClickListener(mCallback3);
            this.mboundView2.setOnClickListener(mCallback4);
            this.mboundView3.setOnClickListener(mCallback7);
            this.mboundView4.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            ViewBindingAdapter2.setVisible(this.mboundView1, showAgainApply);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            ViewBindingAdapter2.setVisible(this.mboundView2, showRepealApply);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            ViewBindingAdapter2.setVisible(this.mboundView3, showViewLogistics);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            ViewBindingAdapter2.setVisible(this.mboundView4, showEnterLogistics);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                com.belbenor.app.viewmodel.item.order.ItemAfterSaleBottomVModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.actionViewLogistics();
                }
                break;
            }
            case 4: {
                com.belbenor.app.viewmodel.item.order.ItemAfterSaleBottomVModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.actionEnterLogistics();
                }
                break;
            }
            case 2: {
                com.belbenor.app.viewmodel.item.order.ItemAfterSaleBottomVModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.actionRepealApply();
                }
                break;
            }
            case 1: {
                com.belbenor.app.viewmodel.item.order.ItemAfterSaleBottomVModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.actionAgainApply();
                }
                break;
            }
        }
    }
}
