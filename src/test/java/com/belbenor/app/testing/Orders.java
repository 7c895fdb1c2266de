package com.belbenor.app.testing;

import com.belbenor.app.entity.request.AddressParam;
import com.belbenor.app.entity.request.AdvanceOrderParam;
import com.belbenor.app.entity.request.AfterSaleApplyParam;
import com.belbenor.app.entity.request.CartParam;
import com.belbenor.app.entity.request.Sku;
import com.belbenor.app.entity.request.SkuParam;
import com.belbenor.app.entity.response.AddressEntity;
import com.belbenor.app.entity.response.OrderEntity;
import com.belbenor.app.enumerate.AfterSaleType;
import com.belbenor.app.helper.page.PageHelper;
import com.belbenor.app.module.impl.AddressModuleImpl;
import com.belbenor.app.module.impl.CartModuleImpl;
import com.belbenor.app.module.impl.OrderModuleImpl;

import java.util.Collections;
import java.util.List;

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
        return Session.await("orders with status " + status, OrderModuleImpl.Companion.getInstance().loadMineOrders(() -> pages, status));
    }

    /** The order as its detail page loads it. */
    public static OrderEntity detail(String number) {
        return Session.await("order " + number, OrderModuleImpl.Companion.getInstance().getOrderDetail2(number)).getResult();
    }

    /**
     * Places an order for this SKU the way the order screen submits it (default address, the seed
     * buyer 张三 and his ID card); it waits unpaid. Returns its number.
     */
    public static String place(String skuNumber, long count) {
        AddressEntity address = Session.await("addresses", AddressModuleImpl.Companion.getInstance().fetchAddressList()).getResult().get(0);
        AdvanceOrderParam param = new AdvanceOrderParam();
        param.setAddressId(address.getId());
        param.setPurchaserRealName("张三");
        param.setPurchaserRealId("11010519491231002X");
        param.setSkus(Collections.singletonList(new SkuParam(count, null, skuNumber)));
        return Session.await("order of " + skuNumber, OrderModuleImpl.Companion.getInstance().createOrder2(param)).getResult().getNumber();
    }

    /**
     * Asks for a return and refund of the order's product at this index, with the reason of this
     * id, as the after-sale form submits it; returns the after-sale number.
     */
    public static String applyReturn(String number, int index, int reason) {
        Sku sku = new Sku(detail(number).getSkus().get(index).getId());
        Session.await("after-sale of " + number, OrderModuleImpl.Companion.getInstance().applyAfterSale2(new AfterSaleApplyParam(
                number, Collections.emptyList(), reason, "", sku, AfterSaleType.REFUND_RETURN.getValue())));
        return detail(number).getSkus().get(index).getAfterSaleOrderNumber();
    }

    /** Places an order for this SKU as {@link #place(String, long)} does, for the buyer with this name and ID card. */
    public static String place(String skuNumber, long count, String buyer, String idCard) {
        AddressEntity address = Session.await("addresses", AddressModuleImpl.Companion.getInstance().fetchAddressList()).getResult().get(0);
        AdvanceOrderParam param = new AdvanceOrderParam();
        param.setAddressId(address.getId());
        param.setPurchaserRealName(buyer);
        param.setPurchaserRealId(idCard);
        param.setSkus(Collections.singletonList(new SkuParam(count, null, skuNumber)));
        return Session.await("order of " + skuNumber, OrderModuleImpl.Companion.getInstance().createOrder2(param)).getResult().getNumber();
    }

    /** Puts this many of the SKU in the cart the way the attributes dialog's confirm does (CartModuleImpl). */
    public static void addToCart(String product, String sku, long count) {
        Session.await("adding " + sku, CartModuleImpl.Companion.getInstance()
                .updateCartItem2(new CartParam(count, null, product, sku, null, null)));
    }

    /** Adds an address (北京市 海淀区) the way the address form saves it (AddressModuleImpl). */
    public static void addAddress(String name, String phone, String street, boolean isDefault) {
        Session.await("adding the address", AddressModuleImpl.Companion.getInstance().createAddress(
                new AddressParam(street, "110108", "110100", null, isDefault, "110000", phone, name, "100080")));
    }
}
