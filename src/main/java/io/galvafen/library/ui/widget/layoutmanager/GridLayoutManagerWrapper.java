/*
 * Wraps GridLayoutManager's layout pass in a try/catch; both constructors pass their arguments
 * straight to GridLayoutManager.
 */
package io.galvafen.library.ui.widget.layoutmanager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * GridLayoutManager that survives the adapter changing under a running layout pass: the
 * "Inconsistency detected" IndexOutOfBoundsException RecyclerView throws then is dropped, and the
 * next pass lays the items out again.
 */
public class GridLayoutManagerWrapper extends GridLayoutManager {

    /**
     * This is the signature RecyclerView looks up when a layout manager is named in XML, so this
     * class can be set from a layout file.
     */
    public GridLayoutManagerWrapper(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public GridLayoutManagerWrapper(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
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
