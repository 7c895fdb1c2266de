package com.belbenor.app.jobs;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belbenor.app.R;
import com.belbenor.app.testing.Screen;
import com.belbenor.app.testing.Session;
import com.belbenor.app.testing.ShopServerRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * J11 product detail: a recommended product on the home tab opens its detail page; the favourite
 * toggle names a normal product by its number on the server, and a second tap takes it back.
 * Sharing copies the product's link; WeChat (not installed) and QQ (no app id) say why they can't.
 * The product's post shows, and "View all" opens its reviews.
 */
@RunWith(ShopServerRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class J11ProductDetailTest {
    private static final String SERUM = "资生堂 红腰子精华 Ultimune Serum";

    @Test
    public void homeProductOpensDetailAndFavouriteToggles() {
        Session.logIn("13800138000");
        ActivityController<? extends Activity> main = Screen.startApp();
        Screen.waitForText("JPY 760");
        Screen.scrollToText("资生堂 安耐晒 金瓶防晒 Sunscreen");
        Screen.tapText("资生堂 安耐晒 金瓶防晒 Sunscreen");
        ActivityController<? extends Activity> detail = Screen.followNext(main.get());
        assertEquals("P1005", detail.get().getIntent().getStringExtra("number"));
        Screen.waitForText("Shopping bag");
        Screen.waitForText("540 sold");
        Screen.waitForText("Taxes and duties");

        View favourite = detail.get().findViewById(R.id.view2);
        Screen.waitUntil("the favourite toggle", 15_000, favourite::isShown);
        Screen.tap(favourite);
        Screen.waitForText("Added to favourites");
        assertEquals(Collections.singletonList("P:P1005"), ShopServerRunner.server().favourites("13800138000"));

        Screen.tap(favourite);
        Screen.waitForText("Removed from favourites");
        assertEquals(Collections.emptyList(), ShopServerRunner.server().favourites("13800138000"));
    }

    @Test
    public void shareOffersCopyWeChatAndQqAndTheReviewsAndPostsOfTheProductShow() {
        ActivityController<? extends Activity> main = Screen.startApp();
        Screen.waitForText("JPY 760");
        Screen.scrollToText(SERUM);
        Screen.tapText(SERUM);
        ActivityController<? extends Activity> detail = Screen.followNext(main.get());
        Screen.waitForText("Shopping bag");

        tapShare(detail.get(), "Copy link");
        Screen.waitForText("Copied to clipboard");
        ClipboardManager clipboard = (ClipboardManager) detail.get().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(ShopServerRunner.server().url() + "/h5/product/P1001",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        tapShare(detail.get(), "WeChat");
        Screen.waitForText("WeChat is not installed");
        // the app registers QQ with an empty app id, which QQ's check reports before the missing app
        tapShare(detail.get(), "QQ");
        Screen.waitForText("QQ is not set up");

        // the post that names the product, then all its reviews
        Screen.scrollToText("红腰子精华用了一个月，皮肤稳定多了。");
        Screen.scrollToText("Reviews (1)");
        Screen.tap(beside("Reviews (1)", "View all"));
        Screen.followNext(detail.get());
        Screen.waitForText("Product reviews");
        Screen.waitForText("正品，物流快。");
        assertTrue(ShopServerRunner.server().lastQuery("/api/evaluate/list").contains("number=P1001"));
    }

    /** Opens the share dialog from the title's share icon and picks this way. */
    private static void tapShare(Activity detail, String way) {
        Screen.tap(((View) detail.findViewById(R.id.lly_menu).getParent()).findViewById(R.id.slot_3));
        Screen.waitForText("Share to");
        Screen.tapText(way);
    }

    /** The view showing the text in the same row as the view showing the label. */
    private static View beside(String label, String text) {
        for (View w : Screen.windows()) {
            View found = find(w, label);
            if (found != null) {
                return find((View) found.getParent(), text);
            }
        }
        throw new AssertionError("no view shows " + label);
    }

    private static View find(View v, String text) {
        if (v.isShown() && v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
