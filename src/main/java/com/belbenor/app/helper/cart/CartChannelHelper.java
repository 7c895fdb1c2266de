/*
 * Extends CartChannelProvider and bundles a static helper that turns a provider's channel type
 * into display text through CartChannelType.Lookup.
 */
package com.belbenor.app.helper.cart;

import com.belbenor.app.enumerate.CartChannelType;

import org.jetbrains.annotations.NotNull;

public interface CartChannelHelper extends CartChannelProvider {

    @Override
    @NotNull String getChannelText();

    final class CartChannelTextUtil {
        @NotNull
        public static String resolveChannelText(CartChannelHelper provider) {
            // A null provider throws NullPointerException at the getChannelType call.
            return CartChannelType.Lookup.getChannelText(provider.getChannelType());
        }
    }
}
