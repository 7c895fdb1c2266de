/*
 * Walks after-sale flows as the seed account against one test shop server shared by the whole
 * class. It covers a refund requested from a completed order's detail, a carrier and tracking
 * number added to an approved return, and the withdrawal of a return. It also checks the footer
 * view model's buttons directly for each state. Requests made through Orders and approved through
 * the server skip the screens not under test. openAfterSale finds the order's row by its number
 * and taps the status below it, because other orders' rows can show the same status text.
 */
package com.belbenor.app.jobs;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belbenor.app.R;
import com.belbenor.app.entity.response.order.AfterSaleDetailEntity;
import com.belbenor.app.enumerate.OrderStatus;
import com.belbenor.app.enumerate.AfterSaleStatus;
import com.belbenor.app.enumerate.AfterSaleType;
import com.belbenor.app.testing.Orders;
import com.belbenor.app.testing.Screen;
import com.belbenor.app.testing.Session;
import com.belbenor.app.testing.ShopServerRunner;
import com.belbenor.app.view.activity.order.AfterSaleOperatesActivity;
import com.belbenor.app.view.activity.order.AfterSaleOrderActivity;
import com.belbenor.app.view.activity.order.ApplySaleActivity;
import com.belbenor.app.view.activity.order.EnterApplySaleDescribeActivity;
import com.belbenor.app.view.activity.order.EnterSaleLogisticsActivity;
import com.belbenor.app.view.activity.order.SearchLogisticsCompanyActivity;
import com.belbenor.app.viewmodel.item.order.ItemAfterSaleBottomVModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * J19: a refund for one product of a completed order, from its detail screen: choose "Refund
 * only", pick a reason and submit; a return and refund, from Me -> After-sales: its carrier and
 * tracking number once the shop approved it, or its withdrawal.
 */
