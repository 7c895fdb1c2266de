/*
 * Covers the order screen from "Buy now" through the failed payment, using the test shop server's
 * order lists as the record of what was created. buyNow starts the app, taps the first banner's
 * serum, confirms the default SKU and returns the order screen. Other tests seed a cart and check
 * out instead. Each test counts unpaid orders before and after, so a refusal shows as an unchanged
 * count. Prices trace as the shown list price plus 9.1% on the subtotal, after any coupon.
 * Buyer-row checks are exercised directly on ItemOrderSubscriberInfoVModel, with their toasts read
 * through ShadowToast.
 */
package com.belbenor.app.jobs;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.belbenor.app.R;
import com.belbenor.app.enumerate.OrderStatus;
import com.belbenor.app.testing.Orders;
import com.belbenor.app.testing.Screen;
import com.belbenor.app.testing.Session;
import com.belbenor.app.testing.ShopServerRunner;
import com.belbenor.app.view.activity.WebTradingLimitActivity;
import com.belbenor.app.view.activity.address.AddressManagerActivity;
import com.belbenor.app.view.activity.order.OrderPayStateActivity;
import com.belbenor.app.view.activity.order.SubmitOrderActivity;
import com.belbenor.app.viewmodel.item.order.ItemOrderSubscriberInfoVModel;
import com.belbenor.app.web.bridge.RuleAgreementBridge;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J16: submit an order from a product's "Buy now": the order screen opens with the default address,
 * the buyer the account holds and the total the server computed. The buyer row (real name and
 * Chinese ID card) must be complete before the pay channel dialog may open. Submitted, the order is
 * paid through Alipay or WeChat, whose apps are not on the device: it stays unpaid.
 */
