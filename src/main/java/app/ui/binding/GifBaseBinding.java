/*
 * Abstract binding base that exposes the GIF image view as a public final field and holds the
 * bindable GifViewModel. GifCardBinding hands in the view from its bindings array and assigns the
 * model.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.core.ui.viewmodel.widget.GifViewModel;

public abstract class GifBaseBinding extends ViewDataBinding {
    public final pl.droidsonroids.gif.GifImageView gifView;
    @Bindable
    protected GifViewModel mViewModel;

    protected GifBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , pl.droidsonroids.gif.GifImageView gifView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gifView = gifView;
    }

}
