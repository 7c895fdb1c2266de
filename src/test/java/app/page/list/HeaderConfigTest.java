/*
 * Tests that a bound HeaderConfig puts its left item into primaryContainer, its title into
 * secondaryContainer and nothing into tertiaryContainer, that a title changed after binding
 * reaches the screen, and that clicking the back item finishes the activity. titleOf and findText
 * walk an item's view tree depth first to reach the text inside it.
 */
package app.page.list;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belbenor.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.ui.binding.LinearBaseBinding;
import core.databinding.ViewModelBinder;
import lib.base.app.BaseApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class HeaderConfigTest {

    @Test
    public void theHeaderShowsItsItemsInTheirSlotsAndTheBackItemFinishesTheActivity() {
        // setup takes the activity through create, start and resume, so click and finish behave as
        // on a shown screen.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        HeaderItem title = new HeaderItem.HeaderItemTextBuilder("Orders");
        HeaderConfig config = new HeaderConfig.HeaderConfigBuilder()
                .setBackgroundColor(R.color.white)
                .setLeftItem(new HeaderItem.HeaderItemBuilder(activity).setIcon(R.drawable.ic_back))
                .setTitleItem(title)
                .build();

        ViewModelBinder.bind(container, null, config);
        // The slots are read only after the main looper's queued tasks have run.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();

        LinearBaseBinding binding = config.getView().getBinding();
        assertEquals(1, binding.primaryContainer.getChildCount());
        // No right item was given, so the third slot stays empty.
        assertEquals(0, binding.tertiaryContainer.getChildCount());
        assertEquals("Orders", titleOf(binding.secondaryContainer).getText().toString());

        // a title set after binding (a page that learns its title from a load) shows too
        title.setTitle("Order 42");
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        assertEquals("Order 42", titleOf(binding.secondaryContainer).getText().toString());

        // The left item was built with this activity, and its click finishes it.
        binding.primaryContainer.getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
    }

    private static TextView titleOf(ViewGroup slot) {
        View item = slot.getChildAt(0);
        return findText(item);
    }

    /**
     * Depth-first search returning the first TextView met, the view itself included, or null when
     * the tree has none.
     */
    private static TextView findText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
