/*
 * Maps an OrderStatus ordinal to a case number: ORDER_WAIT_SHIPMENTS gives 1 and every other
 * constant gives 0.
 */
package com.belbenor.app.enumerate;

public final class OrderStatusSwitchMap {

    public static final int[] $SwitchMap$com$belbenor$app$enumerate$OrderStatus = new int[OrderStatus.values().length];

    static {
        $SwitchMap$com$belbenor$app$enumerate$OrderStatus[OrderStatus.ORDER_WAIT_SHIPMENTS.ordinal()] = 1;
    }
}
