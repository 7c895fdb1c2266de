package com.belbenor.app.testing;

import com.belbenor.app.entity.response.OrderEntity;
import com.belbenor.app.helper.page.PageHelper;
import com.belbenor.app.module.impl.OrderModuleImpl;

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
}
