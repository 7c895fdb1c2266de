/*
 * Abstract base binding that exposes a ViewStubProxy for the layout's stub and holds the bindable
 * ViewStubModel that subclasses set and pass on to it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import app.page.list.ViewStubModel;

public abstract class ViewStubBaseBinding extends ViewDataBinding {
    // views
    public final ViewStubProxy viewStub;
    // variables
    @Bindable
    protected ViewStubModel mModel;

    protected ViewStubBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewStubProxy viewStub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewStub = viewStub;
    }

}
