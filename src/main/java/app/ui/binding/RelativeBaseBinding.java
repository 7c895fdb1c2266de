/*
 * Abstract binding base that exposes these parts as public final fields: an included recycler
 * binding, four LinearLayout containers, a content FrameLayout and the RelativeLayout root. It
 * also holds the bindable HeaderFooterRecyclerItem model. The constructor only stores what the
 * subclass passes in, after linking the included binding to this one.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.page.list.HeaderFooterRecyclerItem;

public abstract class RelativeBaseBinding extends ViewDataBinding {
    public final IncludeRecyclerBinding includedBinding;
    public final android.widget.LinearLayout firstContainer;
    public final android.widget.LinearLayout secondContainer;
    public final android.widget.LinearLayout thirdContainer;
    public final android.widget.LinearLayout fourthContainer;
    public final android.widget.FrameLayout contentFrame;
    public final android.widget.RelativeLayout rootLayout;
    @Bindable
    protected HeaderFooterRecyclerItem mViewModel;

    protected RelativeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeRecyclerBinding includedBinding
        , android.widget.LinearLayout firstContainer
        , android.widget.LinearLayout secondContainer
        , android.widget.LinearLayout thirdContainer
        , android.widget.LinearLayout fourthContainer
        , android.widget.FrameLayout contentFrame
        , android.widget.RelativeLayout root
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedBinding = includedBinding;
        // Makes this binding the container of the included layout's binding, so rebind requests
        // raised by the included binding are routed through this one.
        setContainedBinding(this.includedBinding);
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.thirdContainer = thirdContainer;
        this.fourthContainer = fourthContainer;
        this.contentFrame = contentFrame;
        this.rootLayout = root;
    }

}
