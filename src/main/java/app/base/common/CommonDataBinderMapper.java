/*
 * Maps this module's twelve layouts to their binding classes for the data-binding runtime. A
 * resource id is first turned into a local number from 1 to 12 through layoutIdIndex. The switch
 * on that number then checks the root view's tag and constructs the binding. getLayoutId runs the
 * other way, from a tag string to a resource id, and convertBrIdToString names binding ids. The
 * static tables are filled once when their holder class loads, so the index, the switch and
 * LayoutTagMap must be changed together when a layout is added or renamed.
 */
package app.base.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.R;

import app.ui.binding.CardRecyclerBinding;
import app.ui.binding.CollapseHeaderBinding;
import app.ui.binding.CollapsingSwipeBinding;
import app.ui.binding.HeaderFooterBindingImpl;
import app.ui.binding.ImageBinding;
import app.ui.binding.IndicatorBindingImpl;
import app.ui.binding.ItemBinding;
import app.ui.binding.LinearRelativeBinding;
import app.ui.binding.LoadingBinding;
import app.ui.binding.MaxHeightRecyclerBinding;
import app.ui.binding.SwipeRecyclerBindingImpl;
import app.ui.binding.TextItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data-binding mapper of the list and page layouts of the ui module. Each layout is known by its id
 * (layoutIdIndex) and by its root tag (LayoutTagMap); the binding is created only for a root
 * whose tag names the layout.
 */
public class CommonDataBinderMapper extends DataBinderMapper {
    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder reads 0 as a layout this module does not own.
     */
    private static final int LAYOUT_INCLUDE_CARD_RECYCLER = 1;
    private static final int LAYOUT_INCLUDE_COLLAPSE_HEADER = 2;
    private static final int LAYOUT_INCLUDE_COLLAPSING_SWIPE = 3;
    private static final int LAYOUT_INCLUDE_COMMON_LOADING = 4;
    private static final int LAYOUT_INCLUDE_HEADER = 5;
    private static final int LAYOUT_INCLUDE_HF_RECYCLER = 6;
    private static final int LAYOUT_INCLUDE_HF_SWIPE_RECYCLER = 7;
    private static final int LAYOUT_INCLUDE_INDICATOR = 8;
    private static final int LAYOUT_INCLUDE_RECYCLER = 9;
    private static final int LAYOUT_ITEM_HEADER_VIEW_MODEL = 10;
    private static final int LAYOUT_ITEM_IMAGE_VIEW_MODEL = 11;
    private static final int LAYOUT_ITEM_TEXT_VIEW_MODEL = 12;

    /**
     * Maps a resource id to a local number. The capacity of 12 matches the twelve entries put in
     * the static block below.
     */
    private static final SparseIntArray layoutIdIndex = new SparseIntArray(12);

    static {
        // A layout left out of this index is never bound here, even if LayoutTagMap still gives
        // its id for its tag.
        layoutIdIndex.put(R.layout.include_card_recycler, LAYOUT_INCLUDE_CARD_RECYCLER);
        layoutIdIndex.put(R.layout.include_collapse_header, LAYOUT_INCLUDE_COLLAPSE_HEADER);
        layoutIdIndex.put(R.layout.include_collapsing_swipe, LAYOUT_INCLUDE_COLLAPSING_SWIPE);
        layoutIdIndex.put(R.layout.include_common_loading, LAYOUT_INCLUDE_COMMON_LOADING);
        layoutIdIndex.put(R.layout.include_header, LAYOUT_INCLUDE_HEADER);
        layoutIdIndex.put(R.layout.include_hf_recycler, LAYOUT_INCLUDE_HF_RECYCLER);
        layoutIdIndex.put(R.layout.include_hf_swipe_recycler, LAYOUT_INCLUDE_HF_SWIPE_RECYCLER);
        layoutIdIndex.put(R.layout.include_indicator, LAYOUT_INCLUDE_INDICATOR);
        layoutIdIndex.put(R.layout.include_recycler, LAYOUT_INCLUDE_RECYCLER);
        layoutIdIndex.put(R.layout.item_header_view_model, LAYOUT_ITEM_HEADER_VIEW_MODEL);
        layoutIdIndex.put(R.layout.item_image_view_model, LAYOUT_ITEM_IMAGE_VIEW_MODEL);
        layoutIdIndex.put(R.layout.item_text_view_model, LAYOUT_ITEM_TEXT_VIEW_MODEL);
    }

