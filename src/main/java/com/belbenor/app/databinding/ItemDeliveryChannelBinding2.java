/*
 * Binds an ItemDeliveryChannelVModel to a frame that holds a select-all TextView and a channel
 * label TextView. setViewModel and observable changes set bits in mDirtyFlags under the binding's
 * lock, then request a rebind. executeBindings takes a snapshot of those bits and clears them. It
 * rereads only the view-model values whose masks match and pushes them to the views. The valid
 * flag decides which of the two text views is shown, the selectAll property drives the button's
 * selected state, and the channel text and click listener are reapplied only when the view model
 * is replaced or everything is invalidated.
 */
package com.belbenor.app.databinding;

import android.view.View;

import app.ui.base.binding.adapter.view.ViewBindingAdapter2;

public class ItemDeliveryChannelBinding2 extends ItemDeliveryChannelBinding{

        private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
        private static final android.util.SparseIntArray sViewsWithIds = null;
        // views
        private final android.widget.FrameLayout rootLayout;
        private final android.widget.TextView selectAllButton;
        private final android.widget.TextView channelLabel;

        /**
         * Starts with every bit set, so any query made before construction ends reports pending
         * work. The invalidateAll call in the constructor then narrows it to the single 0x10
         * full-rebind bit.
         */
        private long mDirtyFlags = -1L;


