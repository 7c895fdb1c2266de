/*
 * Tests the cart tab's grouping by delivery channel against the test shop server. Carts are seeded
 * through Orders before the app starts. The main test then selects, recounts, resizes and deletes
 * lines by tapping and swiping inside rows found through the static cartScreen. After each step it
 * checks both the channel total shown and the selection or cart the server holds. The last two
 * tests call CartChannelType's lookup directly for the code-to-channel mapping and the header
 * texts.
 */
package com.belbenor.app.jobs;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.belbenor.app.R;
import com.belbenor.app.enumerate.CartChannelType;
import com.belbenor.app.testing.Orders;
import com.belbenor.app.testing.Screen;
import com.belbenor.app.testing.Session;
import com.belbenor.app.testing.ShopServerRunner;
import com.belbenor.app.view.activity.order.SubmitOrderActivity;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;

/**
 * J15: the cart tab. Entries are grouped by the express type of their SKU into the delivery
 * channels, each group under its own header with its own checkout.
 */
@RunWith(ShopServerRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class J15ShoppingCartTest {

    @Test
    public void cartTabGroupsByChannelEachWithItsCheckout() {
        Session.logIn("13800138000");
        // what the user put in the cart before (J14)
        Orders.addToCart("P1001", "P1001-75", 1);
        Orders.addToCart("P1004", "P1004-S", 1);
        Screen.startApp();
        Forms.tap("Cart");
        Forms.see("Direct from Japan");
        Forms.see("Active commerce");
        // The count in brackets is the one line seeded into that channel.
        Forms.see("Checkout Active commerce(1)");
    }

    /**
     * Two products of the Japan channel: the selection, the count and the size of a line go to the
     * server and the channel's total follows the fee it computes; a line swiped away and deleted
     * leaves the cart; the channel's checkout opens the order screen with what is selected.
     */
    @Test
    public void selectCountSkuDeleteAndSettle() {
        Session.logIn("13800138000");
        Orders.addToCart("P1001", "P1001-50", 1);
        Orders.addToCart("P1003", "P1003-1", 1);
        ActivityController<? extends Activity> main = Screen.startApp();
        Forms.tap("Cart");
        // Every helper below searches from this decor view, so it must be set before the first
        // reveal.
        cartScreen = main.get().getWindow().getDecorView();
        reveal("Checkout Direct from Japan(2)");
        // With both lines selected the channel shows ¥913.17. The serum's 652.42 leaves 260.75 for
        // the milk powder.
        reveal("¥913.17");
        // the milk powder unselected: the serum alone is charged (598.00 + 9.1% tax)
        Screen.tap(row(MEIJI).findViewById(R.id.slot_1));
        // 598.00 × 1.091 = 652.418, shown rounded as ¥652.42.
        reveal("¥652.42");
        assertEquals(Arrays.asList("P1001-50"), ShopServerRunner.server().selectedCart("13800138000"));
        // the channel's header selects all of it, then none
        tapInList("Direct from Japan");
        reveal("Checkout Direct from Japan(2)");
        assertEquals(Arrays.asList("P1001-50", "P1003-1"), ShopServerRunner.server().selectedCart("13800138000"));
        tapInList("Direct from Japan");
        // With nothing selected the total drops to ¥0.00 and the server's selection is empty.
        reveal("¥0.00");
        assertEquals(Arrays.asList(), ShopServerRunner.server().selectedCart("13800138000"));
        // the serum again, two of it, then one
        Screen.tap(row(SERUM).findViewById(R.id.slot_1));
        reveal("¥652.42");
        Screen.tap(Screen.find(row(SERUM), "+"));
        // Two serums double the fee: 2 × 652.42 = 1304.84.
        reveal("¥1304.84");
        assertEquals(Long.valueOf(2), ShopServerRunner.server().cart("13800138000").get("P1001-50"));
        Screen.tap(Screen.find(row(SERUM), "−"));
        reveal("¥652.42");
        // the larger size
        Screen.tap(Screen.find(row(SERUM), "50ml"));
        Forms.tap("75ml");
        Forms.tap("Confirm");
        // 75ml at 798.00 with the same tax: 798.00 × 1.091 = 870.618, shown as ¥870.62.
        reveal("¥870.62");
        assertEquals(SERUM, ((TextView) Screen.find(row("75ml"), SERUM)).getText().toString());
        // the milk powder swiped away and deleted
        swipeLeft(row(MEIJI));
        Forms.tapIcon("Delete");
        Forms.see("Remove the selected items from the cart?");
        Forms.tap("Confirm");
        Screen.waitUntil("the row leaves", 5_000, () -> Screen.find(cartScreen, MEIJI) == null);
        // The size change replaced P1001-50 with P1001-75, so after the delete that SKU is the
        // only one left.
        assertEquals(Collections.singletonMap("P1001-75", 1L), ShopServerRunner.server().cart("13800138000"));

        tapInList("Checkout Direct from Japan(1)");
        ActivityController<? extends Activity> submit = Screen.followNext(main.get());
        assertEquals(SubmitOrderActivity.class, submit.get().getClass());
        Forms.see(SERUM);
        Forms.see("¥870.62");
    }

    /** A finger drawn from the right edge of the row to its left. */
    private static void swipeLeft(View row) {
        long t = SystemClock.uptimeMillis();
        float y = row.getHeight() / 2f;
        // Four x positions run from 10 px inside the right edge to 10 px from the left, all at mid
        // height, in the row's own coordinates.
        float[] xs = {row.getWidth() - 10, row.getWidth() - 60, row.getWidth() - 160, 10};
        for (int i = 0; i < xs.length; i++) {
            // The first point is the press, the last the lift, and those between are moves. Each
            // event is 16 ms after the one before.
            int action = i == 0 ? MotionEvent.ACTION_DOWN
                    : i == xs.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            android.view.MotionEvent e = MotionEvent.obtain(t, t + i * 16, action, xs[i], y, 0);
            row.dispatchTouchEvent(e);
            // MotionEvent.obtain takes events from a shared pool, so each one is recycled once it
            // has been dispatched.
            e.recycle();
        }
        Screen.step();
    }

    /**
     * Shared by tapInList and reveal, and set in selectCountSkuDeleteAndSettle. Being static, it
     * keeps the last decor view until it is set again.
     */
    private static View cartScreen;
    private static final String MEIJI = "明治 Meiji 婴儿奶粉 Milk Powder 800g";
    private static final String SERUM = "资生堂 红腰子精华 Ultimune Serum";

    /** Taps the first view of the cart list that shows this text. */
    private static void tapInList(String text) {
        reveal(text);
        Screen.tap(Screen.find(Forms.shownList(cartScreen), text));
    }

    /** From the top of the cart list, swipes it up until the text shows inside the screen. */
    private static void reveal(String text) {
        Forms.reveal(cartScreen, text);
    }

    /** The cart row that shows this text, once one shows it. */
    private static View row(String name) {
        // A one-slot array lets the lambda pass the found view out, since a lambda may only read
        // effectively final locals.
        View[] found = new View[1];
        Screen.waitUntil("a row showing " + name, 5_000, () -> {
            for (View w : Screen.windows()) {
                if ((found[0] = Screen.find(w, name)) != null) {
                    return true;
                }
            }
            return false;
        });
        View v = found[0];
        // Each cart row is wrapped in a SwipeMenuLayout. Climbing to it yields the whole row,
        // which holds the select box, count buttons and size.
        while (!(v instanceof SwipeMenuLayout)) {
            v = (View) v.getParent();
        }
        return v;
    }

    @Test
    public void expressTypesOneToThreeAreChannelsAnyOtherCodeIsSoldOut() {
        // Codes 1 to 3 are the three channels and -1 is invalid; every other code, such as 0 and
        // 4, counts as sold out.
        assertEquals(CartChannelType.CHANNEL_ACTIVE_COMMERCE, CartChannelType.Lookup.fromValue(1));
        assertEquals(CartChannelType.CHANNEL_REPACKED, CartChannelType.Lookup.fromValue(2));
        assertEquals(CartChannelType.CHANNEL_JAPAN_DIRECT_MAIL, CartChannelType.Lookup.fromValue(3));
        assertEquals(CartChannelType.CHANNEL_INVALID, CartChannelType.Lookup.fromValue(-1));
        assertEquals(CartChannelType.CHANNEL_SOLD_OUT, CartChannelType.Lookup.fromValue(4));
        assertEquals(CartChannelType.CHANNEL_SOLD_OUT, CartChannelType.Lookup.fromValue(0));
    }

    @Test
    public void invalidAndSoldOutGroupsHaveTheirOwnHeaders() {
        assertEquals("Unavailable items", CartChannelType.Lookup.getChannelText(CartChannelType.CHANNEL_INVALID));
        assertEquals("Sold-out items", CartChannelType.Lookup.getChannelText(CartChannelType.CHANNEL_SOLD_OUT));
        assertEquals("Repacked", CartChannelType.Lookup.getChannelText(CartChannelType.CHANNEL_REPACKED));
    }
}
