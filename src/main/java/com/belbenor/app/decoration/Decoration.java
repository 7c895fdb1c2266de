/*
 * Lets an object expose a Rect of left, top, right and bottom amounts. DecorationHelper supplies
 * default bodies. getRect and setRect work on the Rect that getDecorationRect returns, so setRect
 * changes that Rect in place. setDecorationDefault puts zero in for any argument left out and then
 * calls setDecoration.
 */
package com.belbenor.app.decoration;

import android.graphics.Rect;

import org.jetbrains.annotations.NotNull;

public interface Decoration {

    @NotNull
    Rect getDecoration();

    @NotNull
    Rect getDecorationRect();

    void setDecoration(int left, int right, int top, int bottom);

    /**
     * Default implementations for {@link Decoration}.
     */
    final class DecorationHelper {

        public static @NotNull Rect getRect(Decoration $this_) {
            return $this_.getDecorationRect();
        }

        public static void setRect(
                Decoration $this_,
                int left,
                int right,
                int top,
                int bottom) {
            // Rect.set takes left, top, right, bottom, so right and top are passed in the opposite
            // order from this method's parameters.
            $this_.getDecorationRect()
                    .set(left, top, right, bottom);
        }

        // Bit i of mask set means argument i falls back to 0
        public static void setDecorationDefault(
                Decoration $this_,
                int left,
                int right,
                int top,
                int bottom,
                int mask,
                Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setDecoration");
            }
            // For example, mask 5 (bits 0 and 2) passes 0 for left and top and keeps the given
            // right and bottom.
            $this_.setDecoration((mask & 1) != 0 ? 0 : left, (mask & 2) != 0 ? 0 : right, (mask & 4) != 0 ? 0 : top,
                    (mask & 8) != 0 ? 0 : bottom);
        }
    }
}
