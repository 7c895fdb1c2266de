package com.belbenor.app.jobs;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belbenor.app.enumerate.OrderStatus;
import com.belbenor.app.testing.Screen;
import com.belbenor.app.testing.Session;
import com.belbenor.app.testing.ShopServerRunner;
import com.belbenor.app.view.activity.order.OrderPayStateActivity;
import com.belbenor.app.view.activity.order.SubmitOrderActivity;
import com.belbenor.app.viewmodel.item.order.ItemOrderSubscriberInfoVModel;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
        ActivityController<? extends Activity> main = Screen.startApp();
        Screen.waitUntil("the banners", 15_000, () -> firstBanner() != null);
        Screen.tap(firstBanner());
        ActivityController<? extends Activity> detail = Screen.followNext(main.get());

        Forms.tap("Buy now");
        Forms.tap("Confirm");
        ActivityController<? extends Activity> submit = Screen.followNext(detail.get());
        assertEquals(SubmitOrderActivity.class, submit.get().getClass());
        // the default address and the buyer the account holds are filled in
        Forms.see("北京市北京市朝阳区建国路 88 号");
        Forms.see("11010519491231002X");
        Forms.see("¥652.42");
        assertTrue(ShopServerRunner.server().orders("13800138000", OrderStatus.ORDER_WAIT_PAY.getValue()).isEmpty());

        Forms.tap("Submit order");
        // the user allows the phone and storage permissions the pay step asks for
        Screen.allowPermissions(submit.get());
        Forms.see("Choose payment method");
        Forms.tap("Alipay");
        // no Alipay app here: the payment fails and the pay result screen offers to pay again
        ActivityController<? extends Activity> state = Screen.followNext(submit.get());
        assertEquals(OrderPayStateActivity.class, state.get().getClass());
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
        assertEquals(unpaid, ShopServerRunner.server().orders("13800138000", OrderStatus.ORDER_WAIT_PAY.getValue()));
    }

    @Test
    public void buyerRowChecksNameThenIdCardThenItsCheckDigit() {
        assertRefused("", "11010519491231002X", "Please enter the buyer name");
        assertRefused("张三", "", "Please enter the buyer ID card number");
        assertRefused("张三", "110105194912310021", "The ID card number is not valid");

        ShadowToast.reset();
        assertTrue(new ItemOrderSubscriberInfoVModel("张三", "11010519491231002X").isEnterComplete());
        assertTrue(new ItemOrderSubscriberInfoVModel("张三", "11010519491231002x").isEnterComplete());
        ShadowLooper.idleMainLooper();
        assertEquals(0, ShadowToast.shownToastCount());
    }

    private static void assertRefused(String name, String idCard, String toast) {
        assertFalse(new ItemOrderSubscriberInfoVModel(name, idCard).isEnterComplete());
        ShadowLooper.idleMainLooper();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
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
}
