/*
 * Declares the abstract binding for a region-choice dialog layout, exposing a FrameLayout
 * container, the province, city and area text views, and a bindable RegionChooseCDialogVModel.
 */
package com.belbenor.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.dialog.RegionChooseCDialogVModel;

public abstract class DialogRegionChooseCBinding extends ViewDataBinding {


  /**
   * The bindable dialog model stays null until it is assigned; binding code that reads it must
   * handle null.
   */
  @Bindable
  protected RegionChooseCDialogVModel mRegionChooseModel;
  // views
  @NonNull
  public final FrameLayout container;
  @NonNull
  public final TextView tvRegionArea;
  @NonNull
  public final TextView tvRegionCity;
  @NonNull
  public final TextView tvRegionProvince;

  protected DialogRegionChooseCBinding(Object _bindingComponent, View _root, int _localFieldCount
      , FrameLayout container
      , TextView tvRegionArea
      , TextView tvRegionCity
      , TextView tvRegionProvince) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tvRegionArea = tvRegionArea;
    this.tvRegionCity = tvRegionCity;
    this.tvRegionProvince = tvRegionProvince;
  }
}
