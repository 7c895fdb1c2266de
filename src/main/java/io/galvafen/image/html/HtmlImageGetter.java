/*
 * Html.ImageGetter that returns an empty OverlayDrawable at once and posts a load through the
 * image engine to fill it later.
 */
package io.galvafen.image.html;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import io.galvafen.image.ImageHelper;
import io.galvafen.image.drawable.OverlayDrawable;

public class HtmlImageGetter implements Html.ImageGetter {

    private TextView textView;

    private boolean fitWidth;

    public HtmlImageGetter(TextView textView, boolean fitWidth) {
        this.textView = textView;
        this.fitWidth = fitWidth;
    }

    @Override
    public Drawable getDrawable(String source) {
        OverlayDrawable overlayDrawable = new OverlayDrawable();

        // Posting runs the load from the view's message queue; applyBitmap later fills this same
        // overlay and sets the text again.
        textView.post(() -> ImageHelper.getInstance().getImageEngine().displayImageDrawable(textView, overlayDrawable, source, null, null, fitWidth));

        return overlayDrawable;
    }
}
