/*
 * Abstract base binding that exposes the layout's ControlScrollViewPager so subclasses and callers
 * can reach it directly.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galvafen.tab.view.ControlScrollViewPager;

abstract public class ScrollPagerBaseBinding extends ViewDataBinding {

  public final ControlScrollViewPager scrollPager;

  protected ScrollPagerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ControlScrollViewPager scrollPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollPager = scrollPager;
  }

}
