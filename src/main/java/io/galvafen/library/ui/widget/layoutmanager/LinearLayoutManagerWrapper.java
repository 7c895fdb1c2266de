/*
 * Wraps LinearLayoutManager's layout pass in a try/catch; the single constructor passes context,
 * orientation and reverse layout straight through.
 */
package io.galvafen.library.ui.widget.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager that survives the adapter changing under a running layout pass: the
 * "Inconsistency detected" IndexOutOfBoundsException RecyclerView throws then is dropped, and the
 * next pass lays the items out again.
 */
public class LinearLayoutManagerWrapper extends LinearLayoutManager {

    public LinearLayoutManagerWrapper(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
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
