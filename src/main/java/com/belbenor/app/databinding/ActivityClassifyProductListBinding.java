/*
 * Binds the classify product list screen: a root LinearLayout holding two included layouts, a
 * header binding and a swipe-recycler binding, which are handed to the superclass as
 * titleBarBinding and footerBinding. Pending work is tracked as bits in mDirtyFlags, and every
 * read or write of it synchronizes on this binding. invalidateAll and the onChange handlers set
 * bits, hasPendingBindings reads them, and executeBindings clears them. Each of these steps is
 * also forwarded to both included bindings. Only variable id 1, the ClassifyProductListVModel, is
 * accepted by setVariable.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.binding.HfSwipeRecyclerBinding;
import app.ui.binding.LinearBaseBinding;

import com.belbenor.app.R;
import com.belbenor.app.viewmodel.activity.classify.ClassifyProductListVModel;

public class ActivityClassifyProductListBinding extends ClassifyProductListBinding  {

        private static final ViewDataBinding.IncludedLayouts sIncludes;
        private static final SparseIntArray sViewsWithIds;
        static {
            // The count 3 matches the three slots mapBindings fills: 0 for the root layout and 1
            // and 2 for the two includes.
            sIncludes = new ViewDataBinding.IncludedLayouts(3);
            // Both includes sit directly in the root (index 0); the header goes into slot 1 and
            // the swipe recycler into slot 2, the same indices the private constructor casts.
            sIncludes.setIncludes(0,
            new String[] {"include_header", "include_hf_swipe_recycler"},
            new int[] {1, 2},
            new int[] { R.layout.include_header,
                R.layout.include_hf_swipe_recycler});
            // No views are looked up by resource id here, so tags and includes alone fill the slot
            // array.
            sViewsWithIds = null;
        }
        // views
        @NonNull
        private final LinearLayout mboundView0;

        public ActivityClassifyProductListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
            // mapBindings walks the root view and returns the 3-element array that the private
            // constructor unpacks.
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        }
        private ActivityClassifyProductListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The second 3 is the local field count, which sizes the observer slots that
            // onFieldChange receives as cases 0 to 2.
            super(bindingComponent, root, 3
                , (LinearBaseBinding) bindings[1]
                , (HfSwipeRecyclerBinding) bindings[2]
                );
            this.mboundView0 = (LinearLayout) bindings[0];
            // Clears the layout tag that mapBindings used to find the root view.
            this.mboundView0.setTag(null);
            // Stores this binding on the root view so the binding can later be recovered from that
            // view.
            setRootTag(root);
            // Schedules the first binding pass right after construction.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Assigns instead of ORing: 0x8 is the full-refresh bit, and any nonzero value
                    // makes hasPendingBindings return true.
                    mDirtyFlags = 0x8L;
            }
            // The includes keep their own dirty state, so they are invalidated separately; this
            // mask does not cover them.
            titleBarBinding.invalidateAll();
            footerBinding.invalidateAll();
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                // Checked under the same lock the writers use, so a bit set on another thread is
                // seen here.
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            // Pending work in either include counts as pending for this binding too.
            if (titleBarBinding.hasPendingBindings()) {
                return true;
            }
            if (footerBinding.hasPendingBindings()) {
                return true;
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
            // Any id other than 1 returns false, which tells the caller that the variable does not
            // belong to this layout.
            if (1 == variableId) {
                setModel((ClassifyProductListVModel) variable);
            }
            else {
                variableSet = false;
            }
                return variableSet;
        }

        public void setModel(@Nullable ClassifyProductListVModel Model) {
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // localFieldId is the slot an observable was registered under; an unknown slot returns
            // false, and false means no rebind is requested.
            switch (localFieldId) {
                case 0 :
                    return onChangeModel((ClassifyProductListVModel) object, fieldId);
                case 1 :
                    return onChangeSwipeBinding((HfSwipeRecyclerBinding) object, fieldId);
                case 2 :
                    return onChangeHeaderBinding((LinearBaseBinding) object, fieldId);
            }
            return false;
        }
        private boolean onChangeModel(ClassifyProductListVModel Model, int fieldId) {
            // fieldId 0 is the whole-object change notification; any other property id is ignored
            // and returns false.
            if (fieldId == 0) {
                synchronized(this) {
                        // ORing keeps bits that are already pending, so no earlier change is lost.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeSwipeBinding(HfSwipeRecyclerBinding SwipeBinding, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeHeaderBinding(LinearBaseBinding HeaderBinding, int fieldId) {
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
            synchronized(this) {
                // The mask is cleared before forwarding, so a change that arrives during the pass
                // sets fresh bits and schedules another pass.
                mDirtyFlags = 0;
            }
            // Runs whatever bindings each include has pending, on every pass.
            executeBindingsOn(titleBarBinding);
            executeBindingsOn(footerBinding);
        }

        @Override
        public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
            super.setLifecycleOwner(lifecycleOwner);
            // The lifecycle owner is forwarded so the includes observe with the same owner as this
            // binding.
            titleBarBinding.setLifecycleOwner(lifecycleOwner);
            footerBinding.setLifecycleOwner(lifecycleOwner);
        }
        // dirty flag
        private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): footerBinding
        flag 2 (0x4L): titleBarBinding
        flag 3 (0x8L): null
    flag mapping end*/
}
