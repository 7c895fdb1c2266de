/*
 * Holds typed references to the views of an address-entry screen: name, phone and address edit
 * fields, a default check box, a save label, a region label and the root layout, plus an included
 * linear-base binding. Subclasses get these views from the constructor and bind them to an
 * AddressAddVModel kept in a protected bindable field.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.LinearBaseBinding;

import com.belbenor.app.viewmodel.activity.address.AddressAddVModel;

public abstract class AddressAddBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatEditText nameEdit;

    @NonNull
    public final AppCompatEditText phoneEdit;

    @NonNull
    public final AppCompatEditText addressEdit;

    /**
     * Bindable view model slot; nothing in this class writes it, so a subclass sets it and drives
     * the views from it.
     */
    @Bindable
    protected AddressAddVModel mAddressAddViewModel;

    @NonNull
    public final LinearBaseBinding includedBinding;

    @NonNull
    public final AppCompatCheckBox defaultCheckBox;

    @NonNull
    public final TextView saveText;

    @NonNull
    public final TextView tvAddressAddRegion;

    /**
     * The three includeLayout arguments are accepted but not stored; every other view argument is
     * copied into the final field of the same name.
     */
    protected AddressAddBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ConstraintLayout includeLayout2, ConstraintLayout includeLayout3, ConstraintLayout includeLayout4
    , ConstraintLayout rootLayout, AppCompatEditText nameEdit, AppCompatEditText phoneEdit
    , AppCompatEditText addressEdit, LinearBaseBinding includedBinding, AppCompatCheckBox defaultCheckBox, TextView saveText
    , TextView tvAddressAddRegion
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.nameEdit = nameEdit;
        this.phoneEdit = phoneEdit;
        this.addressEdit = addressEdit;
        this.includedBinding = includedBinding;
        // Registering the included binding as contained lets this binding's pending-binding pass
        // also run the included layout's bindings; it reads the field, so it has to stay after the
        // assignment above.
        setContainedBinding(this.includedBinding);
        this.defaultCheckBox = defaultCheckBox;
        this.saveText = saveText;
        this.tvAddressAddRegion = tvAddressAddRegion;
    }

}
