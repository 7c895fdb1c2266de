/*
 * Builds bottom-row view models straight from a status, an evaluate status and the seconds left to
 * pay, then reads their observable show flags. A second test advances Robolectric's main looper by
 * hand to run the unpaid order's countdown. It checks the remaining-time text partway through,
 * then checks that the end callback fires and the countdown row is hidden once time runs out.
 */
package com.belbenor.app.viewmodel.item.order;

import android.os.Looper;

import com.belbenor.app.enumerate.OrderEvaluateStatus;
import com.belbenor.app.enumerate.OrderStatus;
import com.belbenor.app.helper.order.OrderOperationHelper;
import com.belbenor.app.testing.ShopServerRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The bottom row of an order in the order lists: which actions each status offers, and the unpaid
 * order's countdown to its payment deadline.
 */
@RunWith(ShopServerRunner.class)
public class ItemOrderBottomVModelTest {

    @Test
    public void menusFollowTheOrderStatus() {
        ItemOrderBottomVModel unpaid = menu(OrderStatus.ORDER_WAIT_PAY, OrderEvaluateStatus.WAIT_EVALUATE, 0);
        // Each show flag is an observable field read with get(); pay and cancel must both be on
        // for an unpaid order.
        assertTrue(unpaid.getShowPay().get() && unpaid.getShowCancel().get());
        assertFalse(unpaid.getShowDelete().get() || unpaid.getShowLogistics().get());

        ItemOrderBottomVModel shipped = menu(OrderStatus.ORDER_SHIPPED, OrderEvaluateStatus.WAIT_EVALUATE, 0);
        assertTrue(shipped.getShowLogistics().get() && shipped.getShowConfirmReceipt().get());
        assertFalse(shipped.getShowCancel().get() || shipped.getShowDelete().get());

        // A closed order offers delete, but not pay, logistics or a review.
        ItemOrderBottomVModel closed = menu(OrderStatus.ORDER_CLOSED, OrderEvaluateStatus.WAIT_EVALUATE, 0);
        assertTrue(closed.getShowDelete().get());
        assertFalse(closed.getShowPay().get() || closed.getShowLogistics().get() || closed.getShowComment().get());

        // only a completed order still waiting for its review offers the review
        assertTrue(menu(OrderStatus.ORDER_COMPLETE, OrderEvaluateStatus.WAIT_EVALUATE, 0).getShowComment().get());
        assertFalse(menu(OrderStatus.ORDER_COMPLETE, OrderEvaluateStatus.COMPLETE_EVALUATE, 0).getShowComment().get());
    }

    @Test
    public void anUnpaidOrderCountsDownToItsDeadlineThenAsksForARefresh() {
        // 90 seconds are left to pay.
        ItemOrderBottomVModel unpaid = menu(OrderStatus.ORDER_WAIT_PAY, OrderEvaluateStatus.WAIT_EVALUATE, 90);
        AtomicBoolean ended = new AtomicBoolean();
        // The flag records the end callback, so the test can see that the countdown asked for a
        // refresh.
        unpaid.setCountDownEndCallback(() -> ended.set(true));
        assertTrue(unpaid.getShowRemainPaymentTime().get());

        // The countdown advances only while the looper is idled. After 30 of the 90 seconds, 60
        // remain, and the text shows them as hours, minutes and seconds: 00:01:00.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("00:01:00 left to pay", unpaid.getRemainPaymentTimeText().get());
        // A further 61 seconds make 91, one second past the deadline, which is enough for the last
        // tick to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(ended.get());
        assertFalse(unpaid.getShowRemainPaymentTime().get());

        // no time left, or not unpaid: no countdown
        assertFalse(menu(OrderStatus.ORDER_WAIT_PAY, OrderEvaluateStatus.WAIT_EVALUATE, 0).getShowRemainPaymentTime().get());
        // An order that is not unpaid shows no countdown, even when given 90 seconds.
        assertFalse(menu(OrderStatus.ORDER_SHIPPED, OrderEvaluateStatus.WAIT_EVALUATE, 90).getShowRemainPaymentTime().get());
    }

    /**
     * Wraps the constructor with a fixed order number, N1, and with both trailing boolean
     * arguments always false.
     */
    private static ItemOrderBottomVModel menu(OrderStatus status, OrderEvaluateStatus evaluate, long remainSeconds) {
        return new ItemOrderBottomVModel(new OrderOperationHelper(), status, "N1", evaluate, remainSeconds, false, false);
    }
}
