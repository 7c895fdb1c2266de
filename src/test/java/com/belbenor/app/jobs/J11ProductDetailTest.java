package com.belbenor.app.jobs;

import android.app.Activity;
import android.view.View;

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

/**
 * J11 product detail: a recommended product on the home tab opens its detail page; the favourite
 * toggle names a normal product by its number on the server, and a second tap takes it back.
 */
@RunWith(ShopServerRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class J11ProductDetailTest {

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
}
