package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belbenor.app.BR;
import com.belbenor.app.viewmodel.item.search.ItemSearchCompanyNameVModel;

import app.BindingConstants;

/**
 * Binding of item_search_company_name: the row shows the company name and a tap chooses it.
 */
public class SearchCompanyNameBindingImpl extends SearchCompanyNameBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public SearchCompanyNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SearchCompanyNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingConstants.variableId == variableId) {
            setCompanyNameViewModel((ItemSearchCompanyNameVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCompanyNameViewModel(@Nullable ItemSearchCompanyNameVModel CompanyNameViewModel) {
        updateRegistration(1, CompanyNameViewModel);
        this.mCompanyNameViewModel = CompanyNameViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingConstants.variableId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCompanyName((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeCompanyNameViewModel((ItemSearchCompanyNameVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCompanyName(androidx.databinding.ObservableField<String> CompanyName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompanyNameViewModel(ItemSearchCompanyNameVModel CompanyNameViewModel, int fieldId) {
        if (fieldId == BR._all) {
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
            mDirtyFlags = 0;
        }
        ItemSearchCompanyNameVModel companyNameViewModel = mCompanyNameViewModel;
        androidx.databinding.ObservableField<String> companyNameViewModelCompanyName = null;
        String companyNameViewModelCompanyNameGet = null;
        android.view.View.OnClickListener companyNameViewModelActionChoose = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                    if (companyNameViewModel != null) {
                        // read companyNameViewModel.actionChoose()
                        companyNameViewModelActionChoose = companyNameViewModel.actionChoose();
                    }
            }
                if (companyNameViewModel != null) {
                    // read companyNameViewModel.companyName
                    companyNameViewModelCompanyName = companyNameViewModel.getCompanyName();
                }
                updateRegistration(0, companyNameViewModelCompanyName);
                if (companyNameViewModelCompanyName != null) {
                    // read companyNameViewModel.companyName.get()
                    companyNameViewModelCompanyNameGet = companyNameViewModelCompanyName.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setOnClickListener(companyNameViewModelActionChoose);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, companyNameViewModelCompanyNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): companyNameViewModel.companyName
        flag 1 (0x2L): companyNameViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
