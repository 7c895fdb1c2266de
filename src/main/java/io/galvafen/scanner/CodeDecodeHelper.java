/*
 * Turns a bitmap or any ZXing luminance source into QR text. Bitmaps are copied to ARGB pixels and
 * wrapped in an RGB source. Every source then goes through a hybrid binarizer and a fresh reader
 * with shared hints. When no code is found the result is an empty string, not an exception.
 */
package io.galvafen.scanner;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Reads QR codes from pictures and camera frames.
 */
public class CodeDecodeHelper {

    /**
     * Filled once in the static block and only read afterwards. TRY_HARDER spends more time per
     * image for better recall.
     */
    private static final Map<DecodeHintType, Object> HINTS = new EnumMap<>(DecodeHintType.class);

    static {
        HINTS.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        HINTS.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        HINTS.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
    }

    /**
     * @return the text of the QR code in the picture, or "" when it holds none
     */
    public static String decodeQRCode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One int per pixel, row by row; a 640 by 480 picture takes 307,200.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        return decode(new RGBLuminanceSource(width, height, pixels));
    }

    /**
     * @return the text of the QR code the luminance source shows, or ""
     */
    public static String decode(LuminanceSource source) {
        MultiFormatReader reader = new MultiFormatReader();
        try {
            Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(source)), HINTS);
            return result.getText();
        } catch (NotFoundException e) {
            return "";
        }
    }
}
