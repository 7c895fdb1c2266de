package com.belbenor.app.jobs;

import android.app.Activity;

import com.belbenor.app.testing.Screen;
import com.belbenor.app.testing.ShopServerRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/**
 * J12 flash-sale zone, from the home tab's flash-sale menu: the running sale on the first tab,
 * the upcoming one on the second, and a running item opens its flash-sale detail.
 */
@RunWith(ShopServerRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class J12SeckillZoneTest {

    @Test
    public void zoneListsRunningThenUpcomingSalesAndOpensDetail() {
        ActivityController<? extends Activity> main = Screen.startApp();
        Screen.waitForText("Flash sale");
        Screen.tapText("Flash sale");
        ActivityController<? extends Activity> zone = Screen.followNext(main.get());
        Screen.waitForText("卡乐比 Calbee 水果麦片 Granola");
        Screen.waitForText("Sold 0");

        Screen.tapText("Coming soon");
        Screen.waitForText("DHC 橄榄卸妆油 Cleansing Oil");

        Screen.tapText("On now");
        Screen.tapText("卡乐比 Calbee 水果麦片 Granola");
        ActivityController<? extends Activity> detail = Screen.followNext(zone.get());
        assertEquals("1", detail.get().getIntent().getStringExtra("type"));
        assertEquals("1", detail.get().getIntent().getStringExtra("id"));
        // the flash-sale detail with its reviews and the related post
        Screen.waitForText("卡乐比麦片加酸奶，早餐五分钟搞定。");
        Screen.waitForText("Reviews (0)");
    }
}
