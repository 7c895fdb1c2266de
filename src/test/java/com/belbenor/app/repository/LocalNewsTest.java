package com.belbenor.app.repository;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belbenor.app.R;
import com.belbenor.app.entity.response.news.UnreadInfoEntity;
import com.belbenor.app.testing.Orders;
import com.belbenor.app.testing.Screen;
import com.belbenor.app.testing.Session;
import com.belbenor.app.testing.ShopServerRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;

/**
 * The unread counts LocalNews keeps from /api/message/unread-count-info: one count per kind, the
 * Me header's badge their sum; none while logged out. Each account starts with 16 unread system
 * messages; the demo account's order messages are read.
 */
@RunWith(ShopServerRunner.class)
public class LocalNewsTest {
    private static final String COUNTS = "/api/message/unread-count-info";
    private final LocalNews news = LocalNews.Companion.getInstance();

    /** The app's singletons outlive a test: start each one logged out. */
    @Before
    public void loggedOut() {
        LocalUser.Companion.getInstance().logout();
    }

    @Test
    public void theCountsAreTheServersPerKindAndTheBadgeTheirSum() {
        Session.logIn("13800138000");
        // a new order adds one unread order message
        Orders.place("P1006-800", 1);
        news.updateUnreadCount();
        Screen.waitUntil("one unread order message", 15_000,
                () -> news.getUnreadInfo().get().getOrderUnreadCount() == 1);
        assertEquals(new UnreadInfoEntity(16, 1), news.getUnreadInfo().get());

        ActivityController<? extends Activity> main = Screen.startApp();
        Screen.tapText("Me");
        Screen.waitUntil("17 on the badge", 15_000, () -> {
            View envelope = main.get().findViewById(R.id.iv_mine_news);
            if (envelope == null) {
                return false;
            }
            ViewGroup header = (ViewGroup) envelope.getParent();
            TextView badge = (TextView) header.getChildAt(header.indexOfChild(envelope) + 1);
            return badge.isShown() && "17".contentEquals(badge.getText());
        });
        main.pause().stop().destroy();
    }

    @Test
    public void loggedOutThereAreNoCountsAndNoCall() {
        Session.logIn("13900139000");
        Screen.waitUntil("16 unread", 15_000, () -> news.getUnreadInfo().get().getSystemUnreadCount() == 16);

        LocalUser.Companion.getInstance().logout();
        assertEquals(new UnreadInfoEntity(0, 0), news.getUnreadInfo().get());
        int calls = ShopServerRunner.server().calls(COUNTS);
        news.updateUnreadCount();
        Screen.step();
        assertEquals(calls, ShopServerRunner.server().calls(COUNTS));
    }
}
