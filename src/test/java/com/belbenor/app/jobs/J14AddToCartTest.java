/*
 * Adds products to the cart in two ways and checks the server's cart after each. The first path
 * taps the first home banner to reach the serum's product page. There "Add to bag" first asks for
 * a login, then opens the attributes dialog, where a size and a count are picked. The second path
 * returns to the main screen, scrolls the home list until the nappies card shows, and taps its
 * cart icon; the dialog must refuse an out-of-stock size. The private finders share first, which
 * matches only views actually visible on screen.
 */
package com.belbenor.app.jobs;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belbenor.app.testing.Screen;
import com.belbenor.app.testing.Session;
import com.belbenor.app.testing.ShopServerRunner;
import com.belbenor.app.view.activity.auth.LoginActivity;
import com.belbenor.app.view.activity.product.ProductDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * J14: add to cart, from a product page's "Add to bag" and from a product card's cart icon; the
 * attributes dialog picks the SKU and the count.
 */
@RunWith(ShopServerRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class J14AddToCartTest {
    private static final String SERUM = "资生堂 红腰子精华 Ultimune Serum";
    private static final String NAPPIES = "花王 妙而舒 Merries 纸尿裤";

    @Test
    public void addToBagAsksForLoginThenAddsTheChosenSkuAndCountAndACardAddsOnlyASkuInStock() {
        ActivityController<? extends Activity> main = Screen.startApp();
        // the first banner shows the serum
        Screen.waitUntil("the banners", 15_000, () -> firstBanner() != null);
        Screen.tap(firstBanner());
        ActivityController<? extends Activity> detail = Screen.followNext(main.get());
        assertEquals(ProductDetailActivity.class, detail.get().getClass());

        Forms.tap("Add to bag");
        // While logged out, the first tap starts the login screen instead of the dialog. Only that
        // intent is checked; the login itself is done through Session and the tap is repeated.
        assertEquals(LoginActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(detail.get()).getNextStartedActivity().getComponent().getClassName());
        Session.logIn("13800138000");

        Forms.tap("Add to bag");
        Forms.tap("75ml");
        // After 75ml is picked, "+" raises the count from 1 to 2, which the server records as
        // P1001-75 → 2.
        Forms.tap("+");
        Forms.tap("Confirm");
        Forms.see("Added to cart");
        assertEquals(Collections.singletonMap("P1001-75", 2L), ShopServerRunner.server().cart("13800138000"));
        // the page shows the price of the size picked
        Screen.waitUntil("the 75ml price", 5_000, () -> Screen.find(detail.get().getWindow().getDecorView(), "¥798.00") != null);
        // the bag on the product page counts what the cart holds
        Forms.see("2");

        // back: the product page closes and the main screen comes to the front again
        detail.get().finish();
        // Robolectric does not move lifecycles by itself. The detail is taken through pause, stop
        // and destroy by hand, and the main screen is paused and resumed as a return to it would
        // do.
        detail.pause().stop().destroy();
        main.pause().resume();
        Forms.tap("Cart");
        Forms.see(SERUM);
        Forms.see("75ml");

        // a card of the home page's recommended products, further down
        Forms.tap("Home");
        scrollUntil("the cart icon of " + NAPPIES, () -> cartIconOfCard(NAPPIES) != null);
        Screen.tap(cartIconOfCard(NAPPIES));
        Forms.see("Confirm");
        // the default size M comes picked; L is out of stock: it shows struck through and takes no tap
        Forms.see("L");
        assertFalse(shownText("L").isClickable());
        assertTrue(shownText("S").isClickable());
        Forms.tap("S");
        Forms.tap("Confirm");
        Forms.see("Added to cart");
        assertEquals(Long.valueOf(1), ShopServerRunner.server().cart("13800138000").get("P1004-S"));
    }

    /** Scrolls the list on screen down, half a list at a time as a finger would, until the condition holds. */
    private static void scrollUntil(String what, java.util.function.BooleanSupplier condition) {
        Screen.waitUntil(what + " (scrolling down)", 15_000, () -> {
            Forms.shown();
            if (condition.getAsBoolean()) {
                return true;
            }
            java.util.List<View> ws = Screen.windows();
            // Only the topmost window's list is scrolled, and only one that can still move down.
            // When none can, nothing scrolls and the wait keeps polling until its 15 s run out.
            View list = first(ws.get(ws.size() - 1), v -> v instanceof androidx.recyclerview.widget.RecyclerView && v.canScrollVertically(1));
            if (list != null) {
                // Moving half the list's height per poll brings cards into view gradually, so none
                // is jumped past between checks.
                list.scrollBy(0, list.getHeight() / 2);
            }
            return false;
        });
    }

    /** The first banner image on screen (a clickable image as wide as the screen). */
    private static View firstBanner() {
        for (View w : Screen.windows()) {
            // A banner is told apart from other clickable images by matching its window's width.
            View found = first(w, v -> v instanceof ImageView && v.isClickable() && v.getWidth() == w.getWidth());
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The view on screen that shows this text, in the topmost window that shows it. */
    private static View shownText(String text) {
        java.util.List<View> ws = Screen.windows();
        // Windows are searched from the last, the topmost, so a dialog's text wins over the same
        // text on the page beneath. With no match at all, the test fails.
        for (int i = ws.size() - 1; i >= 0; i--) {
            View found = first(ws.get(i), v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
            if (found != null) {
                return found;
            }
        }
        throw new AssertionError("no view shows " + text);
    }

    /** The cart icon of the product card that shows this name (the card's clickable image), once both are on screen. */
    private static View cartIconOfCard(String name) {
        for (View w : Screen.windows()) {
            View text = first(w, v -> v instanceof TextView && name.contentEquals(((TextView) v).getText()));
            if (text != null) {
                // The icon is looked for only under the title's parent: the first shown clickable
                // image there.
                return first((View) text.getParent(), v -> v instanceof ImageView && v.isClickable());
            }
        }
        return null;
    }

    private interface Match {
        boolean test(View v);
    }

    private static View first(View v, Match match) {
        // getGlobalVisibleRect returns false for a view that is wholly clipped or off screen.
        // Laid-out rows outside the visible area are therefore not matched, and scrolling is still
        // needed to reach them.
        if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) {
            return null;
        }
        if (match.test(v)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = first(((ViewGroup) v).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
