/*
 * Drives ProductHelper's flash-sale state, its countdown and the favourite request under
 * Robolectric. Sale windows are built relative to the device clock in seconds. LocalTime is a
 * shared singleton that can be fed an HTTP Date header to shift the notion of now. The @After step
 * clears it, so a skew set in one test does not carry into the next. The tests compare
 * ProductStatus values and the ProductParam built for the favourite toggle.
 */
package com.belbenor.app.helper;

import android.app.Application;

import com.belbenor.app.entity.request.ProductParam;
import com.belbenor.app.entity.response.seckill.SeckillEntity;
import com.belbenor.app.enumerate.ProductStatus;
import com.belbenor.app.repository.LocalTime;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The flash-sale state from its begin and end against the server's clock (the Date header of the
 * last response), and what the favourite toggle sends for a normal and for a flash-sale product.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, sdk = 35)
public class ProductHelperTest {

    @After
    public void deviceClock() {
        // The skew that serverClockDecidesTheState stores in the LocalTime singleton outlives the
        // test, so this update with null runs after every test.
        LocalTime.Companion.getInstance().update(null);
    }

    private static SeckillEntity seckill(long beginFromNowS, long endFromNowS, long stock) {
        // Seconds since the epoch, so the offsets are in seconds: seckill(3600, 7200, 0) is a sale
        // that begins in one hour, ends in two and has no stock.
        long now = System.currentTimeMillis() / 1000;
        SeckillEntity entity = new SeckillEntity();
        entity.setBeginAt(now + beginFromNowS);
        entity.setEndAt(now + endFromNowS);
        entity.setSeckillStock(stock);
        return entity;
    }

    /** The time window decides before the stock: an upcoming or ended sale never shows "sold out". */
    @Test
    public void timeWindowDecidesBeforeStock() {
        // A sale that begins in an hour or ended an hour ago gets its time state even with zero
        // stock. Only a running window looks at stock, giving FINISH at 0 and ING at 5.
        assertEquals(ProductStatus.PRODUCT_SIGKILL_IMMEDIATELY, ProductHelper.INSTANCE.getSeckillStatus(seckill(3600, 7200, 0)));
        assertEquals(ProductStatus.PRODUCT_SIGKILL_END, ProductHelper.INSTANCE.getSeckillStatus(seckill(-7200, -3600, 0)));
        assertEquals(ProductStatus.PRODUCT_SIGKILL_FINISH, ProductHelper.INSTANCE.getSeckillStatus(seckill(-3600, 3600, 0)));
        assertEquals(ProductStatus.PRODUCT_SIGKILL_ING, ProductHelper.INSTANCE.getSeckillStatus(seckill(-3600, 3600, 5)));
    }

    /** With the server two hours ahead of the device, a sale due in an hour is running, one ending in an hour is over. */
    @Test
    public void serverClockDecidesTheState() {
        SimpleDateFormat http = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
        http.setTimeZone(TimeZone.getTimeZone("GMT"));
        // A Date header two hours (7,200,000 ms) ahead of the device, in GMT and US locale, as an
        // HTTP response would carry it.
        LocalTime.Companion.getInstance().update(http.format(new Date(System.currentTimeMillis() + 7_200_000)));

        // On the device clock this window runs from +1 h to +3 h. On the server clock (+2 h) it
        // began an hour ago and ends in one, so it is running. The next window, from -1 h to +1 h,
        // ended an hour ago on the server.
        assertEquals(ProductStatus.PRODUCT_SIGKILL_ING, ProductHelper.INSTANCE.getSeckillStatus(seckill(3600, 10_800, 5)));
        assertEquals(ProductStatus.PRODUCT_SIGKILL_END, ProductHelper.INSTANCE.getSeckillStatus(seckill(-3600, 3600, 5)));
        // the countdown to an end three hours ahead on the device clock is one hour on the server's
        long left = ProductHelper.INSTANCE.getServiceTimeOffset(System.currentTimeMillis() / 1000 + 10_800);
        // An end at device +10,800 s is server +3,600 s, which is 3,600,000 ms. The 5,000 ms slack
        // covers the time the test takes and the header's whole-second precision.
        assertTrue(String.valueOf(left), Math.abs(left - 3_600_000) < 5_000);
    }

    /** A flash-sale product is favourited by its sale id alone, a normal one by its number. */
    @Test
    public void favouriteNamesSeckillByIdAndProductByNumber() {
        // A non-empty first argument makes this a flash-sale item: its id is sent, and the product
        // number is an empty string even though P1006 was passed.
        ProductParam seckill = ProductHelper.INSTANCE.buildProductsParam("1", "P1006").getProducts().get(0);
        assertEquals("1", seckill.getSeckillId());
        assertEquals("", seckill.getProductNumber());

        // An empty sale id falls back to the normal product, which sends its number and an empty
        // seckill id.
        ProductParam product = ProductHelper.INSTANCE.buildProductsParam("", "P1006").getProducts().get(0);
        assertEquals("P1006", product.getProductNumber());
        assertEquals("", product.getSeckillId());
    }
}
