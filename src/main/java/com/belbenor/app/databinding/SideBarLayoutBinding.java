/*
 * Abstract base for a layout with an included title bar and a side bar with its hint view. It
 * exposes the three as public final fields, set once in the constructor.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.RelativeBaseBinding;

import com.guguo.sidebar.SideBarHintView;
import com.guguo.sidebar.SideBarView;

public abstract class SideBarLayoutBinding extends ViewDataBinding {

    public final RelativeBaseBinding titleBarBinding;
    public final SideBarView        sideBar;
    public final SideBarHintView    sideBarHint;

    protected SideBarLayoutBinding(
        Object _bindingComponent, View _root, int _localFieldCount, RelativeBaseBinding titleBar,
        SideBarView sideBar, SideBarHintView hintView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBarBinding = titleBar;
        // Registers the title bar as a binding contained in this one, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.titleBarBinding);
        this.sideBar = sideBar;
        this.sideBarHint = hintView;
    }

}
