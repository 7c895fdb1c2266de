/*
 * Binds a recommend-comment row. A text view shows the view model's evaluateCount, a view-all
 * button gets the click listener returned by actionViewAll(), and an included item_product_comment
 * layout runs as a child binding. Changes to the model or its evaluateCount field set bits in
 * mDirtyFlags, and executeBindings applies only the views those bits touch before running the
 * child's pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner are each
 * forwarded to the child so parent and child stay in step.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.R;

public class ItemProductRecommendCommentBinding2 extends ItemProductRecommendCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table has 5 slots, the same count given to mapBindings; the layout included under
        // the root (index 0) goes into slot 3, which the constructor passes on as the nested
        // comment binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"item_product_comment"},
            new int[] {3},
            new int[] {com.belbenor.app.R.layout.item_product_comment});
        sViewsWithIds = new SparseIntArray();
        // tv_product_comment is located by id into slot 4.
        sViewsWithIds.put(R.id.tv_product_comment, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView viewAllButton;
    // dirty flag
    private  long mDirtyFlags = -1L;
    public ItemProductRecommendCommentBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemProductRecommendCommentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed slots: 0 for evaluateCount, 1 for the nested comment binding, 2 for the view
        // model.
        super(bindingComponent, root, 3
            , (com.belbenor.app.databinding.ItemProductCommentBinding) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewAllButton = (android.widget.TextView) bindings[2];
        this.viewAllButton.setTag(null);
        this.commentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit, and both masks 0xd and 0xc contain it.
                mDirtyFlags = 0x8L;
        }
        // The nested binding is invalidated too, so a full refresh also redraws the included
        // layout.
        userBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here as well.
        if (userBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.belbenor.app.viewmodel.item.product.ItemProductRecommendCommentVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.belbenor.app.viewmodel.item.product.ItemProductRecommendCommentVModel ViewModel) {
        // Slot 2 matches onFieldChange case 2; a null model clears the registration.
        updateRegistration(2, ViewModel);
        this.mRecommendCommentModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xc, so a new model refreshes the count text and the
            // click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle owner as this one.
        userBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEvaluateCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCommentBinding((com.belbenor.app.databinding.ItemProductCommentBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((com.belbenor.app.viewmodel.item.product.ItemProductRecommendCommentVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEvaluateCount(androidx.databinding.ObservableField<java.lang.String> EvaluateCount, int fieldId) {
        // Only fieldId 0 marks a bit; other property ids return false, as in the two handlers
        // below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentBinding(com.belbenor.app.databinding.ItemProductCommentBinding CommentBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.belbenor.app.viewmodel.item.product.ItemProductRecommendCommentVModel ViewModel, int fieldId) {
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
        // Snapshot and clear under the lock, so changes arriving during the pass keep their bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // recommendCommentModel.evaluateCount.get()
        java.lang.String recommendCommentModelEvaluateCountGet = null;
        // recommendCommentModel.evaluateCount
        androidx.databinding.ObservableField<java.lang.String> recommendCommentModelEvaluateCount = null;
        // recommendCommentModel
        com.belbenor.app.viewmodel.item.product.ItemProductRecommendCommentVModel recommendCommentModel = this.mRecommendCommentModel;
        // recommendCommentModel.actionViewAll()
        android.view.View.OnClickListener recommendCommentModelActionViewAll = null;


        // 0xd = 0x8|0x4|0x1: the count is re-read on a full refresh, a new model or an
        // evaluateCount change.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((recommendCommentModel) != (null)) {
                // read recommendCommentModel.evaluateCount
                recommendCommentModelEvaluateCount = recommendCommentModel.getEvaluateCount();
            }
            // Re-registers slot 0 on the current evaluateCount field, clearing it when null, so
            // its set calls mark bit 0x1.
            updateRegistration(0, recommendCommentModelEvaluateCount);


            if ((recommendCommentModelEvaluateCount) != (null)) {
                // read recommendCommentModel.evaluateCount.get()
                recommendCommentModelEvaluateCountGet = recommendCommentModelEvaluateCount.get();
            }
            // The listener depends only on the model, so it is fetched under 0xc = 0x8|0x4; a lone
            // evaluateCount change (0x1) leaves it untouched.
            if ((dirtyFlags & 0xcL) != 0 && (recommendCommentModel) != (null)) {
                // read recommendCommentModel.actionViewAll()
                recommendCommentModelActionViewAll = recommendCommentModel.actionViewAll();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null model passes a null listener, which removes any earlier click handler.
            this.viewAllButton.setOnClickListener(recommendCommentModelActionViewAll);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null model or field leaves the value null, and that is what commentText receives.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentText, recommendCommentModelEvaluateCountGet);
        }
        // Runs after this binding's own views are set, so the nested binding applies its pending
        // changes in the same pass.
        executeBindingsOn(userBinding);
    }
}
