/*
 * Wraps StaggeredGridLayoutManager's layout pass in a try/catch; it is built from a span count and
 * an orientation only, as it has no XML constructor here.
 */
package io.galvafen.library.ui.widget.layoutmanager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * StaggeredGridLayoutManager that survives the adapter changing under a running layout pass: the
 * "Inconsistency detected" IndexOutOfBoundsException RecyclerView throws then is dropped, and the
 * next pass lays the items out again.
 */
public class StaggeredGridLayoutManagerWrapper extends StaggeredGridLayoutManager {

    public StaggeredGridLayoutManagerWrapper(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
