package com.belbenor.app.jobs;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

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
 * (pages of 15) and the demo account's read order messages.
 */
@RunWith(ShopServerRunner.class)
public class J25MessagesTest {

    /** The app's singletons outlive a test: start each one logged out. */
    @Before
    public void loggedOut() {
        LocalUser.Companion.getInstance().logout();
    }

    @Test
    public void systemMessagesPageThroughAndOpenTheirDetail() {
        Session.logIn("13800138000");
        ActivityController<? extends Activity> main = Screen.startApp();
        Screen.tapText("Me");
        // every system message is unread yet
        Screen.waitForText("16");
        ActivityController<? extends Activity> news = openMessages(main);

        // the newest first; reading the first page leaves the one on the second page unread
        Screen.waitForText("春季护肤专场开启");
        assertFalse(Screen.isShown("欢迎来到 Belbenor"));
        Screen.waitForText("1");
        scrollUntilShown("欢迎来到 Belbenor");

        Screen.tapText("欢迎来到 Belbenor");
        ActivityController<? extends Activity> detail = Screen.followNext(news.get());
        Screen.waitUntil("the message's content", 15_000,
                () -> content(detail.get().getWindow().getDecorView()).contains("新人注册即送优惠券。"));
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
        String number = order.get().getIntent().getStringExtra("number");
        Screen.waitUntil("the order's number", 15_000, () -> Screen.texts().stream().anyMatch(t -> t.contains(number)));
    }

    /** The envelope icon in the Me tab's header. */
    private static ActivityController<? extends Activity> openMessages(ActivityController<? extends Activity> main) {
        Screen.tapText("Me");
        Screen.tap(main.get().findViewById(R.id.iv_mine_news));
        return Screen.followNext(main.get());
    }

    /** Scrolls the list on top down, as a finger would, until the text shows. */
    private static void scrollUntilShown(String text) {
        for (int i = 0; i < 50 && !Screen.isShown(text); i++) {
            List<View> ws = Screen.windows();
            RecyclerView list = shownList(ws.get(ws.size() - 1));
            if (list != null) {
                list.scrollBy(0, list.getHeight() / 2);
            }
            Screen.step();
        }
        Screen.waitForText(text);
    }

    private static RecyclerView shownList(View v) {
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
        if (v instanceof WebView && shadowOf((WebView) v).getLastLoadDataWithBaseURL() != null) {
            return shadowOf((WebView) v).getLastLoadDataWithBaseURL().data;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String found = content(((ViewGroup) v).getChildAt(i));
                if (!found.isEmpty()) {
                    return found;
                }
            }
        }
        return "";
    }
}
