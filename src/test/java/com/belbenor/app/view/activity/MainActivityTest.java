/*
 * Walks the tab bar through Screen. The test starts the app, taps each tab by its label and waits
 * for text the server seeded for that page, then taps Cart while logged out and watches for the
 * login intent. Tabs are found by scanning the view tree of every window for TextViews whose text
 * equals the label exactly, and the last match is tapped.
 */
package com.belbenor.app.view.activity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belbenor.app.testing.Screen;
import com.belbenor.app.testing.ShopServerRunner;
import com.belbenor.app.view.activity.auth.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The five tabs of the main screen: each tab shows its page; the cart tab needs a user, so when
 * logged out it opens the login screen and the tab stays where it was.
 */
@RunWith(ShopServerRunner.class)
public class MainActivityTest {

    @Test
    public void tabsShowTheirPagesAndTheCartAsksForLogin() {
        ActivityController<? extends Activity> main = Screen.startApp();

        tapTab("Categories");
        // the seeded categories, then the first one's sub-categories
        Screen.waitForText("美妆");
        Screen.waitForText("护肤");

        tapTab("Japan Trends");
        // the featured tab, then the server's topics
        Screen.waitForText("All");
        Screen.waitForText("护肤心得");

        tapTab("Me");
        Screen.waitForText("Log in");
        Screen.waitForText("All orders");

        // Pops one pending started intent so that the peek below sees only what the Cart tap
        // starts.
        shadowOf(main.get()).getNextStartedActivity();
        tapTab("Cart");
        // Polls for up to 5 seconds because the login screen may only be started after the looper
        // runs. A peek, unlike get, leaves the intent queued.
        Screen.waitUntil("the login screen opens", 5_000, () -> {
            android.content.Intent next = shadowOf(main.get()).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(LoginActivity.class.getName());
        });
        // "Log in" still showing means the Me page is still on screen, so the tab did not switch
        // to Cart.
        assertTrue(Screen.isShown("Log in"));
    }

    /** Taps the tab bar's entry: the last view showing the name, below any page text like it. */
    private static void tapTab(String name) {
        List<View> found = new ArrayList<>();
        for (View w : Screen.windows()) {
            collect(w, name, found);
        }
        assertTrue("no tab " + name, !found.isEmpty());
        // collect walks windows in Screen.windows order and each tree depth-first, parent before
        // children, so the last match is the one reached latest in that walk.
        Screen.tap(found.get(found.size() - 1));
    }

    private static void collect(View v, String text, List<View> out) {
        // String.valueOf turns a null text into "null", which matches no label. Hidden views are
        // searched too.
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()))) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), text, out);
            }
        }
    }
}
