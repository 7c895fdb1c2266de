/*
 * Binds a CardViewModel onto a CardView that wraps an included recycler layout. Setting the model
 * or a change to its watched property sets bit 0x2, and invalidateAll sets 0x4. executeBindings
 * takes and clears the bits under the lock, and pushes margin, colour, radius, elevations and
 * content padding to the card only when 0x2 or 0x4 is set. Every pass ends by running the included
 * recycler binding, to which invalidation and the lifecycle owner are also forwarded.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CardViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.BindingConstants;
import app.resourceids.LayoutIds;
import app.page.list.card.CardViewModel;
import app.ui.base.binding.adapter.view.ViewBindingAdapter2;

public class CardRecyclerBinding extends RecyclerHostBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are three binding slots: 0 is the root FrameLayout, 1 is the CardView and 2 is the
    // included recycler binding, which setIncludes places inside slot 1's view.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes
        .setIncludes(1, new String[]{"include_recycler"}, new int[]{2},
            new int[]{LayoutIds.include_recycler});
    sViewsWithIds = null;
  }

  private final FrameLayout container;
  private final CardView cardView;

  // dirty flag
  private long dirtyFlags = -1;

  public CardRecyclerBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CardRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the count of observed local fields: id 0 is the recycler binding and id 1 is the
    // model, matching the cases in onFieldChange.
    super(bindingComponent, root, 2,
        (IncludeRecyclerBinding) bindings[2]);
    this.container = (FrameLayout) bindings[0];
    this.container.setTag(null);
    this.cardView = (CardView) bindings[1];
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This assigns rather than ORs, because 0x4 alone already passes the 0x6 test in
      // executeBindings, so every card property is rebound on the next pass.
      dirtyFlags = 0x4;
    }
    recyclerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (recyclerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BindingConstants.variableId == variableId) {
      setModel((CardViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(CardViewModel model) {
    // Local field id 1 sends the model's property callbacks to onModelChanged, and it replaces the
    // registration of any earlier model.
    updateRegistration(1, model);
    this.model = model;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingConstants.variableId);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    recyclerBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onRecyclerChanged((IncludeRecyclerBinding) object, fieldId);
      case 1:
        return onModelChanged((CardViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onRecyclerChanged(IncludeRecyclerBinding Recycler, int fieldId) {
    if (fieldId == BindingConstants.fieldId) {
      synchronized (this) {
        // Bit 0x1 lies outside the 0x6 mask, so a recycler-only change leaves the card untouched
        // and only executeBindingsOn(recyclerBinding) does work.
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onModelChanged(CardViewModel Model, int fieldId) {
    // Only the property id in BindingConstants.fieldId marks the model dirty. Any other property
    // returns false, so no rebind is requested for it.
    if (fieldId == BindingConstants.fieldId) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The flags are copied and zeroed under the lock, so a change that arrives during the pass
      // sets fresh bits for another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int modelCardMargin = 0;
    int modelCardMaxElevation = 0;
    int modelCardBackgroundColor = 0;
    int modelContentPadding = 0;
    int modelCardCornerRadius = 0;
    int modelCardElevation = 0;
    app.page.list.card.CardViewModel model = this.model;

    // For example, after setModel the flags are 0x2, and 0x2 & 0x6 is nonzero, so all six values
    // are read. With a null model they stay 0, and those zeros are applied to the card.
    if ((dirtyFlags & 0x6) != 0) {
      if (model != null) {
        // read Model.cardMargin
        modelCardMargin = model.getCardMargin();
        // read Model.cardMaxElevation
        modelCardMaxElevation = model.getCardMaxElevation();
        // read Model.cardBackgroundColor
        modelCardBackgroundColor = model.getCardBackgroundColor();
        // read Model.contentPadding
        modelContentPadding = model.getContentPadding();
        // read Model.cardCornerRadius
        modelCardCornerRadius = model.getCardCornerRadius();
        // read Model.cardElevation
        modelCardElevation = model.getCardElevation();
      }
    }
    if ((dirtyFlags & 0x6) != 0) {
      ViewBindingAdapter2.setCardMargin(this.cardView, modelCardMargin);
      this.cardView.setCardBackgroundColor(modelCardBackgroundColor);
      this.cardView.setRadius(modelCardCornerRadius);
      this.cardView.setCardElevation(modelCardElevation);
      this.cardView.setMaxCardElevation(modelCardMaxElevation);
      CardViewBindingAdapter
          .setContentPadding(this.cardView, modelContentPadding);
    }
    // This flushes the included recycler binding in the same pass, so the card and its contents
    // update together.
    executeBindingsOn(recyclerBinding);
  }

  /* flag mapping
      flag 0 (0x1L): Recycler
      flag 1 (0x2L): Model
      flag 2 (0x4L): null
      flag mapping end*/
}
