/*
 * Contract for objects tied to a cart channel: they report the channel type and the text shown for
 * it.
 */
package com.belbenor.app.helper.cart;

import com.belbenor.app.enumerate.CartChannelType;

import org.jetbrains.annotations.NotNull;

public interface CartChannelProvider {

    /**
     * 获取渠道类型
     *
     * @return CartChannelType
     */
    @NotNull CartChannelType getChannelType();

    /**
     * 获取购物渠道显示文案
     *
     * @return String
     */
    @NotNull String getChannelText();
}
