/*
 * Walks through the messages screen behind the Me tab's envelope icon. One test reads the system
 * messages page by page and watches the unread badge drop to nothing; the other opens an order
 * from an order message. The views carry no test ids, so small recursive walkers find what to
 * check: badge takes the view after the envelope, tabCount and collect search the topmost window
 * for a tab's label and its count, and shownList and content dig out the visible list and the web
 * view's HTML. Each test starts logged out and then logs in its own account.
 */
package com.belbenor.app.jobs;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbenor.app.R;
import com.belbenor.app.repository.LocalUser;
import com.belbenor.app.testing.Screen;
import com.belbenor.app.testing.Session;
import com.belbenor.app.testing.ShopServerRunner;
import com.belbenor.app.view.activity.order.OrderDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J25: messages, from the envelope icon in the Me tab's header. The seed has 16 system messages
 * (pages of 15), unread for each account, and the demo account's (read) order messages.
 */
@RunWith(ShopServerRunner.class)
public class J25MessagesTest {

    /** The app's singletons outlive a test: start each one logged out. */
    @Before
    public void loggedOut() {
        LocalUser.Companion.getInstance().logout();
    }

    @Test
    public void systemMessagesPageThroughAndOpenTheirDetailAndTheBadgeFollows() {
        Session.logIn("13900139000");
        ActivityController<? extends Activity> main = Screen.startApp();
        Screen.tapText("Me");
        // every system message is unread yet
        Screen.waitUntil("16 unread", 15_000, () -> badge(main) != null && "16".equals(shownText(badge(main))));
        ActivityController<? extends Activity> news = openMessages(main);

        // the newest first; reading the first page leaves the one on the second page unread
        Screen.waitForText("春季护肤专场开启");
        assertFalse(Screen.isShown("欢迎来到 Belbenor"));
        // With pages of 15, the 16 seeded messages leave 16 − 15 = 1 unread once the first page
        // has been shown.
        Screen.waitUntil("1 unread on the System tab", 15_000, () -> "1".equals(tabCount("System")));
        // The sixteenth message sits on the second page, so the list must be scrolled far enough
        // to bring it in.
        scrollUntilShown("欢迎来到 Belbenor");

        Screen.tapText("欢迎来到 Belbenor");
        ActivityController<? extends Activity> detail = Screen.followNext(news.get());
        // The detail shows its content in a web view, so the text is looked for in the HTML handed
        // to that view and not among text views.
        Screen.waitUntil("the message's content", 15_000,
                () -> content(detail.get().getWindow().getDecorView()).contains("新人注册即送优惠券。"));

        // back to the Me tab: all read now, so the badge goes
        detail.get().onBackPressed();
        // Both screens are closed and confirmed closed, so the Me tab is the screen in front when
        // it is checked again.
        Screen.waitClosed(detail);
        news.get().onBackPressed();
        Screen.waitClosed(news);
        // The Me tab is left and shown again before the check, so the badge is read as the header
        // stands after the messages were read.
        Screen.tapText("Home");
        Screen.tapText("Me");
        // A badge that exists but is hidden makes shownText return null, which is how no unread
        // messages looks; a null badge would mean the header is gone, so that fails the condition.
        Screen.waitUntil("no unread badge", 15_000, () -> badge(main) != null && shownText(badge(main)) == null);
    }

    @Test
    public void anOrderMessageOpensItsOrder() {
        Session.logIn("13800138000");
        ActivityController<? extends Activity> news = openMessages(Screen.startApp());
        Screen.tapText("Orders");
        Screen.waitForText("付款成功");
        Screen.tapText("付款成功");
        ActivityController<? extends Activity> order = Screen.followNext(news.get());
        assertTrue(order.get() instanceof OrderDetailActivity);
        // The order number travels in the intent's number extra, so the test compares it with what
        // the order screen shows, whatever that number is.
        String number = order.get().getIntent().getStringExtra("number");
        Screen.waitUntil("the order's number", 15_000, () -> Screen.texts().stream().anyMatch(t -> t.contains(number)));
    }

