/*
 * Runs the My orders flows as the seed account against the test shop server. Each test logs in,
 * opens an order menu of the Me tab through openOrders, acts on the list or on an order's detail
 * screen, and then checks the status the server records. Order numbers are read from the server
 * rather than written into the test. openOrders waits until the menu's badge, which badge reads
 * from a sibling of the menu label, equals the server's count for that status before it taps the
 * menu.
 */
package com.belbenor.app.jobs;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belbenor.app.entity.response.product.SkuEntity;
import com.belbenor.app.enumerate.AfterSaleStatus;
import com.belbenor.app.enumerate.OrderStatus;
import com.belbenor.app.testing.Orders;
import com.belbenor.app.testing.Screen;
import com.belbenor.app.testing.Session;
import com.belbenor.app.testing.ShopServerRunner;
import com.belbenor.app.view.activity.order.AllOrderActivity;
import com.belbenor.app.view.activity.order.LogisticsDetailActivity;
import com.belbenor.app.view.activity.order.OrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * J18: my orders, from the order group of the Me tab, as the seed account (an order to ship, a
 * shipped one with its tracking and a completed one).
 */
@RunWith(ShopServerRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class J18MyOrdersTest {
    /**
     * Follows the shipped order through its tracking screen and then its detail screen, where
     * confirming receipt completes it.
     */
    @Test
    public void shippedOrderShowsItsTrackingAndIsConfirmedFromItsDetail() {
        Session.logIn("13800138000");
        // the seed's numbers carry the day the server started
        String shipped = ShopServerRunner.server().orders("13800138000", OrderStatus.ORDER_SHIPPED.getValue()).get(0);
        ActivityController<? extends Activity> orders = openOrders("To receive");
        Forms.see("Shipped");
        Forms.tap("Tracking details");
        ActivityController<? extends Activity> tracking = Screen.followNext(orders.get());
        assertEquals(LogisticsDetailActivity.class, tracking.get().getClass());
        Forms.see("【北京】派送中");
        // Finishing the tracking screen brings the order list back, so the following taps land on
        // the list again.
        tracking.get().finish();

        // Tapping the order's number opens its detail. The number was read from the server before
        // the list opened.
        Forms.tap(shipped);
        ActivityController<? extends Activity> detail = Screen.followNext(orders.get());
        assertEquals(OrderDetailActivity.class, detail.get().getClass());
        Forms.tap("Confirm receipt");
        Forms.see("Confirm that you received the goods?");
        Forms.tap("Confirm");
        Forms.see("Receipt confirmed");
        // The server, and not only the toast, must now hold the order as complete.
        assertEquals(Integer.valueOf(OrderStatus.ORDER_COMPLETE.getValue()), ShopServerRunner.server().orderStatus(shipped));
        detail.get().finish();
        // the list of orders to receive drops it
        Forms.gone(shipped);
    }

    @Test
    public void unpaidOrderCountsDownAndIsCancelledThenDeleted() {
        Session.logIn("13800138000");
        // A fresh unpaid order for one unit of the product is placed through the server, so the
        // Unpaid list contains an order this test owns.
        String number = Orders.place("P1006-800", 1);
        ActivityController<? extends Activity> orders = openOrders("Unpaid");
        Forms.see(number);
        Forms.see("Pay now");
        // The countdown text is accepted with or without an hours part. Only its format is
        // checked, because its value keeps changing.
        assertTrue(Forms.shown().stream().anyMatch(t -> t.matches("\\d\\d:\\d\\d:\\d\\d left to pay|\\d\\d:\\d\\d left to pay")));

        Forms.tap("Cancel order");
        Forms.see("Cancel this order?");
        Forms.tap("Confirm");
        Forms.gone(number);
        // Cancelling removes the row from the Unpaid list and records the cancelled status on the
        // server.
        assertEquals(Integer.valueOf(OrderStatus.ORDER_CANCELED.getValue()), ShopServerRunner.server().orderStatus(number));

        // the cancelled order stays under "All", where it can only be deleted
        Forms.tap("All");
        Forms.see(number);
        Forms.see("Cancelled");
        // Once the order is cancelled, no Pay now text may appear anywhere on the screen.
        assertFalse(Forms.shown().contains("Pay now"));
        Forms.tap("Delete");
        Forms.see("Delete this order?");
        Forms.tap("Confirm");
        Forms.gone(number);
        // After deletion orderStatus still returns a value, so the server keeps the order and
        // marks it with the delete status.
        assertEquals(Integer.valueOf(OrderStatus.ORDER_DELETE.getValue()), ShopServerRunner.server().orderStatus(number));
        assertEquals(AllOrderActivity.class, orders.get().getClass());
    }

    @Test
    public void orderToShipShowsItsDetailAndIsRefundedAsAWhole() {
        Session.logIn("13800138000");
        // The first of the seed's orders awaiting shipment on the server is the one opened.
        String number = ShopServerRunner.server().orders("13800138000", OrderStatus.ORDER_WAIT_SHIPMENTS.getValue()).get(0);
        ActivityController<? extends Activity> orders = openOrders("To ship");
        Forms.tap(number);
        ActivityController<? extends Activity> detail = Screen.followNext(orders.get());
        assertEquals(OrderDetailActivity.class, detail.get().getClass());
        Forms.see("Awaiting shipment");
        // not yet shipped: no payment, cancel, receipt or delete, only a refund of the whole order
        Forms.see("Refundable pre-sale");
        // matches needs the whole text to equal one of the labels, so longer texts that contain a
        // label are not counted.
        assertFalse(Forms.shown().stream().anyMatch(t -> t.matches("Pay now|Cancel order|Confirm receipt|Delete")));

        Forms.tap("Refundable pre-sale");
        ActivityController<? extends Activity> apply = Screen.followNext(detail.get());
        Forms.see("Refund only");
        assertFalse("goods not sent can't be returned", Forms.shown().contains("Return and refund"));
        Forms.tap("Refund only");
        ActivityController<? extends Activity> describe = Screen.followNext(apply.get());
        Screen.waitForText("不想要了");
        Screen.tapText("不想要了");
        Screen.tapText("Submit");
        Forms.see("Request submitted");
        // Submitting must close both the reason form and the refund type screen, the form first.
        Screen.waitClosed(describe);
        Screen.waitClosed(apply);
        // every product of the order is in refund, and the order offers no second refund
        for (SkuEntity sku : Orders.detail(number).getSkus()) {
            // Every product of the order must be in the admin-handling state, read from the
            // server's order detail.
            assertEquals(Integer.valueOf(AfterSaleStatus.AFTER_SCALE_ADMIN_HANDLING.getValue()), sku.getAfterSaleStatus());
        }
        // Once all products are in refund, the detail screen no longer offers the whole-order
        // refund entry.
        Forms.gone("Refundable pre-sale");
    }

    /** Starts the app, opens the Me tab, checks the menu's badge against the server and opens the menu's orders. */
    private static ActivityController<? extends Activity> openOrders(String menu) {
        // The app is started anew on each call, so this is the first step of a test.
        ActivityController<? extends Activity> main = Screen.startApp();
        Forms.tap("Me");
        Forms.see(menu);
        // Only Unpaid and To ship have their own status. Every other menu, such as To receive, is
        // counted as shipped orders.
        OrderStatus status = menu.equals("Unpaid") ? OrderStatus.ORDER_WAIT_PAY
                : menu.equals("To ship") ? OrderStatus.ORDER_WAIT_SHIPMENTS : OrderStatus.ORDER_SHIPPED;
        // The count always comes from the seed account, whichever account is logged in.
        int expected = ShopServerRunner.server().orders("13800138000", status.getValue()).size();
        // Polls for up to five seconds until the badge text equals that count, so the list is
        // opened only after the Me tab shows the server's numbers.
        Screen.waitUntil("the badge of " + menu, 5_000, () -> String.valueOf(expected).equals(badge(menu)));
        Forms.tap(menu);
        ActivityController<? extends Activity> orders = Screen.followNext(main.get());
        assertEquals(AllOrderActivity.class, orders.get().getClass());
        return orders;
    }

    /** The count shown beside a menu of the order group, or null. */
    private static String badge(String menu) {
        // Every window is searched. A window whose label has no shown sibling text is passed over
        // and the search moves on.
        for (View w : Screen.windows()) {
            TextView label = (TextView) Screen.find(w, menu);
            if (label != null) {
                // The badge is taken to be a shown text view under the same parent as the label.
                // Hidden siblings are skipped, so if no count is shown the method returns null.
                ViewGroup item = (ViewGroup) label.getParent();
                for (int i = 0; i < item.getChildCount(); i++) {
                    View v = item.getChildAt(i);
                    if (v != label && v instanceof TextView && v.isShown()) {
                        return ((TextView) v).getText().toString();
                    }
                }
            }
        }
        return null;
    }

}
