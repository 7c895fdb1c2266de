/*
 * Abstract binding base that holds the IndicatorView handed in by a subclass constructor;
 * IndicatorBindingImpl extends it and supplies its root view here.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galvafen.banner.view.IndicatorView;

public abstract class ContentIncludeBinding extends ViewDataBinding {

  public final IndicatorView indicatorView;

  protected ContentIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndicatorView indicatorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorView = indicatorView;
  }

}
