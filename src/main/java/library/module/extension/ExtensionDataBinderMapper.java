/*
 * Resolves data bindings for this module's single layout. A layout id is first turned into a local
 * constant through layoutIdIndex, and the root view's tag must match the expected tag string
 * before IncludeLoadingBinding is built. Ids it does not know give null, so other mappers can
 * answer. getLayoutId does the reverse lookup from tag to id, and collectDependencies adds the
 * base adapters mapper.
 */
package library.module.extension;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.R;

import app.databinding.IncludeLoadingBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data-binding mapper of the load-more footer of the extension module. Each layout is known by its id
 * (layoutIdIndex) and by its root tag (LayoutTagMap); the binding is created only for a root
 * whose tag names the layout.
 */
public class ExtensionDataBinderMapper extends DataBinderMapper {
    private static final int LAYOUT_INCLUDE_LOADING = 1;

    /**
     * SparseIntArray.get returns 0 for unknown ids, which is why local constants start at 1.
     */
    private static final SparseIntArray layoutIdIndex = new SparseIntArray(1);

    static {
        layoutIdIndex.put(R.layout.include_loading, LAYOUT_INCLUDE_LOADING);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIdIndex.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root has no tag cannot be matched to a binding, so this throws
            // instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_INCLUDE_LOADING: {
                    if ("layout/include_loading_0".equals(tag)) {
                        return new IncludeLoadingBinding(component, view);
                    }
                    // A wrong tag on a known layout is an error; it does not fall through to other
                    // mappers.
                    throw new IllegalArgumentException("The tag for include_loading is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout of this module has a merge root.
        if (views == null || views.length == 0) {
            return null;
        }
        // For a known layout the first root must still carry a tag, but no binding is built from
        // several roots, so the result is always null.
        int localizedLayoutId = layoutIdIndex.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Unknown tags give 0, the same as a null tag.
        Integer tmpVal = LayoutTagMap.layoutIdsByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Id 0 maps to _all and 1 to data; any other id gives null.
        return BrIdNames.brIdNames.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // A new list and mapper are built on each call. The base adapters mapper is the only
        // dependency.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    private static class BrIdNames {
        static final SparseArray<String> brIdNames = new SparseArray<String>(2);

        static {
            brIdNames.put(0, "_all");
            brIdNames.put(1, "data");
        }
    }

    private static class LayoutTagMap {
        static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(1);

        static {
            layoutIdsByTag.put("layout/include_loading_0", R.layout.include_loading);
        }
    }
}
