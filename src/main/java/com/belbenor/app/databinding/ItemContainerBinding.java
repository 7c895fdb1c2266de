/*
 * Base binding for a container item whose only content is an included address-card layout, exposed
 * as a field.
 */
package com.belbenor.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemContainerBinding extends ViewDataBinding {
  public final ItemAddressCardBinding includedContainer;

  protected ItemContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemAddressCardBinding includedContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedContainer = includedContainer;
    // Linking the include as a contained binding routes its rebind requests through this parent
    // binding.
    setContainedBinding(this.includedContainer);
  }
}