@RunWith(ShopServerRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class J16SubmitOrderTest {

    @Test
    public void buyNowOpensTheOrderThatIsPaidWithAlipayThenWeChatAndStaysUnpaid() {
        Session.logIn("13800138000");
        ActivityController<? extends Activity> submit = buyNow();
        assertEquals(SubmitOrderActivity.class, submit.get().getClass());
        // the default address and the buyer the account holds are filled in
        Forms.see("北京市北京市朝阳区建国路 88 号");
        Forms.see("11010519491231002X");
        Forms.see("¥652.42");
        // No unpaid order exists yet, so the single one counted later is the order this submission
        // made.
        assertTrue(ShopServerRunner.server().orders("13800138000", OrderStatus.ORDER_WAIT_PAY.getValue()).isEmpty());

        Forms.tap("Submit order");
        // the user allows the phone and storage permissions the pay step asks for
        Screen.allowPermissions(submit.get());
        Forms.see("Choose payment method");
        Forms.tap("Alipay");
        // no Alipay app here: the payment fails and the pay result screen offers to pay again
        ActivityController<? extends Activity> state = Screen.followNext(submit.get());
        assertEquals(OrderPayStateActivity.class, state.get().getClass());
        // The order screen closes once payment starts, leaving the pay result screen in front.
        Screen.waitClosed(submit);
        Forms.see("Payment failed");
        List<String> unpaid = ShopServerRunner.server().orders("13800138000", OrderStatus.ORDER_WAIT_PAY.getValue());
        assertEquals(1, unpaid.size());

        Forms.tap("Pay again");
        Screen.allowPermissions(state.get());
        Forms.see("Choose payment method");
        Forms.tap("WeChat");
        // no WeChat app either: the SDK finds none and the order still waits for payment
        Forms.see("Please install WeChat");
        Forms.see("Pay again");
        // The unchanged list shows that paying again reuses the existing order and creates no new
        // one.
        assertEquals(unpaid, ShopServerRunner.server().orders("13800138000", OrderStatus.ORDER_WAIT_PAY.getValue()));
    }

    /** An account without an address is asked to add one, and no order is made. */
    @Test
    public void noAddressIsAskedFor() {
        Session.register("13600136000");
        // register makes a fresh account with no address, unlike the logged-in account above.
        buyNow();
        Forms.see("¥652.42");
        Forms.tap("Submit order");
        Forms.see("Please add a delivery address");
        assertTrue(ShopServerRunner.server().orders("13600136000", OrderStatus.ORDER_WAIT_PAY.getValue()).isEmpty());
    }

    @Test
    public void buyerRowChecksNameThenIdCardThenItsCheckDigit() {
        assertRefused("", "11010519491231002X", "Please enter the buyer name");
        assertRefused("张三", "", "Please enter the buyer ID card number");
        // The number is well formed but its final check character does not match, so the refusal
        // comes from the check-digit rule.
        assertRefused("张三", "110105194912310021", "The ID card number is not valid");

        // Clearing toasts first lets the count of zero below prove that complete entries raise
        // none.
        ShadowToast.reset();
        assertTrue(new ItemOrderSubscriberInfoVModel("张三", "11010519491231002X").isEnterComplete());
        // A lower-case x as the check character passes the same as upper case.
        assertTrue(new ItemOrderSubscriberInfoVModel("张三", "11010519491231002x").isEnterComplete());
        ShadowLooper.idleMainLooper();
        assertEquals(0, ShadowToast.shownToastCount());
    }

    private static void assertRefused(String name, String idCard, String toast) {
        // isEnterComplete both returns the answer and posts the toast. The main looper is idled so
        // the toast is shown before it is read.
        assertFalse(new ItemOrderSubscriberInfoVModel(name, idCard).isEnterComplete());
        ShadowLooper.idleMainLooper();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** From the app's start, the first banner's product (the serum) bought now: its order form. */
    private static ActivityController<? extends Activity> buyNow() {
        ActivityController<? extends Activity> main = Screen.startApp();
        Screen.waitUntil("the banners", 15_000, () -> firstBanner() != null);
        Screen.tap(firstBanner());
        ActivityController<? extends Activity> detail = Screen.followNext(main.get());
        // The dialog's preselected SKU is confirmed unchanged, which is the ¥652.42 serum line the
        // tests expect.
        Forms.tap("Buy now");
        Forms.tap("Confirm");
        // The order screen is started by the detail activity, so it is followed from there and not
        // from main.
        return Screen.followNext(detail.get());
    }

    /** The first banner image on screen (a clickable image as wide as the screen): the serum. */
    private static View firstBanner() {
        for (View w : Screen.windows()) {
            View found = first(w);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View first(View v) {
        if (!v.isShown()) {
            return null;
        }
        // Comparing with the root view's width holds at any depth of the recursion.
        if (v instanceof ImageView && v.isClickable() && v.getWidth() == v.getRootView().getWidth()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = first(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The order form before paying: the coupon row lists the coupons usable for this total and the
     * one chosen is priced by a new pre-order; the address row opens the addresses to choose from
     * and the one tapped comes back to the order; an unticked agreement box stops the submission.
     */
    @Test
    public void couponAddressAndAgreementOnTheOrderForm() {
        Session.logIn("13800138000");
        Orders.addAddress("李雷", "13700137000", "中关村大街 1 号", false);
        // This count is the baseline; only a change from it would mean an order was created.
        int unpaid = ShopServerRunner.server().orders("13800138000", OrderStatus.ORDER_WAIT_PAY.getValue()).size();
        ActivityController<? extends Activity> submit = buyNow();
        View order = submit.get().getWindow().getDecorView();
        Forms.see("¥652.42");

        // of the account's three coupons one is usable: the other is used, the third expired
        int preOrders = ShopServerRunner.server().calls("/api/order/pre-order");
        Forms.reveal(order, "Coupons");
        Forms.tap("Coupons");
        Forms.see("Do not use a coupon");
        assertEquals(1, Collections.frequency(Forms.shown(), "20.00 off orders over 199.00"));
        Forms.tap("20.00 off orders over 199.00");
        Forms.see("-¥20.00");
        // The coupon comes off before tax: (598.00 − 20.00) × 1.091 = 630.598, shown as ¥630.60,
        // and not 652.42 − 20.00 = 632.42.
        Forms.see("¥630.60");
        assertEquals(preOrders + 1, ShopServerRunner.server().calls("/api/order/pre-order"));

        Forms.reveal(order, "北京市北京市朝阳区建国路 88 号");
        Forms.tap("北京市北京市朝阳区建国路 88 号");
        ActivityController<? extends Activity> addresses = Screen.followNext(submit.get());
        assertEquals(AddressManagerActivity.class, addresses.get().getClass());
        Forms.tap("李雷");
        // The address screen's result goes back to the order screen, which then shows the tapped
        // address.
        Screen.returnResult(addresses, submit.get());
        Forms.see("北京市北京市海淀区中关村大街 1 号");

        // the box is ticked for an account that ordered before; unticked it stops the order
        Forms.reveal(order, AGREEMENT);
        // The check box is the first child of the agreement text's parent.
        CheckBox box = (CheckBox) ((ViewGroup) textView(order, AGREEMENT).getParent()).getChildAt(0);
        Screen.tap(box);
        Forms.tap("Submit order");
        Forms.see("Please accept the user agreement and privacy policy");
        // ticked, the order goes on to ask for what the pay dialog needs
        Screen.tap(box);
        Forms.tap("Submit order");
        // A request for the phone state permission shows the submission got past the agreement
        // check. No permission is granted here, and the order count stays as before.
        assertTrue(Arrays.asList(shadowOf(submit.get()).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.READ_PHONE_STATE));
        assertEquals(unpaid, ShopServerRunner.server().orders("13800138000", OrderStatus.ORDER_WAIT_PAY.getValue()).size());
    }

    /**
     * A new account's first order, from the cart: its agreement box opens the agreement page, after
     * whose Disagree the order is refused, and whose Agree ticks the box; the order then goes on to
     * the pay dialog and waits unpaid.
     */
    @Test
    public void aFirstOrderIsAgreedOnTheAgreementPage() {
        Session.register("13500135000");
        Orders.addAddress("王五", "13500135000", "学院路 3 号", true);
        Orders.addToCart("P1001", "P1001-50", 1);
        Orders.addToCart("P1003", "P1003-1", 1);
        ActivityController<? extends Activity> main = Screen.startApp();
        Forms.tap("Cart");
        Forms.reveal(main.get().getWindow().getDecorView(), "Checkout Direct from Japan(2)");
        Forms.tap("Checkout Direct from Japan(2)");
        ActivityController<? extends Activity> submit = Screen.followNext(main.get());
        View order = submit.get().getWindow().getDecorView();
        Forms.see("北京市北京市海淀区学院路 3 号");
        View[] hint = new View[1];
        // The buyer row is found through its hint view. The parent's child 0 is the name field and
        // child 1 is the ID field.
        Screen.waitUntil("the buyer row", 15_000, () -> (hint[0] = submit.get().findViewById(R.id.tv_subscriber_hint)) != null);
        ViewGroup buyer = (ViewGroup) hint[0].getParent();
        ((EditText) buyer.getChildAt(0)).setText("王五");
        ((EditText) buyer.getChildAt(1)).setText("11010519491231002X");

        Forms.reveal(order, AGREEMENT);
        CheckBox box = (CheckBox) ((ViewGroup) textView(order, AGREEMENT).getParent()).getChildAt(0);
        // A new account's box starts unticked, unlike the box of the account in the earlier test.
        assertFalse(box.isChecked());
        // Disagree leaves the box unticked, so the next submission is refused.
        answerAgreement(submit, box, false);
        Forms.tap("Submit order");
        Forms.see("Please accept the user agreement and privacy policy");

        answerAgreement(submit, box, true);
        assertTrue(box.isChecked());
        Forms.tap("Submit order");
        Screen.allowPermissions(submit.get());
        Forms.see("Choose payment method");
        Forms.tap("Alipay");
        // no Alipay app here: the pay result screen shows the order unpaid
        Screen.followNext(submit.get());
        Screen.waitClosed(submit);
        Forms.see("Payment failed");
        // The channel's two lines became a single unpaid order.
        assertEquals(1, ShopServerRunner.server().orders("13500135000", OrderStatus.ORDER_WAIT_PAY.getValue()).size());
    }

    /**
     * Taps the agreement box and, on the agreement page it opens, the page's Agree or Disagree,
     * which calls the bridge the app gave the page.
     */
    private static void answerAgreement(ActivityController<? extends Activity> submit, CheckBox box, boolean agree) {
        Screen.tap(box);
        ActivityController<? extends Activity> page = Screen.followNext(submit.get());
        Forms.waitForPage(page, "/h5/page/login");
        RuleAgreementBridge bridge = (RuleAgreementBridge) shadowOf(Forms.web(page.get().getWindow().getDecorView()))
                .getJavascriptInterface("belbenor");
        if (agree) {
            bridge.agreeRule();
        } else {
            bridge.disagreeRule();
        }
        // The page's result returns to the order screen, where Agree ticks the box.
        Screen.returnResult(page, submit.get());
    }

    /**
     * The cross-border limits checked when the order is created: above the single order's limit a
     * hint dialog asks to split it; one fewer in the cart keeps to that limit, but not to what is
     * left of the buyer's yearly quota, whose dialog offers the limit check page. No order is made.
     */
    @Test
    public void crossBorderLimitsOpenTheirDialogs() {
        Session.logIn("13900139000");
        Orders.addAddress("李四", "13900139000", "建国路 1 号", false);
        // orders of this year for the same buyer: 21754.54 of the yearly 26000.00
        for (int i = 0; i < 6; i++) {
            Orders.place(i < 2 ? "P1001-75" : "P1001-50", 5, "李四", "110105199304010026");
        }
        Orders.addToCart("P1001", "P1001-75", 5);
        Orders.addToCart("P1001", "P1001-50", 2);
        ActivityController<? extends Activity> main = Screen.startApp();
        Forms.tap("Cart");
        View cart = main.get().getWindow().getDecorView();
        Forms.reveal(cart, "Checkout Direct from Japan(7)");
        Forms.tap("Checkout Direct from Japan(7)");
        ActivityController<? extends Activity> submit = Screen.followNext(main.get());
        // (5 × 798.00 + 2 × 598.00) × 1.091 = 5186.00 × 1.091 = 5657.926, shown as ¥5657.93, which
        // is above the single-order limit of 5000.00.
        Forms.see("¥5657.93");
        Forms.tap("Submit order");
        // The limit dialog appears only after a pay channel is chosen, so the permission is
        // granted and Alipay tapped first.
        Screen.allowLastRequest(submit.get());
        Screen.step();
        Forms.tap("Alipay");
        Forms.see("跨境商品单笔订单金额不能超过 5000.00 元，请分开下单");
        Forms.tap("Got it");
        submit.get().onBackPressed();
        Screen.waitClosed(submit);

        Forms.reveal(cart, "75ml");
        // The "−" is found within the parent of the 75ml text, the row of that line, and lowers it
        // from 5 to 4.
        Screen.tap(textView(((View) textView(cart, "75ml").getParent()), "−"));
        Forms.reveal(cart, "Checkout Direct from Japan(6)");
        Forms.tap("Checkout Direct from Japan(6)");
        submit = Screen.followNext(main.get());
        // (4 × 798.00 + 2 × 598.00) × 1.091 = 4787.308, shown as ¥4787.31. That is within 5000.00
        // but above the 26000.00 − 21754.54 = 4245.46 left for the year.
        Forms.see("¥4787.31");
        Forms.tap("Submit order");
        Screen.allowLastRequest(submit.get());
        Screen.step();
        Forms.tap("Alipay");
        Forms.see("该购买人本年度跨境消费额度不足：已用 21754.54 元，年度额度 26000.00 元");
        Forms.tap("Purchase limit check");
        assertEquals(WebTradingLimitActivity.class, Screen.followNext(submit.get()).get().getClass());
        // The six unpaid orders are those placed in setup, so neither attempt created one.
        assertEquals(6, ShopServerRunner.server().orders("13900139000", OrderStatus.ORDER_WAIT_PAY.getValue()).size());
    }

    private static final String AGREEMENT = "I have read and agree to the User Agreement and Privacy Policy";

    /**
     * Matches the exact string and, unlike first above, also searches views that are not shown.
     */
    private static TextView textView(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView f = textView(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
