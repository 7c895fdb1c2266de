/*
 * Tests that tapping a tab first asks the TabChooseListener and switches the pager and the
 * selected tab only when it returns true. Three text pages go into a ScrollPagerModel bound into a
 * vertical root, then a tab model attached to that pager's view pager is bound into the same root.
 * The listener refuses position 1 and records every position it is asked about and every one
 * chosen.
 */
package app.page.list;

import android.app.Activity;
import android.os.Looper;
import android.widget.LinearLayout;

import com.galvafen.tab.callback.TabChooseListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import core.databinding.BaseViewModel;
import core.databinding.ViewModelBinder;
import lib.base.app.BaseApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class TabLayoutVModelTest {

    @Test
    public void tappingATabTurnsThePagerToItsPageUnlessTheListenerRefusesTheSwitch() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        activity.setContentView(root);
        List<BaseViewModel<?>> pages = Arrays.asList(page("home"), page("cart"), page("mine"));
        // Bound before the tab builder, which reads the pager's view pager.
        ScrollPagerModel pager = ViewModelBinder.bind(root, null, new ScrollPagerModel(pages));
        List<Integer> asked = new ArrayList<>();
        List<Integer> chosen = new ArrayList<>();
        TabLayoutVModel tabs = new TabLayoutVModel.TabLayoutBuilder(pager)
                .bindViewPager(pager.getViewPager())
                .distributeEvenly(true)
                .scrollEnabled(false)
                .smoothScroll(false)
                .addTab(page("Home"))
                .addTab(page("Cart"))
                .addTab(page("Mine"))
                .tabChooseListener(new TabChooseListener() {
                    @Override
                    public boolean isSwitchTab(int position) {
                        asked.add(position);
                        // Refuses only the middle tab, so tapping it must leave the pager on page
                        // 0.
                        return position != 1;
                    }

                    @Override
                    public void onChooseTab(int position) {
                        chosen.add(position);
                    }
                })
                .build();
        ViewModelBinder.bind(root, null, tabs);
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        LinearLayout row = tabs.getView().getBinding().tabContainer;

        // Cart is refused, so the pager stays on page 0 and the first tab keeps its selection.
        row.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        assertEquals(0, pager.getCurrentPage());
        assertTrue(row.getChildAt(0).isSelected());

        // Mine is allowed: the pager moves to page 2 and the selection leaves the first tab.
        row.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        assertEquals(2, pager.getCurrentPage());
        assertTrue(row.getChildAt(2).isSelected());
        assertFalse(row.getChildAt(0).isSelected());

        // asked holds only the tapped positions, while chosen starts with 0, which was never
        // tapped, so onChooseTab was also called for the first tab before any tap.
        assertEquals(Arrays.asList(1, 2), asked);
        assertEquals(Arrays.asList(0, 2), chosen);
    }

    /**
     * Builds a text view model, used both as a pager page and as a tab.
     */
    private static TextViewModel page(String text) {
        return new TextViewModel.Builder().setText(text).build();
    }
}
