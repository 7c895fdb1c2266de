/*
 * Binds an ItemKeywordVModel to one TextView inside a FrameLayout: the keyword string becomes its
 * text and actionKeyword() becomes its click listener. The view model is the only observed object.
 * setViewModel or a whole-object change sets bit 0x1, invalidateAll sets bit 0x2, and
 * executeBindings rereads and reapplies both values when either bit is set.
 */
package com.belbenor.app.databinding;

import android.view.View;

public class ItemKeywordBinding extends ItemKeywordBindingBase{

        private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
        private static final android.util.SparseIntArray sViewsWithIds = null;
        // views
        private final android.widget.FrameLayout rootLayout;
        private final android.widget.TextView keywordText;

        /**
         * Starts with every bit set, so pending work is reported until the constructor's
         * invalidateAll narrows it to 0x2.
         */
        private long mDirtyFlags = -1L;


        public ItemKeywordBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
            // 2 slots: index 0 for the FrameLayout root and index 1 for the keyword TextView; no
            // view is looked up by id.
            this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));

        }

        private ItemKeywordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // 1 observable slot, used only by the view model.
            super(bindingComponent, root, 1);
            this.rootLayout = ((android.widget.FrameLayout) bindings[0]);
            this.rootLayout.setTag(null);
            this.keywordText = ((android.widget.TextView) bindings[1]);
            this.keywordText.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // 0x2 is the full-invalidate bit; the 0x3 mask in executeBindings treats it
                    // the same as a view-model change.
                    mDirtyFlags = 0x2L;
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
            // Variable id 1 is the only one accepted; other ids return false.
            if (1 == variableId) {
                setViewModel((com.belbenor.app.viewmodel.item.search.ItemKeywordVModel) variable);
            }
            else {
                variableSet = false;
            }
                return variableSet;
        }

        public void setViewModel(com.belbenor.app.viewmodel.item.search.ItemKeywordVModel viewModel) {
            // Slot 0 holds the view model, so its whole-object change notifications return through
            // onFieldChange and set 0x1.
            updateRegistration(0, viewModel);
            this.viewModel = viewModel;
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
                    return onChangeViewModel((com.belbenor.app.viewmodel.item.search.ItemKeywordVModel) object, fieldId);
            }
            return false;
        }
        private boolean onChangeViewModel(com.belbenor.app.viewmodel.item.search.ItemKeywordVModel ViewModel, int fieldId) {
            // Only fieldId 0, a whole-object change, triggers a rebind; notifications carrying
            // another property id are ignored and do not refresh the text.
            if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                return true;
            }
            return false;
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                // Copying and clearing the flags under the lock keeps any change that arrives
                // mid-update for the next pass.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            android.view.View.OnClickListener viewModelActionKeyword = null;
            com.belbenor.app.viewmodel.item.search.ItemKeywordVModel viewModel = this.viewModel;
            java.lang.String viewModelKeyword = null;

            if ((dirtyFlags & 0x3L) != 0) {



                        // With a null view model both values stay null, which clears the text and
                        // removes the click listener.
                        if (viewModel != null) {
                            // read viewModel.keyword
                            viewModelKeyword = viewModel.getKeyword();
                            // read viewModel.actionKeyword()
                            viewModelActionKeyword = viewModel.actionKeyword();
                        }
            }
            if ((dirtyFlags & 0x3L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keywordText, viewModelKeyword);
                this.keywordText.setOnClickListener(viewModelActionKeyword);
            }
        }
        // dirty flag
        /* flag mapping
            flag 0 (0x1L): viewModel
            flag 1 (0x2L): null
        flag mapping end*/
    }
