/*
 * Follows product detail pages against the test shop server, reaching them from the home list, a
 * deep link, or the flash-sale zone. Favourites and reviews are checked both on screen and in the
 * server's records and last queries. Sharing is checked through the clipboard and through
 * Forms.logged, since failed shares are only logged. Flash-sale state is driven by Robolectric's
 * main looper clock and by server stock, which is restored afterwards. texts and collect read the
 * trimmed texts of one activity's visible views, so a page is judged by what it shows itself.
 */
package com.belbenor.app.jobs;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belbenor.app.R;
import com.belbenor.app.testing.Screen;
import com.belbenor.app.testing.Session;
import com.belbenor.app.testing.ShopServerRunner;
import com.belbenor.app.view.activity.product.ProductDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J11 product detail: a recommended product on the home tab opens its detail page; the favourite
 * toggle names a normal product by its number on the server, and a second tap takes it back.
 * Sharing copies the product's link; WeChat (not installed) and QQ (no app id) log why they can't.
 * The product's post shows, and "View all" opens its reviews. A link to an unknown product says
 * it is unavailable. A flash sale's page waits before the start, counts down while it runs and
 * says when it ended.
 */
@RunWith(ShopServerRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class J11ProductDetailTest {
    /**
     * The product P1001, which the share link, reviews query and home lookups all expect.
     */
    private static final String SERUM = "资生堂 红腰子精华 Ultimune Serum";

    @Test
    public void homeProductOpensDetailAndFavouriteToggles() {
        Session.logIn("13800138000");
        ActivityController<? extends Activity> main = Screen.startApp();
        Screen.waitForText("JPY 760");
        Screen.scrollToText("资生堂 安耐晒 金瓶防晒 Sunscreen");
        Screen.tapText("资生堂 安耐晒 金瓶防晒 Sunscreen");
        ActivityController<? extends Activity> detail = Screen.followNext(main.get());
        // The sunscreen's detail page must be opened with the number P1005.
        assertEquals("P1005", detail.get().getIntent().getStringExtra("number"));
        Screen.waitForText("Shopping bag");
        Screen.waitForText("540 sold");
        Screen.waitForText("Taxes and duties");

        View[] shown = new View[1];
        Screen.waitUntil("the favourite toggle", 15_000,
                () -> (shown[0] = detail.get().findViewById(R.id.view2)) != null && shown[0].isShown());
        View favourite = shown[0];
        // the page has its favourite state: an answer to the page's own question that came after
        // the tap would undo the tap's state
        Screen.awaitAnswers();
        Screen.tap(favourite);
        Screen.waitForText("Added to favourites");
        // The server records a normal product as P: followed by its number.
        assertEquals(Collections.singletonList("P:P1005"), ShopServerRunner.server().favourites("13800138000"));

        // A second tap on the same view removes the favourite, leaving the list empty.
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
        // Waiting on this activity's own texts keeps text still on the home screen from satisfying
        // the wait.
        Screen.waitUntil("the product", 15_000, () -> texts(detail.get()).contains(SERUM));

        tapShare(detail.get(), "Copy link");
        Screen.waitForText("Copied to clipboard");
        ClipboardManager clipboard = (ClipboardManager) detail.get().getSystemService(Context.CLIPBOARD_SERVICE);
        // The link is the server's base URL followed by the H5 product path for P1001.
        assertEquals(ShopServerRunner.server().url() + "/h5/product/P1001",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // a failed share is only logged: WeChat is not on the device, and the app registers QQ with
        // an empty app id, which QQ's check reports before the missing app
        tapShare(detail.get(), "WeChat");
        // The share result is only logged, so Forms.logged is polled for it.
        Screen.waitUntil("WeChat reports", 5_000, () -> Forms.logged("WeChat is not installed"));
        tapShare(detail.get(), "QQ");
        Screen.waitUntil("QQ reports", 5_000, () -> Forms.logged("QQ is not set up"));

        // the post that names the product, then all its reviews
        Screen.scrollToText("红腰子精华用了一个月，皮肤稳定多了。");
        Screen.scrollToText("Reviews (1)");
        // Picks the View all in the reviews header's row, not any other View all on the page.
        Screen.tap(beside("Reviews (1)", "View all"));
        Screen.followNext(detail.get());
        Screen.waitForText("Product reviews");
        Screen.waitForText("正品，物流快。");
        assertTrue(ShopServerRunner.server().lastQuery("/api/evaluate/list").contains("number=P1001"));
    }

    @Test
    public void linkToAnUnknownProductSaysItIsUnavailable() {
        Screen.startApp();
        // a link that names a product the shop doesn't know
        ActivityController<ProductDetailActivity> detail = Screen.launch(ProductDetailActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("belbenor://product/detail?number=P9999&type=0")));
        Screen.waitForText("商品不存在");
        assertTrue(texts(detail.get()).contains("Unavailable"));
        // The whole detail query must be the product number, sent as product_number.
        assertEquals("product_number=P9999", ShopServerRunner.server().lastQuery("/api/product/detail"));
    }

    @Test
    public void flashSaleWaitsCountsDownAndSaysWhenItEnded() {
        ActivityController<? extends Activity> zone = openSaleZone();
        // the upcoming sale: its page waits for the start, with no countdown
        Screen.tapText("Coming soon");
        Screen.tapText("DHC 橄榄卸妆油 Cleansing Oil");
        ActivityController<? extends Activity> upcoming = Screen.followNext(zone.get());
        // The wait is on the upcoming page's own texts, since the zone also shows a Coming soon
        // tab.
        Screen.waitUntil("the upcoming sale's page", 15_000, () -> texts(upcoming.get()).contains("Coming soon"));
        assertFalse(texts(upcoming.get()).contains("Snap up"));
        // Finished by hand and waited on, so that the zone is back on top before the next tap.
        upcoming.get().finish();
        Screen.waitClosed(upcoming);

        // the running sale counts down to its end a day after the server started (23 h left)
        Screen.tapText("On now");
        Screen.tapText("卡乐比 Calbee 水果麦片 Granola");
        ActivityController<? extends Activity> running = Screen.followNext(zone.get());
        Screen.waitUntil("the running sale's countdown", 15_000,
                () -> texts(running.get()).contains("Snap up") && texts(running.get()).contains("23"));
        // a day on, the countdown has run out: the sale says it ended, and tapping says so again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(24));
        Screen.waitUntil("the sale ended", 15_000, () -> texts(running.get()).contains("The flash sale has ended"));
        assertFalse(texts(running.get()).contains("Snap up"));
        Screen.tapText("The flash sale has ended");
        Screen.waitForText("The flash sale for this product has ended");
        Screen.tapText("Got it");
    }

    /** A running sale with no stock left says it is sold out, in the zone and on its page. */
    @Test
    public void aSoldOutSaleSaysSo() {
        // The stock value returned here is put back in the finally block, so later tests see the
        // sale as before even if this one fails.
        long stock = ShopServerRunner.server().setSaleStock("1", 0);
        try {
            ActivityController<? extends Activity> zone = openSaleZone();
            Screen.tapText("卡乐比 Calbee 水果麦片 Granola");
            ActivityController<? extends Activity> sale = Screen.followNext(zone.get());
            Screen.waitUntil("the sold-out state", 15_000, () -> texts(sale.get()).contains("Sold out"));
            assertFalse(texts(sale.get()).contains("Snap up"));
            Screen.tapText("Sold out");
            Screen.waitForText("This product is no longer available");
        } finally {
            ShopServerRunner.server().setSaleStock("1", stock);
        }
    }

    /** From the app's start, the home page's "Flash sale" entry: the zone with the running sale listed. */
    private static ActivityController<? extends Activity> openSaleZone() {
        ActivityController<? extends Activity> main = Screen.startApp();
        Screen.waitForText("Flash sale");
        Screen.tapText("Flash sale");
        ActivityController<? extends Activity> zone = Screen.followNext(main.get());
        // Waiting for the running sale's product makes sure the zone's list has loaded before any
        // tap.
        Screen.waitForText("卡乐比 Calbee 水果麦片 Granola");
        return zone;
    }

    /** The texts shown on this activity's own screen. */
    private static java.util.List<String> texts(Activity activity) {
        java.util.List<String> out = new java.util.ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, java.util.List<String> out) {
        // A view that is not shown is skipped together with its whole subtree.
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView) {
            // Texts are trimmed, so labels with padding still compare equal.
            out.add(((TextView) v).getText().toString().trim());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Opens the share dialog from the title's share icon and picks this way. */
    private static void tapShare(Activity detail, String way) {
        // The share icon is found as slot_3 under the parent of lly_menu.
        Screen.tap(((View) detail.findViewById(R.id.lly_menu).getParent()).findViewById(R.id.slot_3));
        Screen.waitForText("Share to");
        Screen.tapText(way);
    }

    /** The view showing the text in the same row as the view showing the label. */
    private static View beside(String label, String text) {
        for (View w : Screen.windows()) {
            // Every window is searched, since the label may be in a dialog as well as in the
            // activity.
            View found = Screen.find(w, label);
            if (found != null) {
                // Only the label's parent is searched, so the same text elsewhere on the page is
                // ignored.
                return Screen.find((View) found.getParent(), text);
            }
        }
        throw new AssertionError("no view shows " + label);
    }

}