    /** The unread count over the envelope icon in the Me tab's header; null before the header is built. */
    private static TextView badge(ActivityController<? extends Activity> main) {
        // The envelope is looked up in the main activity's tree; it is absent until the Me tab's
        // header is built, and the method then returns null.
        View envelope = main.get().findViewById(R.id.iv_mine_news);
        if (envelope == null) {
            return null;
        }
        ViewGroup header = (ViewGroup) envelope.getParent();
        // The count is the view right after the envelope in the same parent, so reordering that
        // header breaks this lookup.
        return (TextView) header.getChildAt(header.indexOfChild(envelope) + 1);
    }

    /** The count beside a tab's name on the messages screen, null when none shows. */
    private static String tabCount(String tab) {
        List<View> ws = Screen.windows();
        List<TextView> names = new java.util.ArrayList<>();
        // The last window in Screen.windows is taken as the one on top; every text view whose text
        // equals the tab name is gathered from it.
        collect(ws.get(ws.size() - 1), tab, names);
        if (names.isEmpty()) {
            return null;
        }
        // Only the first matching label is used. Its count is the first other text view under the
        // same parent that is shown, so a hidden count reads as null.
        ViewGroup item = (ViewGroup) names.get(0).getParent();
        for (int i = 0; i < item.getChildCount(); i++) {
            View v = item.getChildAt(i);
            if (v != names.get(0) && v instanceof TextView && shownText((TextView) v) != null) {
                return shownText((TextView) v);
            }
        }
        return null;
    }

    private static String shownText(TextView v) {
        // A view that is not shown counts as having no text, so a gone or invisible badge reads as
        // null and not as its last number.
        return v.isShown() ? v.getText().toString() : null;
    }

    private static void collect(View v, String text, List<TextView> out) {
        // contentEquals compares the whole text, so a label must match exactly and a longer label
        // containing the tab name is passed over.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            out.add((TextView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), text, out);
            }
        }
    }

    /** The envelope icon in the Me tab's header. */
    private static ActivityController<? extends Activity> openMessages(ActivityController<? extends Activity> main) {
        Screen.tapText("Me");
        // badge becoming non-null is the sign that the header exists and the envelope can be
        // tapped.
        Screen.waitUntil("the envelope icon", 5_000, () -> badge(main) != null);
        Screen.tap(main.get().findViewById(R.id.iv_mine_news));
        return Screen.followNext(main.get());
    }

    /** Scrolls the list on top down, as a finger would, until the text shows. */
    private static void scrollUntilShown(String text) {
        // At most 50 rounds of scroll and step; if the text still has not appeared, the
        // waitForText after the loop is what reports it.
        for (int i = 0; i < 50 && !Screen.isShown(text); i++) {
            List<View> ws = Screen.windows();
            RecyclerView list = shownList(ws.get(ws.size() - 1));
            if (list != null) {
                // Half the list's height per round keeps each stretch overlapping the last, so no
                // item is skipped.
                list.scrollBy(0, list.getHeight() / 2);
            }
            Screen.step();
        }
        Screen.waitForText(text);
    }

    private static RecyclerView shownList(View v) {
        // A view that is not shown or has no visible area on screen is skipped together with its
        // whole subtree, so a list on a hidden tab is never chosen.
        if (!v.isShown() || !v.getGlobalVisibleRect(new android.graphics.Rect())) {
            return null;
        }
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = shownList(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The HTML the web view on screen was given. */
    private static String content(View v) {
        // Robolectric's shadow records the last loadDataWithBaseURL call; a web view that never
        // got data that way is passed over.
        if (v instanceof WebView && shadowOf((WebView) v).getLastLoadDataWithBaseURL() != null) {
            return shadowOf((WebView) v).getLastLoadDataWithBaseURL().data;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String found = content(((ViewGroup) v).getChildAt(i));
                // An empty string means nothing was found, so the first subtree that yields any
                // HTML wins.
                if (!found.isEmpty()) {
                    return found;
                }
            }
        }
        return "";
    }
}
