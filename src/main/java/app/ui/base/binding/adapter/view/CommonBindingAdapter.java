/*
 * Binding adapters for page views. One raises or flattens a view with a fixed elevation, one sets
 * a background resource, and one fills a container with view models. The items adapter rebuilds
 * the container from scratch on each call and binds each view model in list order.
 */
package app.ui.base.binding.adapter.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.databinding.BindingAdapter;

import java.util.List;

import core.databinding.BaseViewModel;
import core.databinding.ViewModelBinder;

/**
 * <pre>
 *     desc   : binding adapters of the page views: header and footer elevation, a background
 *              colour, and a container that shows a list of view models.
 * </pre>
 */
public final class CommonBindingAdapter {

    /**
     * Elevation of a header or footer that is raised, in dp.
     */
    private static final float ELEVATION_DP = 2f;

    private CommonBindingAdapter() {
    }

    /**
     * @param elevated true raises the view above the content (a shadow), false lays it flat
     */
    @BindingAdapter("elevated")
    public static void bindElevation(View view, boolean elevated) {
        // The dp value becomes pixels through the display density: 2 dp at a density of 3.0 gives
        // an elevation of 6 px.
        float elevation = elevated ? ELEVATION_DP * view.getResources().getDisplayMetrics().density : 0f;
        ViewCompat.setElevation(view, elevation);
    }

    /**
     * @param colorRes colour or drawable resource, 0 leaves the background as it is
     */
    @BindingAdapter("backgroundColorRes")
    public static void setBackgroundColor(View view, int colorRes) {
        if (colorRes != 0) {
            view.setBackgroundResource(colorRes);
        }
    }

    /**
     * Shows the view models in the container, in order, replacing what it showed before.
     */
    @BindingAdapter("items")
    public static void bindItems(ViewGroup container, List<BaseViewModel> items) {
        // Old views are removed first, so each call replaces the contents; a null list leaves the
        // container empty.
        container.removeAllViews();
        if (items == null) {
            return;
        }
        for (BaseViewModel item : items) {
            // Each view model is bound with a null host, one after another, so the views appear in
            // list order.
            ViewModelBinder.bind(container, null, item);
        }
    }
}
