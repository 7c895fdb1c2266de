/*
 * Abstract binding base that exposes three LinearLayout containers as public final fields and
 * holds the bindable HeaderConfig model. LinearRelativeBinding passes in binding slots 1 to 3 as
 * the primary, secondary and tertiary containers and fills each from the model's matching item
 * list.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.page.list.HeaderConfig;

public abstract class LinearBaseBinding extends ViewDataBinding {
    public final android.widget.LinearLayout primaryContainer;
    public final android.widget.LinearLayout secondaryContainer;
    public final android.widget.LinearLayout tertiaryContainer;
    @Bindable
    protected HeaderConfig mViewModel;

    protected LinearBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout primaryContainer
        , android.widget.LinearLayout secondaryContainer
        , android.widget.LinearLayout tertiaryContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryContainer = primaryContainer;
        this.secondaryContainer = secondaryContainer;
        this.tertiaryContainer = tertiaryContainer;
    }

}
