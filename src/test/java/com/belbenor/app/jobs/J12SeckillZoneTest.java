package com.belbenor.app.jobs;

import android.app.Application;
import android.content.Intent;

import com.belbenor.app.entity.response.seckill.SeckillEntity;
import com.belbenor.app.enumerate.ProductStatus;
import com.belbenor.app.helper.ProductHelper;
import com.belbenor.app.testing.Screen;
import com.belbenor.app.testing.ShopServerRunner;
import com.belbenor.app.view.activity.SeckillPrefectureActivity;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/**
 * J12 flash-sale zone: the running sale on the first tab, the upcoming one on the second, and the
 * state a seckill item shows (upcoming, running, ended, sold out).
 */
@RunWith(ShopServerRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class J12SeckillZoneTest {

    /** Started from the home seckill menu: the running sale shows, "Coming soon" lists the next one. */
    @Test
    public void zoneListsRunningThenUpcomingSales() {
        // What the system does at process start for the provider Picasso's AAR declares.
        Robolectric.setupContentProvider(PicassoProvider.class);
        Screen.launch(SeckillPrefectureActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SeckillPrefectureActivity.class));
        Screen.waitForText("卡乐比 Calbee 水果麦片 Granola");

        Screen.tapText("Coming soon");
        Screen.waitForText("DHC 橄榄卸妆油 Cleansing Oil");
    }

    private static SeckillEntity seckill(long beginFromNowS, long endFromNowS, long stock) {
        long now = System.currentTimeMillis() / 1000;
        SeckillEntity entity = new SeckillEntity();
        entity.setBeginAt(now + beginFromNowS);
        entity.setEndAt(now + endFromNowS);
        entity.setSeckillStock(stock);
        return entity;
    }

    /** The time window decides before the stock: an upcoming or ended sale never shows "sold out". */
    @Test
    @Config(application = Application.class)
    public void timeWindowDecidesBeforeStock() {
        assertEquals(ProductStatus.PRODUCT_SIGKILL_IMMEDIATELY, ProductHelper.INSTANCE.getSeckillStatus(seckill(3600, 7200, 0)));
        assertEquals(ProductStatus.PRODUCT_SIGKILL_END, ProductHelper.INSTANCE.getSeckillStatus(seckill(-7200, -3600, 0)));
        assertEquals(ProductStatus.PRODUCT_SIGKILL_FINISH, ProductHelper.INSTANCE.getSeckillStatus(seckill(-3600, 3600, 0)));
        assertEquals(ProductStatus.PRODUCT_SIGKILL_ING, ProductHelper.INSTANCE.getSeckillStatus(seckill(-3600, 3600, 5)));
    }
}
