/*
 * Registers the app's data-binding mapper, which owns no layouts itself: its layout and tag tables
 * are empty, so it binds nothing and instead names three dependency mappers to handle lookups. It
 * also maps binding ids 0 to 3 to their variable names.
 */
package core.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.base.common.CommonDataBinderMapper;

import app.base.feature.FeatureDataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below, listed in this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new DataBinderMapperImpl());
    result.add(new CommonDataBinderMapper());
    result.add(new FeatureDataBinderMapper());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id not put below; for example, 4 yields null.
    return BrIdNames.brIdNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // tagRequiredIds is empty, so get returns 0 for every layout and this check never throws. The
    // null return leaves binding to the dependency mappers.
    if (tagRequiredIds.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if (views != null && views.length != 0 && tagRequiredIds.get(layoutId) > 0
        && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    // An unknown tag maps to 0, the same value returned for a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class LayoutIdMap {
    final static HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
  private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  private static class BrIdNames {
    final static SparseArray<String> brIdNames = new SparseArray<String>(5);
    static {
      brIdNames.put(0, "_all");
      brIdNames.put(1, "vh");
      brIdNames.put(2, "adapter");
      brIdNames.put(3, "data");
    }
  }
}
