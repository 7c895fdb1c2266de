/*
 * Abstract binding for a code-scanning screen, holding the camera view, the scan overlay view and
 * an included title bar binding, plus a bindable view-model slot for subclasses.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.LinearBaseBinding;

import com.belbenor.app.viewmodel.activity.ScanVModel;

import io.galvafen.scanner.camera.ScanCodeCamera;
import io.galvafen.scanner.view.ScanView;

public abstract class ScanActivityBinding extends ViewDataBinding {
  public final ScanCodeCamera camera;
  public final LinearBaseBinding titleBar;
  public final ScanView scanView;
  @Bindable
  protected ScanVModel viewModel;

  protected ScanActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ScanCodeCamera camera, LinearBaseBinding titleBar, ScanView scanView,
                                TextView uploadBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.camera = camera;
    this.titleBar = titleBar;
    // The title bar is linked as a contained binding so its rebind requests are routed through
    // this one.
    setContainedBinding(this.titleBar);
    this.scanView = scanView;
  }
}
