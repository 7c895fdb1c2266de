/*
 * Two-way binds a subscriber-info model to two edit fields: slot 1 shows model.name and slot 2
 * shows model.idCard. From model to view, each ObservableField is registered under its own local
 * id; a change sets a dirty bit, and executeBindings then copies the value into the field's text.
 * From view to model, text watchers installed on a full refresh call an inverse listener. That
 * listener reads the typed text and sets it into the same ObservableField, which starts the
 * model-to-view path again.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.R;
import com.belbenor.app.viewmodel.item.order.ItemOrderSubscriberInfoVModel;

public class SubscriberInfoBinding extends ItemOrderSubscriberInfoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 7 are views with an id but no expression; they are passed to the superclass
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_subscriber_hint, 3);
        sViewsWithIds.put(R.id.view_line1, 4);
        sViewsWithIds.put(R.id.tv_subscriber, 5);
        sViewsWithIds.put(R.id.view_line2, 6);
        sViewsWithIds.put(R.id.tv_id_card, 7);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView1 edits the name and mboundView2 edits the id card.
     */
    private final android.widget.EditText mboundView1;
    private final android.widget.EditText mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener nameInverseListener = new androidx.databinding.InverseBindingListener() {
        // The text watcher on mboundView1 calls this after each edit, and it copies the current
        // text into model.name.
        @Override
        public void onChange() {
            // Inverse of model.name.get()
            //         is model.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.name
            androidx.databinding.ObservableField<java.lang.String> modelName1 = null;
            // model
            com.belbenor.app.viewmodel.item.order.ItemOrderSubscriberInfoVModel model = mSubscriberInfoModel;

            // If either the model or its name field is null, the typed text is dropped and nothing
            // is written.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelName1 = model.getName();

                modelJavaLangObjectNull = (modelName1) != (null);
                if (modelJavaLangObjectNull) {

                    // Setting the field notifies onNameChanged, which sets 0x2 and schedules a
                    // rebind that writes the same string back. TextViewBindingAdapter.setText
                    // leaves the view alone when the contents are equal, so the round trip ends
                    // there.
                    modelName1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener idCardInverseListener = new androidx.databinding.InverseBindingListener() {
        // Works like the name listener, for mboundView2 and model.idCard, with the same two null
        // checks.
        @Override
        public void onChange() {
            // Inverse of model.idCard.get()
            //         is model.idCard.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.idCard
            androidx.databinding.ObservableField<java.lang.String> modelIdCard = null;
            // model.idCard != null
            boolean modelJavaLangObjectNull1 = false;
            // model
            com.belbenor.app.viewmodel.item.order.ItemOrderSubscriberInfoVModel model = mSubscriberInfoModel;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelIdCard = model.getIdCard();

                modelJavaLangObjectNull1 = (modelIdCard) != (null);
                if (modelJavaLangObjectNull1) {

                    // This write reaches onIdCardChanged, which sets 0x1 and schedules a rebind of
                    // the id-card text only.
                    modelIdCard.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public SubscriberInfoBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 8 slots: 0 to 2 are bound views, and 3 to 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SubscriberInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local observable ids: 0 for idCard, 1 for name and 2 for the
        // model.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that installs the text watchers, so they are attached in the
                // first executeBindings after construction and again after any later
                // invalidateAll.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((ItemOrderSubscriberInfoVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(ItemOrderSubscriberInfoVModel Model) {
        // Registers the model under local id 2 and sets 0x4, which is part of both read masks, so
        // name and id card are both read again.
        updateRegistration(2, Model);
        this.mSubscriberInfoModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are registered in executeBindings and id 2 in setModel; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onIdCardChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onNameChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onModelChanged((ItemOrderSubscriberInfoVModel) object, fieldId);
        }
        return false;
    }
    private boolean onIdCardChanged(ObservableField<String> IdCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onNameChanged(ObservableField<String> Name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelChanged(ItemOrderSubscriberInfoVModel Model, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belbenor.app.viewmodel.item.order.ItemOrderSubscriberInfoVModel model = mSubscriberInfoModel;
        androidx.databinding.ObservableField<java.lang.String> modelIdCard = null;
        java.lang.String modelName = null;
        java.lang.String modelIdCardGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelName1 = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd = 0x8 | 0x4 | 0x1, so the id card is read again on a full refresh, a new model
            // or an idCard change; 0xe does the same for the name with 0x2. For example, typing a
            // name sets only 0x2, so this block is skipped and the id-card text is not rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                        if (model != null) {
                            // read model.idCard
                            modelIdCard = model.getIdCard();
                        }
                        // The registration runs even when modelIdCard is null, which clears a
                        // listener left on a previous model's field.
                        updateRegistration(0, modelIdCard);

                        // read model.idCard.get()
                        modelIdCardGet = ((modelIdCard != null) ? (modelIdCard.get()) : (null));
                    }
            if ((dirtyFlags & 0xeL) != 0) {

                        if (model != null) {
                            // read model.name
                            modelName1 = model.getName();
                        }
                        updateRegistration(1, modelName1);

                        // read model.name.get()
                        modelName = ((modelName1 != null) ? (modelName1.get()) : (null));
                    }
        }

        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelName);
        }
        // The watchers depend only on the full-refresh bit, so setModel alone does not reinstall
        // them. The listeners read mSubscriberInfoModel each time they fire, so they follow a
        // replaced model.
        if ((dirtyFlags & 0x8L) != 0) {
            // Only the inverse listener is given; the before-change, on-change and after-change
            // callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameInverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idCardInverseListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelIdCardGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.idCard
        flag 1 (0x2L): model.name
        flag 2 (0x4L): model
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
