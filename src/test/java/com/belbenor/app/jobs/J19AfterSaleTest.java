package com.belbenor.app.jobs;

import android.app.Activity;
import android.content.Intent;

import com.belbenor.app.entity.request.AfterSaleApplyParam;
import com.belbenor.app.entity.request.Sku;
import com.belbenor.app.entity.response.OrderEntity;
import com.belbenor.app.entity.response.order.AfterSaleDetailEntity;
import com.belbenor.app.enumerate.OrderGetStatus;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * J19: a refund for one product of a completed order: choose "Refund only", pick a reason and
 * submit.
 */
@RunWith(ShopServerRunner.class)
public class J19AfterSaleTest {
    @Test
    public void refundWithAReasonIsSubmitted() {
        ActivityController<? extends Activity> describe = openTheRefundForm();
        // The reasons open by themselves once loaded.
        Screen.waitForText("商品破损");
        Screen.tapText("商品破损");
        Screen.tapText("Submit");
        Screen.waitForText("Request submitted");
        Screen.waitUntil("the form closes", 5_000, () -> describe.get().isFinishing());
        OrderEntity order = Orders.detail(((EnterApplySaleDescribeActivity) describe.get()).getIntent()
                .<AfterSaleApplyParam>getParcelableExtra("data").getOrderNumber());
        assertNotNull("the product is in after-sale", order.getSkus().get(0).getAfterSaleStatus());
    }

    @Test
    public void firstReasonNeedsADescription() {
        ActivityController<? extends Activity> describe = openTheRefundForm();
        Screen.waitForText("商品与描述不符");
        Screen.tapText("商品与描述不符");
        Screen.tapText("Submit");
        Screen.waitForText("Please enter a refund reason");
        assertFalse(describe.get().isFinishing());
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

    /**
     * A completed order's first product, opened the way its product row does
     * (ItemOrderProductVModel.applyOrderSale: the order number and the SKU), then "Refund only".
     */
    private static ActivityController<? extends Activity> openTheRefundForm() {
        Session.logIn("13800138000");
        OrderEntity completed = Orders.list(OrderGetStatus.ORDER_GET_COMPLETE.getValue()).get(0);
        AfterSaleApplyParam param = new AfterSaleApplyParam();
        param.setOrderNumber(completed.getNumber());
        param.setSku(new Sku(completed.getSkus().get(0).getId()));
        ActivityController<ApplySaleActivity> apply = Screen.launch(ApplySaleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ApplySaleActivity.class).putExtra("data", param));

        Screen.waitForText("Refund only");
        Screen.tapText("Refund only");
        ActivityController<? extends Activity> describe = Screen.followNext(apply.get());
        assertEquals(EnterApplySaleDescribeActivity.class, describe.get().getClass());
        return describe;
    }
}