        public ItemDeliveryChannelBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
            // mapBindings fills a 3-slot array from the root; the casts in the private constructor
            // expect the FrameLayout at index 0, the select-all TextView at 1 and the channel
            // label at 2.
            this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));

        }

        private ItemDeliveryChannelBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // 4 is the number of observable slots, local field ids 0 to 3, that onFieldChange
            // switches on.
            super(bindingComponent, root, 4);
            this.rootLayout = ((android.widget.FrameLayout) bindings[0]);
            // Each view's tag was used only so mapBindings could find it, so it is reset to null
            // once the view is held in a field.
            this.rootLayout.setTag(null);
            this.selectAllButton = ((android.widget.TextView) bindings[1]);
            this.selectAllButton.setTag(null);
            this.channelLabel = ((android.widget.TextView) bindings[2]);
            this.channelLabel.setTag(null);
            setRootTag(root);
            // Queues the first full bind, so the views show view-model values even if no
            // observable ever fires.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Assigns rather than ORs. Bit 0x10 alone matches every mask in
                    // executeBindings (0x13, 0x12, 0x1e), so one pass refreshes all views.
                    mDirtyFlags = 0x10L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                // Any set bit means the views are stale, including a bit set by a change that
                // arrived after the last executeBindings snapshot.
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, Object variable)  {
            boolean variableSet = true;
            // Variable id 1 is the only one this layout accepts; any other id returns false and
            // leaves the binding unchanged.
            if (1 == variableId) {
                setViewModel((com.belbenor.app.viewmodel.item.shoppingcart.ItemDeliveryChannelVModel) variable);
            }
            else {
                variableSet = false;
            }
                return variableSet;
        }

        public void setViewModel(com.belbenor.app.viewmodel.item.shoppingcart.ItemDeliveryChannelVModel viewModel) {
            // Slot 1 holds the view model itself, so its whole-object change notifications come
            // back through onFieldChange case 1.
            updateRegistration(1, viewModel);
            this.viewModel = viewModel;
            synchronized(this) {
                // Bit 0x2 matches all three read masks (0x2 & 0x13, 0x2 & 0x12 and 0x2 & 0x1e are
                // each 0x2), so a new view model rereads every value.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // localFieldId is the slot passed to updateRegistration. Each handler ORs in its own
            // bit and returns true only for fieldId 0, the id data binding sends for a whole-value
            // change. Other property ids cause no rebind.
            switch (localFieldId) {
                case 0 :
                    return onChangeValid((androidx.databinding.ObservableBoolean) object, fieldId);
                case 1 :
                    return onChangeViewModel((com.belbenor.app.viewmodel.item.shoppingcart.ItemDeliveryChannelVModel) object, fieldId);
                case 2 :
                    return onChangeSelectAllValue((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
                case 3 :
                    return onChangeSelectAll((io.galvafen.rx.RxProperty<java.lang.Boolean>) object, fieldId);
            }
            return false;
        }
        private boolean onChangeValid(androidx.databinding.ObservableBoolean Valid, int fieldId) {
            if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                return true;
            }
            return false;
        }
        private boolean onChangeViewModel(com.belbenor.app.viewmodel.item.shoppingcart.ItemDeliveryChannelVModel ViewModel, int fieldId) {
            if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                return true;
            }
            return false;
        }
        private boolean onChangeSelectAllValue(androidx.databinding.ObservableField<java.lang.Boolean> SelectAllValue, int fieldId) {
            if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                return true;
            }
            return false;
        }
        private boolean onChangeSelectAll(io.galvafen.rx.RxProperty<java.lang.Boolean> SelectAll, int fieldId) {
            if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                return true;
            }
            return false;
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                // Copying and clearing under the lock means a change that arrives while the views
                // are being updated sets fresh bits for the next pass instead of being lost.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            boolean selectAllValueGet = false;
            boolean textUtilsIsEmptyViewModelSelectAllValue = false;
            androidx.databinding.ObservableBoolean viewModelValid = null;
            java.lang.String viewModelChannelText = null;
            io.galvafen.rx.RxProperty<java.lang.Boolean> viewModelSelectAll = null;
            boolean valid = false;
            java.lang.Boolean viewModelSelectAllValueBooleanGet = null;
            android.view.View.OnClickListener viewModelActionSelectAll = null;
            com.belbenor.app.viewmodel.item.shoppingcart.ItemDeliveryChannelVModel viewModel = this.viewModel;

            // 0x1f is the union of all five bits; when none is set, nothing is read and every
            // apply block below is skipped.
            if ((dirtyFlags & 0x1fL) != 0) {


                    if ((dirtyFlags & 0x13L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.valid
                                viewModelValid = viewModel.isValid();
                            }
                        // Registering again on each pass points slot 0 at whichever
                        // ObservableBoolean the current view model returns, so later toggles of it
                        // set bit 0x1.
                        updateRegistration(0, viewModelValid);

                            // A missing view model or valid field leaves valid false, which hides
                            // the button and shows the label.
                            if (viewModelValid != null) {
                                // read viewModel.valid.get()
                                valid = viewModelValid.get();
                            }

                        // read !ViewModelValid
                        textUtilsIsEmptyViewModelSelectAllValue = !valid;
                    }
                    // 0x12 is set only by a view-model swap or a full invalidate, because the
                    // channel text and click listener are plain getters that are not observed.
                    if ((dirtyFlags & 0x12L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.actionSelectAll()
                                viewModelActionSelectAll = viewModel.actionSelectAll();
                                // read viewModel.channelText
                                viewModelChannelText = viewModel.getChannelText();
                            }
                    }
                    if ((dirtyFlags & 0x1eL) != 0) {

                            if (viewModel != null) {
                                // read viewModel.selectAll
                                viewModelSelectAll = viewModel.getSelectAll();
                            }
                        // Slot 3 follows the current selectAll property, so its changes set bit
                        // 0x8 and rerun this block and the selected-state update.
                        updateRegistration(3, viewModelSelectAll);

                            // A null property or null value leaves the Boolean null, and safeUnbox
                            // below turns that into false, so the button starts unselected.
                            if (viewModelSelectAll != null) {
                                // read viewModel.selectAll.value
                                viewModelSelectAllValueBooleanGet = viewModelSelectAll.getValue();
                            }


                        // read safeUnbox(viewModelSelectAll.value.get())
                        selectAllValueGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectAllValueBooleanGet);
                    }
            }
            if ((dirtyFlags & 0x1eL) != 0) {

                ViewBindingAdapter2.setSelected(this.selectAllButton, selectAllValueGet);
            }
            if ((dirtyFlags & 0x13L) != 0) {

                // Exactly one of the two text views is made visible: the button when valid is
                // true, the label when it is false.
                ViewBindingAdapter2.setVisible(this.selectAllButton, valid);
                ViewBindingAdapter2.setVisible(this.channelLabel, textUtilsIsEmptyViewModelSelectAllValue);
            }
            if ((dirtyFlags & 0x12L) != 0) {

                // Both text views show the same channel text, but only the button gets the click
                // listener. A missing view model yields a null listener, which removes any earlier
                // one.
                this.selectAllButton.setOnClickListener(viewModelActionSelectAll);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectAllButton, viewModelChannelText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelLabel, viewModelChannelText);
            }
        }
        // dirty flag
        /* flag mapping
            flag 0 (0x1L): viewModel.valid
            flag 1 (0x2L): viewModel
            flag 2 (0x4L): viewModel.selectAll.value
            flag 3 (0x8L): viewModel.selectAll
            flag 4 (0x10L): null
        flag mapping end*/
    }
