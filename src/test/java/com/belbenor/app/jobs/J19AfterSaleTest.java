package com.belbenor.app.jobs;

import android.app.Activity;

import com.belbenor.app.entity.response.order.AfterSaleDetailEntity;
import com.belbenor.app.enumerate.OrderStatus;
import com.belbenor.app.enumerate.AfterSaleStatus;
import com.belbenor.app.enumerate.AfterSaleType;
import com.belbenor.app.testing.Orders;
import com.belbenor.app.testing.Screen;
import com.belbenor.app.testing.Session;
import com.belbenor.app.testing.ShopServerRunner;
import com.belbenor.app.view.activity.order.ApplySaleActivity;
import com.belbenor.app.view.activity.order.EnterApplySaleDescribeActivity;
import com.belbenor.app.viewmodel.item.order.ItemAfterSaleBottomVModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * J19: a refund for one product of a completed order, from its detail screen: choose "Refund
 * only", pick a reason and submit.
 */
@RunWith(ShopServerRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class J19AfterSaleTest {
    @Test
    public void refundWithAReasonIsSubmittedAndTheFirstReasonNeedsADescription() {
        Session.logIn("13800138000");
        ActivityController<? extends Activity> detail = openTheCompletedOrder();
        String number = ShopServerRunner.server().orders("13800138000", OrderStatus.ORDER_COMPLETE.getValue()).get(0);

        // the last product's after-sale entry, first with the reason that needs a description
        Forms.tap("Pre-sale after-sales");
        ActivityController<? extends Activity>[] form = refundOnly(detail);
        Screen.waitForText("商品与描述不符");
        Screen.tapText("商品与描述不符");
        Screen.tapText("Submit");
        Screen.waitForText("Please enter a refund reason");
        assertFalse(form[1].get().isFinishing());
        // back to the order, and the same entry again with another reason
        for (ActivityController<? extends Activity> screen : new ActivityController[] {form[1], form[0]}) {
            screen.get().finish();
            screen.pause().stop().destroy();
        }

        Forms.tap("Pre-sale after-sales");
        ActivityController<? extends Activity>[] again = refundOnly(detail);
        Screen.waitForText("商品破损");
        Screen.tapText("商品破损");
        Screen.tapText("Submit");
        Screen.waitForText("Request submitted");
        Screen.waitUntil("the form closes", 5_000, () -> again[1].get().isFinishing());
        assertNotNull("the product is in after-sale", Orders.detail(number).getSkus().get(1).getAfterSaleStatus());
    }

    @Test
    public void footerButtonsFollowTheAfterSaleState() {
        ItemAfterSaleBottomVModel closed = footer(AfterSaleStatus.AFTER_SCALE_CLOSE, AfterSaleType.REFUND, "");
        assertTrue(closed.getShowAgainApply().get());
        assertFalse(closed.getShowRepealApply().get() || closed.getShowEnterLogistics().get());

        ItemAfterSaleBottomVModel waiting = footer(AfterSaleStatus.AFTER_SCALE_BUYER_APPLYING, AfterSaleType.REFUND, "");
        assertTrue(waiting.getShowRepealApply().get());

        // A return waits for the buyer's tracking number once the shop handles it.
        assertTrue(footer(AfterSaleStatus.AFTER_SCALE_ADMIN_HANDLING, AfterSaleType.REFUND_RETURN, "").getShowEnterLogistics().get());
        assertFalse(footer(AfterSaleStatus.AFTER_SCALE_ADMIN_HANDLING, AfterSaleType.REFUND, "").getShowBottom().get());
        ItemAfterSaleBottomVModel sent = footer(AfterSaleStatus.AFTER_SCALE_ADMIN_HANDLING, AfterSaleType.REFUND_RETURN, "SF1");
        assertTrue(sent.getShowViewLogistics().get());
        assertFalse(sent.getShowEnterLogistics().get());
    }

    private static ItemAfterSaleBottomVModel footer(AfterSaleStatus status, AfterSaleType type, String expressNumber) {
        AfterSaleDetailEntity entity = new AfterSaleDetailEntity();
        entity.setStatus(status.getValue());
        entity.setType(type.getValue());
        entity.setExpressNumber(expressNumber);
        return new ItemAfterSaleBottomVModel(entity);
    }

    /** From the app's start: Me -> To review -> the completed order's detail. */
    private static ActivityController<? extends Activity> openTheCompletedOrder() {
        ActivityController<? extends Activity> main = Screen.startApp();
        Forms.tap("Me");
        Forms.tap("To review");
        ActivityController<? extends Activity> orders = Screen.followNext(main.get());
        Forms.tap(ShopServerRunner.server().orders("13800138000", OrderStatus.ORDER_COMPLETE.getValue()).get(0));
        return Screen.followNext(orders.get());
    }

    /** The after-sale entry opened the choice of refund type: "Refund only"; returns that screen and the form. */
    @SuppressWarnings("unchecked")
    private static ActivityController<? extends Activity>[] refundOnly(ActivityController<? extends Activity> detail) {
        ActivityController<? extends Activity> apply = Screen.followNext(detail.get());
        assertEquals(ApplySaleActivity.class, apply.get().getClass());
        Screen.waitForText("Refund only");
        Screen.tapText("Refund only");
        ActivityController<? extends Activity> describe = Screen.followNext(apply.get());
        assertEquals(EnterApplySaleDescribeActivity.class, describe.get().getClass());
        return new ActivityController[] {apply, describe};
    }
}
