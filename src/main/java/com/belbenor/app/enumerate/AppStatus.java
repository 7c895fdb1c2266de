/*
 * Maps the numeric states 1, 2 and 3 to NORMAL, SELL_OUT and INVALID. Converter tests an int
 * against a constant's current value and turns an int back into a constant.
 */
package com.belbenor.app.enumerate;

import org.jetbrains.annotations.NotNull;

public enum AppStatus {

    NORMAL(1),
    // 已售罄
    SELL_OUT(2),
    INVALID(3);

    AppStatus(int value) {
        this.value = value;
    }

    /**
     * setValue can change this. Each constant is one shared instance, so the change affects every
     * later isInvalid, isSellOut and fromValue call.
     */
    private int value;

    public final int getValue() {
        return value;
    }

    public final void setValue(int value) {
        this.value = value;
    }

    public final static class Converter {

        public static final Converter INSTANCE = new Converter();

        private Converter() {
        }

        // 状态判断
        public static final boolean isInvalid(int state) {
            return state == AppStatus.INVALID.getValue();
        }

        public final boolean isSellOut(int state) {
            return state == AppStatus.SELL_OUT.getValue();
        }

        public final @NotNull AppStatus fromValue(int state) {
            if (state == NORMAL.getValue()) {
                return NORMAL;
            } else if (state == SELL_OUT.getValue()) {
                return SELL_OUT;
            } else if (state == INVALID.getValue()) {
                return INVALID;
            } else {
                return NORMAL;
            }
        }
    }

}
