/*
 * Binds an ItemCommonProblemVModel to a list row: the root LinearLayout gets the click listener
 * returned by actionEnterDetails(), and questionText shows the question observable. Changes only
 * set bits in mDirtyFlags (0x1 model, 0x2 question, 0x4 all), and executeBindings reads them to
 * decide which views to refresh.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ItemCommonProblemBindingImpl extends ItemCommonProblemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so both slots are found through the layout's
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemCommonProblemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root LinearLayout and 1 is questionText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCommonProblemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field ids: 0 for the model and 1 for its question field.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.questionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all bit, and it lies inside both masks 0x7 and 0x5, so both the
                // listener and the text refresh.
                mDirtyFlags = 0x4L;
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
            setModel((com.belbenor.app.viewmodel.item.ItemCommonProblemVModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setModel(com.belbenor.app.viewmodel.item.ItemCommonProblemVModel Model) {
        // Moves the listener at local id 0 to the new model so its notifications reach
        // onChangeModel.
        updateRegistration(0, Model);
        this.mCommonProblemModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateRegistration calls; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.belbenor.app.viewmodel.item.ItemCommonProblemVModel) object, fieldId);
            case 1 :
                return onChangeModelQuestion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.belbenor.app.viewmodel.item.ItemCommonProblemVModel Model, int fieldId) {
        // Only fieldId 0 marks a change; other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelQuestion(androidx.databinding.ObservableField<java.lang.String> ModelQuestion, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Bits are taken and cleared under the lock so changes during the pass trigger another
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String modelQuestionGet = null;
        androidx.databinding.ObservableField<java.lang.String> model = null;
        android.view.View.OnClickListener modelActionEnterDetailsMModel = null;
        com.belbenor.app.viewmodel.item.ItemCommonProblemVModel model1 = mCommonProblemModel;

        // 0x7 means any bit at all is set.
        if ((dirtyFlags & 0x7L) != 0) {


                // The listener depends only on the model, so it is fetched only for the model or
                // all bits (0x5). With dirtyFlags 0x2: 0x2 & 0x5 is 0, so the listener is
                // untouched, while 0x2 & 0x7 is nonzero, so the question is re-read.
                if ((dirtyFlags & 0x5L) != 0) {

                        if (model1 != null) {
                            // read Model.actionEnterDetails()
                            modelActionEnterDetailsMModel = model1.actionEnterDetails();
                        }
                }

                    if (model1 != null) {
                        // read Model.question
                        model = model1.getQuestion();
                    }
                    // Re-registers id 1 on every pass that reaches here, so a new question field
                    // replaces the old one as the watched observable.
                    updateRegistration(1, model);


                    if (model != null) {
                        // read Model.question.get()
                        modelQuestionGet = model.get();
                    }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null model, the listener passed is null.
            this.mboundView0.setOnClickListener(modelActionEnterDetailsMModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Shows null text when the model or the question field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionText, modelQuestionGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): Model
        flag 1 (0x2L): Model.question
        flag 2 (0x4L): all
    flag mapping end*/
}
