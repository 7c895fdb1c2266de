/*
 * Supplies an order number that may be null.
 */
package com.belbenor.app.helper.order;

import org.jetbrains.annotations.Nullable;

public interface OrderNumberProvider {
    @Nullable
    String getOrderNumber();
}
