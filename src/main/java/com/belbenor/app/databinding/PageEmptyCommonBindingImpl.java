/*
 * Binds an empty-state page, in which an image and a text inside a ConstraintLayout show the icon
 * and text resources of a PageEmptyCommonVModel. setModel registers the model in local field 0 and
 * sets flag 0x1, and invalidateAll sets 0x2. executeBindings applies both resources whenever
 * either flag is set.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.page.empty.PageEmptyCommonVModel;

import app.ui.base.binding.adapter.image.ImageBindingAdapter;
import app.ui.base.binding.adapter.text.TextBindingAdapters;

public class PageEmptyCommonBindingImpl extends PageEmptyCommonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = null;
  }

  /**
   * All bits stay set until the constructor's invalidateAll narrows them to 0x2.
   */
  private long dirtyFlags = -1L;
  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  private final TextView emptyText;

  public PageEmptyCommonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are three view slots: 0 is the root layout, 1 the image and 2 the text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private PageEmptyCommonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There is one local field, the model registration; the image from slot 1 is stored by the
    // superclass as emptyImage.
    super(bindingComponent, root, 1
        , (ImageView) bindings[1]
    );
    // Clears the inflation tags that mapBindings used to find these views.
    this.emptyImage.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.emptyText = (TextView) bindings[2];
    this.emptyText.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (1 == variableId) {
      setModel((PageEmptyCommonVModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable PageEmptyCommonVModel model) {
    // Registering slot 0 means a whole-model change (field id 0) reaches onChangeModel and sets
    // 0x1 again.
    updateRegistration(0, model);
    this.viewModel = model;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeModel((PageEmptyCommonVModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeModel(PageEmptyCommonVModel model, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    int modelTextRes = 0;
    int modelIconRes = 0;
    synchronized (this) {
      // The flags are snapshotted and cleared under the lock shared with setModel and
      // onChangeModel.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    PageEmptyCommonVModel model = this.viewModel;

    // Mask 0x3 covers both flags; with a null model, resource 0 is passed to both adapters.
    if ((dirtyFlags & 0x3L) != 0) {

      if (model != null) {
        // read model.textRes
        modelTextRes = model.getTextRes();
        // read model.iconRes
        modelIconRes = model.getIconRes();
      }
    }
    // The image and text are always applied together; for example, dirtyFlags 0x1 from setModel
    // reads and applies both resources.
    if ((dirtyFlags & 0x3L) != 0) {
      ImageBindingAdapter.setImageRes(this.emptyImage, modelIconRes);
      TextBindingAdapters.setTextRes(this.emptyText, modelTextRes);
    }
  }

  /* flag mapping
       flag 0 (0x1L): model
       flag 1 (0x2L): null
    flag mapping end*/
}
