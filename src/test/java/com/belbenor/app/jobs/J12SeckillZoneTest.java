/*
 * Drives the flash-sale zone under Robolectric against the test shop server. Each test starts the
 * app, taps the home tab's flash-sale entry and follows the activity that tap starts. The first
 * test switches between the running and upcoming tabs, then opens the running granola and checks
 * the intent extras of its detail. The second reads the running row's stock bar, then advances the
 * main looper's clock so the upcoming sale's countdown ends and reloads it. The helpers bar and
 * find walk the view tree to reach the progress bar that shares a row with a given title.
 */
package com.belbenor.app.jobs;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belbenor.app.R;
import com.belbenor.app.testing.Screen;
import com.belbenor.app.testing.ShopServerRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * J12 flash-sale zone, from the home tab's flash-sale menu: the running sale on the first tab,
 * the upcoming one on the second, and a running item opens its flash-sale detail. The running
 * item's stock bar counts against its stock; the upcoming one shows its start and, when that
 * comes, asks the server for the sale again.
 */
@RunWith(ShopServerRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class J12SeckillZoneTest {
    private static final String GRANOLA = "卡乐比 Calbee 水果麦片 Granola";
    private static final String OIL = "DHC 橄榄卸妆油 Cleansing Oil";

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
        // Both extras arrive as strings, so they are compared with "1" and not with the number 1.
        assertEquals("1", detail.get().getIntent().getStringExtra("type"));
        assertEquals("1", detail.get().getIntent().getStringExtra("id"));
        // the flash-sale detail with its reviews and the related post
        Screen.waitForText("卡乐比麦片加酸奶，早餐五分钟搞定。");
        Screen.waitForText("Reviews (0)");
    }

    @Test
    public void stockBarAndAnUpcomingSaleThatReloadsWhenItBegins() {
        ActivityController<? extends Activity> main = Screen.startApp();
        Screen.waitForText("Flash sale");
        Screen.tapText("Flash sale");
        ActivityController<? extends Activity> zone = Screen.followNext(main.get());
        Screen.waitForText(GRANOLA);
        // the running sale's stock bar: none of its 20 sold yet
        ProgressBar bar = bar(zone.get(), GRANOLA);
        assertFalse(bar.isIndeterminate());
        assertEquals(20, bar.getMax());
        assertEquals(0, bar.getProgress());

        Screen.tapText("Coming soon");
        Screen.waitForText(OIL);
        String starts = zone.get().getString(R.string.str_seckill_buy_time);
        // The start label is the string resource, then a space, then the time. Any shown text that
        // begins with the trimmed resource plus a space therefore means the countdown row has
        // rendered.
        Screen.waitUntil("the start time", 5_000, () -> Screen.texts().stream().anyMatch(t -> t.startsWith(starts.trim() + " ")));
        // two hours on the sale begins: the item asks the server for the sale again
        assertEquals(0, ShopServerRunner.server().calls("/api/seckill/simple-detail"));
        // Robolectric's paused main looper runs delayed messages only when its clock is advanced.
        // Idling it for two hours fires what the countdown scheduled for the start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(2));
        Screen.waitUntil("the sale reloaded", 15_000, () -> ShopServerRunner.server().calls("/api/seckill/simple-detail") == 1);
        assertEquals("id=2", ShopServerRunner.server().lastQuery("/api/seckill/simple-detail"));
    }

    /** The stock bar in the row of the item with this name. */
    private static ProgressBar bar(Activity activity, String name) {
        // Climbs from the shown title, parent by parent, until it reaches a view group that has a
        // shown progress bar somewhere below it; that group is taken as the row.
        View row = find(activity.getWindow().getDecorView(), name);
        while (!(row instanceof ViewGroup) || find(row, null) == null) {
            row = (View) row.getParent();
        }
        return (ProgressBar) find(row, null);
    }

    /** The shown text view with this text, or the first progress bar for null. */
    private static View find(View v, String text) {
        // Only shown views match. A null text switches the test from "text view with equal text"
        // to "any progress bar". contentEquals compares characters, so styled text still equals a
        // plain string.
        if (v.isShown() && (text == null ? v instanceof ProgressBar
                : v instanceof TextView && text.contentEquals(((TextView) v).getText()))) {
            return v;
        }
        // The search is depth first in child order, so the first match in layout order wins;
        // non-groups skip the loop entirely.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
