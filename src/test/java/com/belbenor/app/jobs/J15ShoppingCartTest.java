package com.belbenor.app.jobs;

import com.belbenor.app.entity.request.CartParam;
import com.belbenor.app.enumerate.CartChannelType;
import com.belbenor.app.module.impl.CartModuleImpl;
import com.belbenor.app.testing.Screen;
import com.belbenor.app.testing.Session;
import com.belbenor.app.testing.ShopServerRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;

/**
 * J15: the cart tab. Entries are grouped by the express type of their SKU into the delivery
 * channels, each group under its own header with its own checkout.
 */
@RunWith(ShopServerRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class J15ShoppingCartTest {

    @Test
    public void cartTabGroupsByChannelEachWithItsCheckout() {
        Session.logIn("13800138000");
        // what the user put in the cart before (J14)
        add("P1001", "P1001-75");
        add("P1004", "P1004-S");
        Screen.startApp();
        Forms.tap("Cart");
        Forms.see("Direct from Japan");
        Forms.see("Active commerce");
        Forms.see("Checkout Active commerce(1)");
    }

    /** Adds one of the SKU to the cart the way the attributes dialog's confirm does (CartModuleImpl). */
    private static void add(String product, String sku) {
        AtomicReference<Object> done = new AtomicReference<>();
        Disposable d = CartModuleImpl.Companion.getInstance().updateCartItem2(new CartParam(1L, null, product, sku, null, null))
                .subscribeOn(Schedulers.io()).subscribe(done::set, done::set);
        Screen.waitUntil("adding " + sku, 15_000, () -> done.get() != null);
        d.dispose();
    }

    @Test
    public void expressTypesOneToThreeAreChannelsAnyOtherCodeIsSoldOut() {
        assertEquals(CartChannelType.CHANNEL_ACTIVE_COMMERCE, CartChannelType.Lookup.fromValue(1));
        assertEquals(CartChannelType.CHANNEL_REPACKED, CartChannelType.Lookup.fromValue(2));
        assertEquals(CartChannelType.CHANNEL_JAPAN_DIRECT_MAIL, CartChannelType.Lookup.fromValue(3));
        assertEquals(CartChannelType.CHANNEL_INVALID, CartChannelType.Lookup.fromValue(-1));
        assertEquals(CartChannelType.CHANNEL_SOLD_OUT, CartChannelType.Lookup.fromValue(4));
        assertEquals(CartChannelType.CHANNEL_SOLD_OUT, CartChannelType.Lookup.fromValue(0));
    }

    @Test
    public void invalidAndSoldOutGroupsHaveTheirOwnHeaders() {
        assertEquals("Unavailable items", CartChannelType.Lookup.getChannelText(CartChannelType.CHANNEL_INVALID));
        assertEquals("Sold-out items", CartChannelType.Lookup.getChannelText(CartChannelType.CHANNEL_SOLD_OUT));
        assertEquals("Repacked", CartChannelType.Lookup.getChannelText(CartChannelType.CHANNEL_REPACKED));
    }
}
