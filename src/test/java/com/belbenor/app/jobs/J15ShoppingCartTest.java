package com.belbenor.app.jobs;

import com.belbenor.app.enumerate.CartChannelType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import lib.base.app.BaseApplication;

import static org.junit.Assert.assertEquals;

/**
 * J15: the cart. Entries are grouped by the express type of their SKU into the delivery channels,
 * each group under its own header.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class J15ShoppingCartTest {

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
