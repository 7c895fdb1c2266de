/*
 * Walks the specials flow for a logged-in account. It goes from the home screen's "View more" to
 * the paged list, then into one special whose web page loads. It toggles the special's favourite
 * heart and checks the server's favourites after each tap. Finally it reads the loaded page's
 * source for the argument of its first product link, calls the page's registered JS interface with
 * it, and follows the product screen that opens.
 */
package com.belbenor.app.jobs;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.belbenor.app.R;
import com.belbenor.app.testing.Screen;
import com.belbenor.app.testing.Session;
import com.belbenor.app.testing.ShopServerRunner;
import com.belbenor.app.web.bridge.ProductDetailBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J13 specials: "View more" under the home specials opens their list; a special's page shows its
 * web page, can be favourited and unfavourited, and the page's links open a product through the
 * JS bridge.
 */
@RunWith(ShopServerRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class J13SpecialsTest {

    @Test
    public void listDetailFavouriteAndBridge() throws IOException {
        Session.logIn("13800138000");
        ActivityController<? extends Activity> main = Screen.startApp();
        // Waiting for a home price ensures the home content has loaded before "View more" is
        // scrolled to.
        Screen.waitForText("JPY 760");
        Screen.scrollToText("View more");
        Screen.tapText("View more");
        ActivityController<? extends Activity> list = Screen.followNext(main.get());
        Screen.waitForText("宝宝用品节");
        Screen.waitForText("零食嗨购");
        assertTrue(ShopServerRunner.server().lastQuery("/api/special/page").contains("page=1"));

        Screen.tapText("春季护肤专场");
        ActivityController<? extends Activity> special = Screen.followNext(list.get());
        Forms.waitForPage(special, "/h5/special/1");
        WebView web = Forms.web(special.get().getWindow().getDecorView());
        // The URL last loaded into the web view is kept so its HTML can be fetched again below.
        String page = shadowOf(web).getLastLoadedUrl();

        View heart = special.get().findViewById(R.id.item_special_detail_header).findViewById(R.id.slot_2);
        Screen.tap(heart);
        Screen.waitForText("Added to favourites");
        // One tap adds exactly one favourite, tied to special id 1.
        assertEquals(Collections.singletonList("special:1"), ShopServerRunner.server().favourites("13800138000"));
        Screen.waitUntil("the heart filled", 5_000, heart::isSelected);
        Screen.tap(heart);
        Screen.waitForText("Removed from favourites");
        assertEquals(Collections.emptyList(), ShopServerRunner.server().favourites("13800138000"));

        // what the page's first product link runs: belbenor.openProductDetail('<number>')
        Matcher link = Pattern.compile("belbenor\\.openProductDetail\\('([^']+)'\\)").matcher(read(page));
        assertTrue(link.find());
        ((ProductDetailBridge) shadowOf(web).getJavascriptInterface("belbenor")).openProductDetail(link.group(1));
        Screen.followNext(special.get());
        Screen.waitForText("资生堂 红腰子精华 Ultimune Serum");
    }

    private static String read(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            // readAllBytes reads to the end of the stream and the bytes are decoded as UTF-8;
            // try-with-resources closes the stream even if reading fails.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
