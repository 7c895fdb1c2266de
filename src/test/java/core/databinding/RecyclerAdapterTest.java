/*
 * Puts a RecyclerAdapter, with MessageViewModel as the owner, into a RecyclerView that is never
 * attached to a window. Layout is forced by hand, so rows are created and bound only when the test
 * asks. The test checks that adds and removes stay hidden until notifyDataChanged. It also checks
 * that each row's view model learns its adapter and its holder's position.
 */
package core.databinding;

import android.app.Application;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.base.ui.list.message.MessageViewModel;
import app.page.list.BannerViewModel;
import core.databinding.viewmodel.BindingViewModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecyclerAdapterTest {

    @Test
    public void rowsAreBoundThroughTheBinderAndARefreshShowsOnlyTheEditedList() {
        Application context = RuntimeEnvironment.getApplication();
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Without an item animator, a removed row leaves at once, so the child count read right
        // after layout is exact.
        recyclerView.setItemAnimator(null);
        RecyclerAdapter<ViewDataBinding> adapter = new RecyclerAdapter<>(context, new MessageViewModel());
        recyclerView.setAdapter(adapter);
        BannerViewModel first = new BannerViewModel.Builder(null).build();
        BannerViewModel second = new BannerViewModel.Builder(null).build();

        adapter.add(first);
        adapter.add(second);
        // Edits show only after the refresh.
        assertEquals(0, adapter.getItemCount());
        adapter.notifyDataChanged();
        // No window drives layout, so rows are created and bound only by this call.
        layout(recyclerView);

        assertEquals(2, recyclerView.getChildCount());
        // A bound view model's view is a BindingViewModel, which holds the adapter and the view
        // holder of its row.
        BindingViewModel<?> row = (BindingViewModel<?>) second.getView();
        assertSame(adapter, row.getAdapter());
        assertEquals(1, row.getViewHolder().getAdapterPosition());

        // The removal is queued like the adds and takes effect only after the refresh below.
        adapter.remove(first);
        adapter.notifyDataChanged();
        layout(recyclerView);

        assertEquals(1, recyclerView.getChildCount());
        assertSame(second, adapter.get(0));
        // With first removed, second's row reports position 0, down from 1.
        assertEquals(0, row.getViewHolder().getAdapterPosition());
    }

    /**
     * Measures and lays out the view at a fixed 1080 by 1920 pixels with EXACTLY specs, so the
     * result does not depend on any display.
     */
    private static void layout(RecyclerView recyclerView) {
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 1920);
    }
}
