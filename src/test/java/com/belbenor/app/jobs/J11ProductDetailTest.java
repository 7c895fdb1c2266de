package com.belbenor.app.jobs;

import android.app.Application;

import com.belbenor.app.entity.request.ProductParam;
import com.belbenor.app.helper.ProductHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/**
 * J11 product detail: what the favourite toggle sends for a normal and for a seckill product.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, sdk = 35)
public class J11ProductDetailTest {

    /** A seckill product is favourited by its seckill id alone, a normal one by its number. */
    @Test
    public void favouriteNamesSeckillByIdAndProductByNumber() {
        ProductParam seckill = ProductHelper.INSTANCE.buildProductsParam("1", "P1006").getProducts().get(0);
        assertEquals("1", seckill.getSeckillId());
        assertEquals("", seckill.getProductNumber());

        ProductParam product = ProductHelper.INSTANCE.buildProductsParam("", "P1006").getProducts().get(0);
        assertEquals("P1006", product.getProductNumber());
        assertEquals("", product.getSeckillId());
    }
}
