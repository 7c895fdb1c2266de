/*
 * Encodes text into a QR bitmap, decodes it back under Robolectric, and checks the result.
 */
package io.galvafen.scanner;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QrCodeTest {

    @Test
    public void madeCodeDecodesBackToItsText() {
        String invite = "https://app.mall.example/invite?code=%E9%82%80AB12";
        // Encodes the text as a 300 by 300 pixel bitmap.
        Bitmap code = CodeEncryptHelper.createQRCode(invite, 300, 300);
        // The round trip must give back exactly the same text, percent escapes included.
        assertEquals(invite, CodeDecodeHelper.decodeQRCode(code));
    }

    @Test
    public void pictureWithoutCodeGivesEmptyText() {
        Bitmap blank = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        // A blank white picture decodes to an empty string, not null.
        assertEquals("", CodeDecodeHelper.decodeQRCode(blank));
    }
}