    /**
     * Returns null for an id outside layoutIdIndex, so the merged mapper can ask another module.
     * For a known id, the root's tag must be exactly that layout's string, or this throws.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: an id missing from the index yields 0, fails the check below, and falls through
        // to the final return of null.
        int localizedLayoutId = layoutIdIndex.get(layoutId);
        if (localizedLayoutId > 0) {
            // For a layout this module owns, an untagged root is treated as an error rather than
            // as a miss.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares the tag with equals on a literal, so a tag of another type or
            // with a suffix other than _0 raises IllegalArgumentException.
            switch (localizedLayoutId) {
                case LAYOUT_INCLUDE_CARD_RECYCLER: {
                    if ("layout/include_card_recycler_0".equals(tag)) {
                        return new CardRecyclerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_card_recycler is invalid. Received: " + tag);
                }
                case LAYOUT_INCLUDE_COLLAPSE_HEADER: {
                    if ("layout/include_collapse_header_0".equals(tag)) {
                        return new CollapseHeaderBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_collapse_header is invalid. Received: " + tag);
                }
                case LAYOUT_INCLUDE_COLLAPSING_SWIPE: {
                    if ("layout/include_collapsing_swipe_0".equals(tag)) {
                        return new CollapsingSwipeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_collapsing_swipe is invalid. Received: " + tag);
                }
                case LAYOUT_INCLUDE_COMMON_LOADING: {
                    if ("layout/include_common_loading_0".equals(tag)) {
                        // Here and in several cases below, the binding class name differs from the
                        // layout name, so this switch is the only place that links them.
                        return new LoadingBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_common_loading is invalid. Received: " + tag);
                }
                case LAYOUT_INCLUDE_HEADER: {
                    if ("layout/include_header_0".equals(tag)) {
                        return new LinearRelativeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_header is invalid. Received: " + tag);
                }
                case LAYOUT_INCLUDE_HF_RECYCLER: {
                    if ("layout/include_hf_recycler_0".equals(tag)) {
                        return new HeaderFooterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_hf_recycler is invalid. Received: " + tag);
                }
                case LAYOUT_INCLUDE_HF_SWIPE_RECYCLER: {
                    if ("layout/include_hf_swipe_recycler_0".equals(tag)) {
                        return new SwipeRecyclerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_hf_swipe_recycler is invalid. Received: " + tag);
                }
                case LAYOUT_INCLUDE_INDICATOR: {
                    if ("layout/include_indicator_0".equals(tag)) {
                        return new IndicatorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_indicator is invalid. Received: " + tag);
                }
                case LAYOUT_INCLUDE_RECYCLER: {
                    if ("layout/include_recycler_0".equals(tag)) {
                        return new MaxHeightRecyclerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_recycler is invalid. Received: " + tag);
                }
                case LAYOUT_ITEM_HEADER_VIEW_MODEL: {
                    if ("layout/item_header_view_model_0".equals(tag)) {
                        return new ItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_header_view_model is invalid. Received: " + tag);
                }
                case LAYOUT_ITEM_IMAGE_VIEW_MODEL: {
                    if ("layout/item_image_view_model_0".equals(tag)) {
                        return new ImageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_image_view_model is invalid. Received: " + tag);
                }
                case LAYOUT_ITEM_TEXT_VIEW_MODEL: {
                    if ("layout/item_text_view_model_0".equals(tag)) {
                        return new TextItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_text_view_model is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for ids outside the index, because every local number has a case that
        // either returns or throws.
        return null;
    }

    /**
     * For a layout with several roots. It returns null on a null or empty array and for every id.
     * For a known id it still throws when the first root carries no tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout of this module has a merge root.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdIndex.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first root is inspected. The other roots are never read.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Always null, because no case here builds a binding from several roots.
        return null;
    }

    /**
     * Returns 0 for a null or unknown tag. Example: "layout/include_header_0" gives
     * R.layout.include_header.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // LayoutTagMap is a nested holder class, so its map is built on the first tag lookup
        // rather than when this mapper loads.
        Integer tmpVal = LayoutTagMap.layoutIdsByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * SparseArray.get gives null for an id with no entry. Id 0 names "_all" and id 1 names "data".
     */
    @Override
    public String convertBrIdToString(int localId) {
        return BrIdNames.brIdNames.get(localId);
    }

    /**
     * Adds the base adapters library mapper, so the merged mapper also loads that mapper. A fresh
     * instance is created on each call.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Names of the binding ids this module uses, keyed by id, with room for two entries.
     */
    private static class BrIdNames {
        static final SparseArray<String> brIdNames = new SparseArray<String>(2);

        static {
            brIdNames.put(0, "_all");
            brIdNames.put(1, "data");
        }
    }

    /**
     * Every tag ends in _0, which is the form getDataBinder checks. The strings here and in the
     * switch must stay identical.
     */
    private static class LayoutTagMap {
        static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(12);

        static {
            layoutIdsByTag.put("layout/include_card_recycler_0", R.layout.include_card_recycler);
            layoutIdsByTag.put("layout/include_collapse_header_0", R.layout.include_collapse_header);
            layoutIdsByTag.put("layout/include_collapsing_swipe_0", R.layout.include_collapsing_swipe);
            layoutIdsByTag.put("layout/include_common_loading_0", R.layout.include_common_loading);
            layoutIdsByTag.put("layout/include_header_0", R.layout.include_header);
            layoutIdsByTag.put("layout/include_hf_recycler_0", R.layout.include_hf_recycler);
            layoutIdsByTag.put("layout/include_hf_swipe_recycler_0", R.layout.include_hf_swipe_recycler);
            layoutIdsByTag.put("layout/include_indicator_0", R.layout.include_indicator);
            layoutIdsByTag.put("layout/include_recycler_0", R.layout.include_recycler);
            layoutIdsByTag.put("layout/item_header_view_model_0", R.layout.item_header_view_model);
            layoutIdsByTag.put("layout/item_image_view_model_0", R.layout.item_image_view_model);
            layoutIdsByTag.put("layout/item_text_view_model_0", R.layout.item_text_view_model);
        }
    }
}
