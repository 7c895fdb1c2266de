package com.belbenor.app.testing;

import com.belbenor.app.entity.request.AdvanceOrderParam;
import com.belbenor.app.entity.request.AfterSaleApplyParam;
import com.belbenor.app.entity.request.Sku;
import com.belbenor.app.entity.request.SkuParam;
import com.belbenor.app.entity.response.AddressEntity;
import com.belbenor.app.entity.response.OrderEntity;
import com.belbenor.app.enumerate.AfterSaleType;
import com.belbenor.app.helper.page.PageHelper;
import com.belbenor.app.module.impl.AddressModuleImpl;
import com.belbenor.app.module.impl.OrderModuleImpl;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The logged-in user's orders as the order list loads them (OrderModuleImpl.loadMineOrders), for
 * jobs that start on a screen the list opens for one order.
 */
public final class Orders {
    private Orders() {
    }

    /** The first page of orders with this OrderGetStatus value (1 all, 5 complete, 7 to review ...). */
    public static List<OrderEntity> list(int status) {
        PageHelper pages = new PageHelper();
        return await("orders with status " + status, OrderModuleImpl.Companion.getInstance().loadMineOrders(() -> pages, status));
    }

    /** The order as its detail page loads it. */
    public static OrderEntity detail(String number) {
        return await("order " + number, OrderModuleImpl.Companion.getInstance().getOrderDetail2(number)).getResult();
    }

    /**
     * Places an order for this SKU the way the order screen submits it (default address, the seed
     * buyer 张三 and his ID card); it waits unpaid. Returns its number.
     */
    public static String place(String skuNumber, long count) {
        AddressEntity address = await("addresses", AddressModuleImpl.Companion.getInstance().fetchAddressList()).getResult().get(0);
        AdvanceOrderParam param = new AdvanceOrderParam();
        param.setAddressId(address.getId());
        param.setPurchaserRealName("张三");
        param.setPurchaserRealId("11010519491231002X");
        param.setSkus(Collections.singletonList(new SkuParam(count, null, skuNumber)));
        return await("order of " + skuNumber, OrderModuleImpl.Companion.getInstance().createOrder2(param)).getResult().getNumber();
    }

    private static <T> T await(String what, Observable<T> call) {
        AtomicReference<T> value = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        Disposable d = call.subscribeOn(Schedulers.io()).subscribe(value::set, error::set);
        try {
            Screen.waitUntil(what, 15_000, () -> value.get() != null || error.get() != null);
        } finally {
            d.dispose();
        }
        if (error.get() != null) {
            throw new AssertionError(what + " failed", error.get());
        }
        return value.get();
    }

    /**
     * Asks for a return and refund of the order's product at this index, with the reason of this
     * id, as the after-sale form submits it; returns the after-sale number.
     */
    public static String applyReturn(String number, int index, int reason) {
        Sku sku = new Sku(detail(number).getSkus().get(index).getId());
        await("after-sale of " + number, OrderModuleImpl.Companion.getInstance().applyAfterSale2(new AfterSaleApplyParam(
                number, Collections.emptyList(), reason, "", sku, AfterSaleType.REFUND_RETURN.getValue())));
        return detail(number).getSkus().get(index).getAfterSaleOrderNumber();
    }

    /** Places an order for this SKU as {@link #place(String, long)} does, for the buyer with this name and ID card. */
    public static String place(String skuNumber, long count, String buyer, String idCard) {
        AddressEntity address = await("addresses", AddressModuleImpl.Companion.getInstance().fetchAddressList()).getResult().get(0);
        AdvanceOrderParam param = new AdvanceOrderParam();
        param.setAddressId(address.getId());
        param.setPurchaserRealName(buyer);
        param.setPurchaserRealId(idCard);
        param.setSkus(Collections.singletonList(new SkuParam(count, null, skuNumber)));
        return await("order of " + skuNumber, OrderModuleImpl.Companion.getInstance().createOrder2(param)).getResult().getNumber();
    }
}
