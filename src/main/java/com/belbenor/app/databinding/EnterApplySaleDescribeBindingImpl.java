/*
 * Binds an EnterApplySaleDescribeVModel to the refund-description screen. refundReasonDes is
 * two-way bound to the reason input, and refundReason is shown in a separate text view.
 * showDescribe drives the visibility of the input, its title and a line, while clicks on the
 * content layout and the commit text call the model's actions. A change to the model or one of its
 * observable fields reaches onFieldChange, which sets a bit in dirtyFlags. A later executeBindings
 * takes and clears those bits, refreshes only the views whose masks they hit, and then runs the
 * included header and recycler bindings.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.ui.base.binding.adapter.view.ViewBindingAdapter2;
import app.ui.binding.IncludeRecyclerBinding;
import app.ui.binding.LinearBaseBinding;

import com.belbenor.app.R;
import com.belbenor.app.listener.ClickListener;
import com.belbenor.app.viewmodel.activity.order.EnterApplySaleDescribeVModel;

public class EnterApplySaleDescribeBindingImpl extends EnterApplySaleDescribeBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // The bindings array has 13 slots; the root at slot 0 includes the header layout at slot 7
        // and the recycler layout at slot 8.
        includes = new IncludedLayouts(13);
        includes.setIncludes(0, new String[]{"include_header", "include_recycler"}, new int[]{7, 8}, new int[]{R.layout.include_header, R.layout.include_recycler});
        // Views found by id rather than by binding tag are placed at slots 9 to 12 of the bindings
        // array, which the private constructor then casts by index.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.view_title_line, 9);
        viewIds.put(R.id.view_line1, 10);
        viewIds.put(R.id.tv_upload_img, 11);
        viewIds.put(R.id.fly_state, 12);
    }

    @NonNull
    private final View.OnClickListener commitClick;
    /**
     * Inverse half of the two-way text binding: it reads the input's current text and writes it
     * into model.getRefundReasonDes(). If the model or that field is null, the typed text is
     * simply not stored. Writing the field fires local field 1, which sets bit 0x2 and rebinds the
     * input through the 0x4a mask.
     */
    private InverseBindingListener refundReasonListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getRefundReasonDes()
            //         is model.getRefundReasonDes().set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(refundReasonInput);
            // localize variables for thread safety
            // model
            EnterApplySaleDescribeVModel model = EnterApplySaleDescribeBindingImpl.this.model;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.getRefundReasonDes()
            ObservableField<String> modelRefundReason = null;
            // model
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelRefundReason = model.getRefundReasonDes();

                boolean modelRefundReasonJavaLangObjectNull = false;
                modelRefundReasonJavaLangObjectNull = (modelRefundReason) != (null);
                if (modelRefundReasonJavaLangObjectNull) {
                    modelRefundReason.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bit meanings follow the flag mapping at the end of the class; the field starts at -1 with
     * every bit set until the constructor's invalidateAll narrows it to 0x40.
     */
    private long dirtyFlags = -1;
    @Nullable
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView refundReasonText;
    @NonNull
    private final TextView commitText;
    @Nullable
    private final View.OnClickListener refundReasonClick;

    public EnterApplySaleDescribeBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view's tree once and fills a 13-slot array with tagged views,
        // id-mapped views and included bindings, which the private constructor consumes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewIds));
    }

    private EnterApplySaleDescribeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching local field ids 0 to 5 handled in
        // onFieldChange.
        super(bindingComponent, root, 6
               , (EditText) bindings[4]
                , (FrameLayout) bindings[12]
                , (LinearBaseBinding) bindings[7]
                , (IncludeRecyclerBinding) bindings[8]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[11]
                , (View) bindings[10]
                , (View) bindings[5]
                , (View) bindings[9]
        );
        // Clearing the tags removes the binding markers used for lookup, leaving each view's tag
        // free once mapping is done.
        this.refundReasonInput.setTag(null);
        this.contentLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refundReasonText = (TextView) bindings[2];
        this.refundReasonText.setTag(null);
        this.commitText = (TextView) bindings[6];
        this.commitText.setTag(null);
        this.refundTitle.setTag(null);
        this.lineView.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        refundReasonClick = new ClickListener(this, 1);
        // Each ClickListener carries a source id (1 for the content layout, 2 for commit), which
        // _internalCallbackOnClick uses to choose the model action.
        commitClick = new ClickListener(this, 2);
        // Schedules the first full pass, which attaches listeners and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is 0x40, the initial-binding bit; it is part of every mask in executeBindings, so
            // the next pass refreshes everything. Replacing other pending bits loses nothing.
            dirtyFlags = 64;
        }
        // Included layouts are invalidated too, so a full rebind covers them as well.
        headerBinding.invalidateAll();
        recyclerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the same lock that writers use; pending work in either included
            // binding also counts.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (recyclerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the only variable this layout accepts; any other id returns false so the caller
        // knows it was not applied.
        if (1 == variableId) {
            setModel((EnterApplySaleDescribeVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable EnterApplySaleDescribeVModel Model) {
        // Slot 3 watches the model object itself; re-registering moves the listener from any
        // previous model to this one, and a null model just unregisters.
        updateRegistration(3, Model);
        this.model = Model;
        synchronized (this) {
            // Bit 0x8 is in all three read masks, so a new model causes refundReason,
            // refundReasonDes and showDescribe to be read again on the next pass.
            dirtyFlags |= 0x8L;
        }
        // Tells observers of property 1, the same id setVariable accepts, that the model changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the included bindings observe with the same lifecycle as this
        // one.
        headerBinding.setLifecycleOwner(lifecycleOwner);
        recyclerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the slot its observable was registered under. Each handler marks its
        // dirty bit and returns true only for fieldId 0; other field ids return false and cause no
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeRefundReason((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeRefundReasonDes((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeRecycler((IncludeRecyclerBinding) object, fieldId);
            case 3:
                return onChangeModel((EnterApplySaleDescribeVModel) object, fieldId);
            case 4:
                return onChangeHeader((LinearBaseBinding) object, fieldId);
            case 5:
                return onChangeShowDescribe((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRefundReason(ObservableField<String> RefundReason, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRefundReasonDes(ObservableField<String> RefundReasonDes, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRecycler(IncludeRecyclerBinding Recycler, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModel(EnterApplySaleDescribeVModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeader(LinearBaseBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShowDescribe(ObservableBoolean ShowDescribe, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so any change arriving while binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String modelRefundReasonDesGet = null;
        boolean modelShowDescribeGet = false;
        EnterApplySaleDescribeVModel model = this.model;
        java.lang.String modelRefundReasonGet = null;
        // 0x6b is the union of the three read masks below, so the model is only consulted when at
        // least one value may have changed.
        if ((dirtyFlags & 0x6bL) != 0) {

            // 0x49 combines the initial, model and refundReason bits; for example, a new model
            // (0x8) re-reads this field even though the field itself did not fire.
            if ((dirtyFlags & 0x49L) != 0) {
                ObservableField<String> modelRefundReason = null;
                // read model.refundReason
                if (model != null) {
                    modelRefundReason = model.getRefundReason();
                }
                // Registration is repeated on every read so the listener follows whichever field
                // the current model returns; a null field unregisters slot 0.
                updateRegistration(0, modelRefundReason);

                if (modelRefundReason != null) {
                    // read model.refundReason.get()
                    modelRefundReasonGet = modelRefundReason.get();
                }
            }
            // 0x4a combines the initial, model and refundReasonDes bits; without a model, the
            // value stays null and the input is cleared.
            if ((dirtyFlags & 0x4aL) != 0) {
                ObservableField<String> modelRefundReasonDes = null;
                // read model.refundReasonDes
                if (model != null) {
                    modelRefundReasonDes = model.getRefundReasonDes();
                }
                updateRegistration(1, modelRefundReasonDes);

                if (modelRefundReasonDes != null) {
                    // read model.refundReasonDes.get()
                    modelRefundReasonDesGet = modelRefundReasonDes.get();
                }
            }
            // 0x68 combines the initial, model and showDescribe bits; without a model or field,
            // the value stays false.
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableBoolean modelShowDescribe = null;
                // read model.showDescribe
                if (model != null) {
                    modelShowDescribe = model.getShowDescribe();
                }
                updateRegistration(5, modelShowDescribe);

                if (modelShowDescribe != null) {
                    // read model.showDescribe.get()
                    modelShowDescribeGet = modelShowDescribe.get();
                }
            }
        }
        // Example: showDescribe.set(false) fires slot 5, setting 0x20; 0x20 is in 0x68, so the
        // input, title and line are all passed false here.
        if ((dirtyFlags & 0x68L) != 0) {
            ViewBindingAdapter2.setVisible(this.refundReasonInput, modelShowDescribeGet);
            ViewBindingAdapter2.setVisible(this.refundTitle, modelShowDescribeGet);
            ViewBindingAdapter2.setVisible(this.lineView, modelShowDescribeGet);
        }
        // The value pushed here is what the inverse listener stored, so typing feeds back through
        // the model into the same input.
        if ((dirtyFlags & 0x4aL) != 0) {
            TextViewBindingAdapter.setText(this.refundReasonInput, modelRefundReasonDesGet);
        }
        // Listeners do not depend on the model, so they are attached only on the initial pass
        // (0x40) and are not re-added on later rebinds.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.refundReasonInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, refundReasonListener);
            this.contentLayout.setOnClickListener(refundReasonClick);
            this.commitText.setOnClickListener(commitClick);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.refundReasonText, modelRefundReasonGet);
        }
        // Included bindings run after this layout's own views, on every pass.
        executeBindingsOn(headerBinding);
        executeBindingsOn(recyclerBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        boolean modelJavaLangObjectNull = false;
        // model
        EnterApplySaleDescribeVModel model3 = this.model;

        // Source ids match those given to the ClickListeners; a click with no model set does
        // nothing.
        switch (sourceId) {
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model3) != (null);
                // model
                if (modelJavaLangObjectNull) {



                    model3.actionRefundReason();
                }
                break;
            }
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model3) != (null);
                // model
                if (modelJavaLangObjectNull) {



                    model3.actionCommit();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.refundReason
        flag 1 (0x2L): model.refundReasonDes
        flag 2 (0x4L): recycler
        flag 3 (0x8L): model
        flag 4 (0x10L): header
        flag 5 (0x20L): model.showDescribe
        flag 6 (0x40L): initial binding
    flag mapping end*/
}
