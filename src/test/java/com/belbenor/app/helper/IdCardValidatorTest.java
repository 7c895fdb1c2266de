/*
 * Calls IdCardValidator's number check with valid numbers and with variants that each break one
 * part, then its after-sale checks against LocalTime. LocalTime is a shared clock that update sets
 * from a server Date header and that update with null returns to the device clock, as the first
 * after-sale asserts show. Because that clock is shared, the last test resets it in finally so no
 * other test inherits the server offset.
 */
package com.belbenor.app.helper;

import com.belbenor.app.entity.response.product.SkuEntity;
import com.belbenor.app.enumerate.AfterSaleStatus;
import com.belbenor.app.enumerate.OrderStatus;
import com.belbenor.app.repository.LocalTime;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The Chinese ID card number check the order screen's buyer row rests on: the 18-digit form with
 * its birth date and check digit, and the old 15-digit form without one. The after-sale window of
 * a completed order (its after_sale_close_time against the server's clock).
 */
public class IdCardValidatorTest {

    @Test
    public void eighteenDigitsNeedABirthDateOfThisEraAndTheRightCheckDigit() {
        assertTrue(IdCardValidator.INSTANCE.isValidIdCardNumber("11010519491231002X"));
        // A lowercase x check digit is accepted like X.
        assertTrue(IdCardValidator.INSTANCE.isValidIdCardNumber("11010519491231002x"));
        // the same number with another check digit
        assertFalse(IdCardValidator.INSTANCE.isValidIdCardNumber("110105194912310021"));
        // month 13, a birth year in the 1700s, a region code starting with 0
        assertFalse(IdCardValidator.INSTANCE.isValidIdCardNumber("11010519491331002X"));
        assertFalse(IdCardValidator.INSTANCE.isValidIdCardNumber("11010517491231002X"));
        assertFalse(IdCardValidator.INSTANCE.isValidIdCardNumber("01010519491231002X"));
        assertFalse(IdCardValidator.INSTANCE.isValidIdCardNumber(""));
    }

    @Test
    public void fifteenDigitsCarryNoCheckDigit() {
        // The 18-digit number above without its century digits 19 and its check digit.
        assertTrue(IdCardValidator.INSTANCE.isValidIdCardNumber("110105491231002"));
        // An X in the last place is rejected, since this form has no check digit.
        assertFalse(IdCardValidator.INSTANCE.isValidIdCardNumber("11010549123100X"));
    }

    @Test
    public void aCompletedOrderTakesAfterSalesUntilItsCloseTimeOnTheServerClock() {
        LocalTime clock = LocalTime.Companion.getInstance();
        // Seconds since the epoch, the unit close times are passed in, as the later multiplication
        // by 1000 shows.
        long now = System.currentTimeMillis() / 1000;
        SkuEntity sku = new SkuEntity();
        try {
            // Back on the device clock, so the first checks compare against now.
            clock.update(null);
            assertTrue(IdCardValidator.INSTANCE.canApplyAfterSale(OrderStatus.ORDER_COMPLETE, now + 3600, sku));
            assertFalse(IdCardValidator.INSTANCE.canApplyAfterSale(OrderStatus.ORDER_COMPLETE, now - 3600, sku));
            // With one open SKU the order-level check agrees with the per-SKU one.
            assertTrue(IdCardValidator.INSTANCE.canApplyAfterSaleForOrder(OrderStatus.ORDER_COMPLETE, now + 3600, Collections.singletonList(sku)));

            // the server's clock, two hours ahead of the device's, has passed the close time
            SimpleDateFormat http = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
            http.setTimeZone(TimeZone.getTimeZone("GMT"));
            // Server time now+7200 against close time now+3600: the window closed an hour ago on
            // the server clock, though it is still open on the device.
            clock.update(http.format(new Date((now + 2 * 3600) * 1000)));
            assertFalse(IdCardValidator.INSTANCE.canApplyAfterSale(OrderStatus.ORDER_COMPLETE, now + 3600, sku));
            assertFalse(IdCardValidator.INSTANCE.canApplyAfterSaleForOrder(OrderStatus.ORDER_COMPLETE, now + 3600, Collections.singletonList(sku)));
            // a shipped order has no window; a product already in after-sale keeps its entry
            assertTrue(IdCardValidator.INSTANCE.canApplyAfterSale(OrderStatus.ORDER_SHIPPED, 0, sku));
            sku.setAfterSaleStatus(AfterSaleStatus.AFTER_SCALE_ADMIN_HANDLING.getValue());
            assertTrue(IdCardValidator.INSTANCE.canApplyAfterSale(OrderStatus.ORDER_COMPLETE, now - 3600, sku));
            // With three hours still left, the order-level check is false once its only SKU is
            // already in after-sale, unlike the per-SKU check just above.
            assertFalse(IdCardValidator.INSTANCE.canApplyAfterSaleForOrder(OrderStatus.ORDER_COMPLETE, now + 3 * 3600, Collections.singletonList(sku)));
        } finally {
            // Runs even when an assert fails, so the server offset does not reach other tests.
            clock.update(null);
        }
    }
}
