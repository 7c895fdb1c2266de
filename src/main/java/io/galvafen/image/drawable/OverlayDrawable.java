/*
 * Drawable that can be handed out before its content exists: draw paints the base BitmapDrawable,
 * then the inner drawable once setInner has supplied one.
 */
package io.galvafen.image.drawable;

import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class OverlayDrawable extends BitmapDrawable {

    private Drawable inner;

    public OverlayDrawable setInner(Drawable inner) {
        this.inner = inner;
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (inner != null) {
            inner.draw(canvas);
        }
    }
}
