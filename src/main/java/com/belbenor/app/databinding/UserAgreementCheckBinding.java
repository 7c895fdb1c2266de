/*
 * Binds an agreement row (a root layout, a CheckBox and a protocol text view) to an
 * ItemUserAgreementCheckVModel. The view model is registered at local id 1 and its checkProtocol
 * ObservableBoolean at id 0; a change from either sets a bit in dirtyFlags (0x1 checked state, 0x2
 * view model, 0x4 full refresh) and requests a rebind. executeBindings takes and clears those
 * bits, then updates the checked state on any change and rebinds the click listeners and protocol
 * text only when the view model or everything changed.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belbenor.app.viewmodel.item.ItemUserAgreementCheckVModel;

import app.ui.base.binding.adapter.view.ViewBindingAdapter2;

public class UserAgreementCheckBinding extends ItemUserAgreementCheckBinding{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView registerProtocolView;

    /**
     * -1 marks everything pending until the constructor's invalidateAll sets the full-refresh bit
     * 0x4.
     */
    private long dirtyFlags = -1L;

    public UserAgreementCheckBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root layout at 0, check box at 1, protocol text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UserAgreementCheckBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local observable slots: id 0 for checkProtocol, id 1 for the view model.
        super(bindingComponent, root, 2
                , (CheckBox) bindings[1]
        );
        this.checkBoxRead.setTag(null);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.registerProtocolView = (TextView) bindings[2];
        this.registerProtocolView.setTag(null);

        setRootTag(root);
        // invalidate all bindings
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((ItemUserAgreementCheckVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ItemUserAgreementCheckVModel ViewModel) {
        // Registers the new view model at id 1, dropping the listener on the previous one, so
        // whole-object changes it sends reach onViewModelChanged.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding about variable 1, the same id setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCheckProtocolChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onViewModelChanged((ItemUserAgreementCheckVModel) object, fieldId);
        }
        return false;
    }
    private boolean onCheckProtocolChanged(ObservableBoolean ViewModelCheckProtocol, int fieldId) {
        // fieldId 0 is the whole-object change ObservableBoolean sends on set; other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(ItemUserAgreementCheckVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change arriving while views are
            // updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // viewModel.checkProtocol.get()
        boolean viewModelCheckProtocolGet = false;
        // viewModel.actionCheck()
        View.OnClickListener viewModelActionCheckedCall = null;
        // viewModel.actionRegisterProtocolPage()
        View.OnClickListener viewModelRegisterProtocolViewListenerCall = null;
        // viewModel.registerProtocolText
        CharSequence viewModelRegisterProtocolText = null;
        // viewModel
        ItemUserAgreementCheckVModel viewModel = mViewModel;
        // viewModel.checkProtocol
        ObservableBoolean viewModelCheckProtocol = null;

        // 0x7 covers any change, and checkProtocol is read and registered again each time, so a
        // newly set view model's observable gets the listener. Example: only checkProtocol
        // changed, dirtyFlags is 0x1, so this block runs but the nested 0x6 block does not and the
        // listeners stay as they were.
        if ((dirtyFlags & 0x7L) != 0) {

                // read viewModel.checkProtocol
                viewModelCheckProtocol = (viewModel != null) ? viewModel.getCheckProtocol() : null;
                // Registering again also drops the listener on a previous view model's observable;
                // a null value here just clears the slot.
                updateRegistration(0, viewModelCheckProtocol);

                if (viewModelCheckProtocol != null) {
                    // read viewModel.checkProtocol.get()
                    viewModelCheckProtocolGet = viewModelCheckProtocol.get();
                }
            if((dirtyFlags & 0x6L) != 0) {

                    // read viewModel.actionCheck()
                    viewModelActionCheckedCall = ((viewModel != null) ? viewModel.actionCheck() : null);
                    // read viewModel.registerProtocolText
                    viewModelRegisterProtocolText = ((viewModel != null) ? viewModel.getRegisterProtocolText() : null);
                    // read viewModel.actionRegisterProtocolPage()
                    viewModelRegisterProtocolViewListenerCall = ((viewModel != null) ? viewModel.actionRegisterProtocolPage() : null);

            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on every pass, so the box follows checkProtocol; with no view model it gets
            // false.
            ViewBindingAdapter2.setChecked(this.checkBoxRead, viewModelCheckProtocolGet);
        }
        // Listeners and text only change with the view model, so they are reapplied only for bits
        // 0x2 or 0x4.
        if ((dirtyFlags & 0x6L) != 0) {

            this.checkBoxRead.setOnClickListener(viewModelActionCheckedCall);
            this.registerProtocolView.setOnClickListener(viewModelRegisterProtocolViewListenerCall);
            TextViewBindingAdapter.setText(this.registerProtocolView, viewModelRegisterProtocolText);
        }
    }
}