@RunWith(ShopServerRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class J19AfterSaleTest {
    /**
     * The first reason is refused with a prompt and the form stays open. After backing out to the
     * order, a second reason submits and closes the form.
     */
    @Test
    public void refundWithAReasonIsSubmittedAndTheFirstReasonNeedsADescription() {
        Session.logIn("13800138000");
        ActivityController<? extends Activity> detail = openTheCompletedOrder();
        // The completed order's number is read so its products can be checked on the server at the
        // end.
        String number = ShopServerRunner.server().orders("13800138000", OrderStatus.ORDER_COMPLETE.getValue()).get(0);

        // the last product's after-sale entry, first with the reason that needs a description
        Forms.tap("Pre-sale after-sales");
        // refundOnly returns the refund type screen and the reason form, in that order.
        ActivityController<? extends Activity>[] form = refundOnly(detail);
        Screen.waitForText("商品与描述不符");
        Screen.tapText("商品与描述不符");
        Screen.tapText("Submit");
        Screen.waitForText("Please enter a refund reason");
        // The form is not finishing while it still waits for a description.
        assertFalse(form[1].get().isFinishing());
        // back to the order, and the same entry again with another reason
        for (ActivityController<? extends Activity> screen : new ActivityController[] {form[1], form[0]}) {
            screen.get().finish();
            // Each screen is driven through pause, stop and destroy, the form before the type
            // screen, so the detail screen is in front for the next tap.
            screen.pause().stop().destroy();
        }

        Forms.tap("Pre-sale after-sales");
        ActivityController<? extends Activity>[] again = refundOnly(detail);
        Screen.waitForText("商品破损");
        Screen.tapText("商品破损");
        Screen.tapText("Submit");
        Screen.waitForText("Request submitted");
        // Polls for up to five seconds until the submitted form is finishing.
        Screen.waitUntil("the form closes", 5_000, () -> again[1].get().isFinishing());
        // Only that the product at index 1 has some after-sale status is checked, not which status
        // it is.
        assertNotNull("the product is in after-sale", Orders.detail(number).getSkus().get(1).getAfterSaleStatus());
    }

    @Test
    public void approvedReturnTakesASearchedCarrierAndATrackingNumber() {
        Session.logIn("13800138000");
        // the shipped order: the completed one's products are the other tests' (one server for the class)
        String number = ShopServerRunner.server().orders("13800138000", OrderStatus.ORDER_SHIPPED.getValue()).get(0);
        // The return is requested and approved directly on the server, so the screens start from
        // the approved state.
        String afterSale = Orders.applyReturn(number, 0, 2);
        ShopServerRunner.server().approveAfterSale(afterSale);
        // The approved status text picks out this request's row below the order's number.
        ActivityController<? extends Activity> detail = openAfterSale(number, R.string.str_after_sale_apply_approved);

        Forms.tap("Add tracking number");
        ActivityController<? extends Activity> parcel = Screen.followNext(detail.get());
        assertEquals(EnterSaleLogisticsActivity.class, parcel.get().getClass());
        // Submitting with a tracking number but no carrier must be refused with a prompt.
        Forms.type("Please enter the tracking number", "YT2026121499");
        Forms.tap("Submit");
        Forms.see("Please choose a carrier");
        Screen.tap(parcel.get().findViewById(R.id.slot_1));
        ActivityController<? extends Activity> carriers = Screen.followNext(parcel.get());
        assertEquals(SearchLogisticsCompanyActivity.class, carriers.get().getClass());
        Forms.see("EMS");
        Forms.type("Enter the carrier name", "圆通");
        // Typing filters the carrier list, so an entry that does not match the query leaves it.
        Forms.gone("EMS");
        Forms.tap("圆通速递");
        // returnResult brings the chosen carrier back to the parcel form, which must then show it.
        Screen.returnResult(carriers, parcel.get());
        Forms.see("圆通速递");
        Forms.tap("Submit");
        Forms.see("Request submitted");
        Screen.waitClosed(parcel);
        // The server's summary is the status value, the carrier and the number separated by
        // spaces. It proves the request moved to admin handling with both values stored.
        assertEquals(AfterSaleStatus.AFTER_SCALE_ADMIN_HANDLING.getValue() + " 圆通速递 YT2026121499",
                ShopServerRunner.server().afterSale(afterSale));
        // the request now shows the parcel's tracking instead of asking for it
        Forms.see("Tracking details");
        assertFalse(Forms.shown().contains("Add tracking number"));
    }

    @Test
    public void returnRequestIsListedAndWithdrawn() {
        Session.logIn("13800138000");
        String number = ShopServerRunner.server().orders("13800138000", OrderStatus.ORDER_COMPLETE.getValue()).get(0);
        String afterSale = Orders.applyReturn(number, 0, 4);
        // A request that has not been approved shows the in-progress status text, so that text
        // selects its row.
        openAfterSale(number, R.string.str_after_sale_apply_approved_doing);
        Forms.see("提交售后申请");
        Forms.tap("Withdraw request");
        Forms.see("Request withdrawn");
        // The summary of a withdrawn request is only its status value, with no carrier or number
        // after it.
        assertEquals(String.valueOf(AfterSaleStatus.AFTER_SALE_CANCEL.getValue()), ShopServerRunner.server().afterSale(afterSale));
        // the request reloads with its cancellation and offers no second withdrawal
        Forms.see("买家取消售后");
        Forms.gone("Withdraw request");
    }

    @Test
    public void footerButtonsFollowTheAfterSaleState() {
        // Builds the footer straight from an entity, with no screens involved. A closed refund
        // offers applying again and nothing else.
        ItemAfterSaleBottomVModel closed = footer(AfterSaleStatus.AFTER_SCALE_CLOSE, AfterSaleType.REFUND, "");
        assertTrue(closed.getShowAgainApply().get());
        assertFalse(closed.getShowRepealApply().get() || closed.getShowEnterLogistics().get());

        ItemAfterSaleBottomVModel waiting = footer(AfterSaleStatus.AFTER_SCALE_BUYER_APPLYING, AfterSaleType.REFUND, "");
        assertTrue(waiting.getShowRepealApply().get());

        // A return waits for the buyer's tracking number once the shop handles it.
        assertTrue(footer(AfterSaleStatus.AFTER_SCALE_ADMIN_HANDLING, AfterSaleType.REFUND_RETURN, "").getShowEnterLogistics().get());
        // A plain refund in admin handling shows no footer at all.
        assertFalse(footer(AfterSaleStatus.AFTER_SCALE_ADMIN_HANDLING, AfterSaleType.REFUND, "").getShowBottom().get());
        // A non-empty express number moves a return in admin handling from entering tracking to
        // viewing it.
        ItemAfterSaleBottomVModel sent = footer(AfterSaleStatus.AFTER_SCALE_ADMIN_HANDLING, AfterSaleType.REFUND_RETURN, "SF1");
        assertTrue(sent.getShowViewLogistics().get());
        assertFalse(sent.getShowEnterLogistics().get());
    }

    /**
     * Only the status, type and express number are set on the entity. Every other field keeps its
     * default.
     */
    private static ItemAfterSaleBottomVModel footer(AfterSaleStatus status, AfterSaleType type, String expressNumber) {
        AfterSaleDetailEntity entity = new AfterSaleDetailEntity();
        entity.setStatus(status.getValue());
        entity.setType(type.getValue());
        entity.setExpressNumber(expressNumber);
        return new ItemAfterSaleBottomVModel(entity);
    }

    /** From the app's start: Me -> To review -> the completed order's detail. */
    private static ActivityController<? extends Activity> openTheCompletedOrder() {
        // To review lists the completed orders, and the first completed order on the server is
        // tapped by its number.
        ActivityController<? extends Activity> main = Screen.startApp();
        Forms.tap("Me");
        Forms.tap("To review");
        ActivityController<? extends Activity> orders = Screen.followNext(main.get());
        Forms.tap(ShopServerRunner.server().orders("13800138000", OrderStatus.ORDER_COMPLETE.getValue()).get(0));
        return Screen.followNext(orders.get());
    }

    /**
     * From the app's start: Me -> After-sales, which lists the order; the status of its product in
     * after-sale opens the request's detail.
     */
    private static ActivityController<? extends Activity> openAfterSale(String number, int status) {
        ActivityController<? extends Activity> main = Screen.startApp();
        Forms.tap("Me");
        Forms.tap("After-sales");
        ActivityController<? extends Activity> list = Screen.followNext(main.get());
        assertEquals(AfterSaleOrderActivity.class, list.get().getClass());
        Forms.see(number);
        // the status below the order's number (another order's product may show the same)
        List<TextView> texts = new ArrayList<>();
        // Collects only shown text views, depth first, so their indexes follow the layout from the
        // top.
        collect(list.get().getWindow().getDecorView(), texts);
        // Finds the first text equal to the order number. get throws if the order is not shown,
        // which fails the test.
        int row = texts.indexOf(texts.stream().filter(t -> number.contentEquals(t.getText())).findFirst().get());
        // The search starts at the number's index, so the first matching status at or after the
        // order's row is chosen and an identical status higher up is skipped. getString turns the
        // resource id into the text shown.
        Screen.tap(texts.subList(row, texts.size()).stream()
                .filter(t -> list.get().getString(status).contentEquals(t.getText())).findFirst().get());
        ActivityController<? extends Activity> detail = Screen.followNext(list.get());
        assertEquals(AfterSaleOperatesActivity.class, detail.get().getClass());
        return detail;
    }

    /** The text views shown under the view, in layout order. */
    private static void collect(View v, List<TextView> out) {
        // isShown also requires every ancestor to be visible, and a hidden group is not entered.
        if (v.isShown() && v instanceof TextView) {
            out.add((TextView) v);
        }
        if (v.isShown() && v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The after-sale entry opened the choice of refund type: "Refund only"; returns that screen and the form. */
    @SuppressWarnings("unchecked")
    private static ActivityController<? extends Activity>[] refundOnly(ActivityController<? extends Activity> detail) {
        // Must be called right after the tap on the after-sale entry, which opens the refund type
        // screen.
        ActivityController<? extends Activity> apply = Screen.followNext(detail.get());
        assertEquals(ApplySaleActivity.class, apply.get().getClass());
        Screen.waitForText("Refund only");
        Screen.tapText("Refund only");
        ActivityController<? extends Activity> describe = Screen.followNext(apply.get());
        assertEquals(EnterApplySaleDescribeActivity.class, describe.get().getClass());
        // Index 0 is the type screen and index 1 is the form. Callers finish the form first.
        return new ActivityController[] {apply, describe};
    }
}
