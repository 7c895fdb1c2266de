// Stands in for emoji-ios's IosEmojiProvider (com.vanniktech:emoji-ios), whose only served version (0.6.0) does not link against the AndroidX emoji 0.7.0.
package com.vanniktech.emoji.ios;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.vanniktech.emoji.EmojiProvider;
import com.vanniktech.emoji.emoji.Emoji;
import com.vanniktech.emoji.emoji.EmojiCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * Emoji categories for com.vanniktech:emoji 0.7.0, one per Unicode emoji block; each emoji is
 * drawn from the device's own emoji font.
 */
public final class IosEmojiProvider implements EmojiProvider {

    private static final int[][][] BLOCKS = {
            {{0x1F600, 0x1F64F}},                       // emoticons
            {{0x1F300, 0x1F5FF}},                       // symbols and pictographs
            {{0x1F680, 0x1F6FF}},                       // transport and map
            {{0x1F900, 0x1F9FF}},                       // supplemental symbols and pictographs
            {{0x2600, 0x26FF}, {0x2700, 0x27BF}},       // miscellaneous symbols, dingbats
    };

    private static EmojiCategory[] categories;

    @Override
    public EmojiCategory[] getCategories() {
        synchronized (IosEmojiProvider.class) {
            if (categories == null) {
                categories = new EmojiCategory[BLOCKS.length];
                for (int i = 0; i < BLOCKS.length; i++) {
                    categories[i] = new BlockCategory(BLOCKS[i]);
                }
            }
            return categories;
        }
    }

    private static final class BlockCategory implements EmojiCategory {

        private final Emoji[] emojis;

        BlockCategory(int[][] ranges) {
            List<Emoji> list = new ArrayList<>();
            for (int[] range : ranges) {
                // Every code point in the range becomes an emoji, whether or not it is assigned,
                // with nothing but its code point. emoji-ios lists only defined emoji, with their
                // variants.
                for (int codePoint = range[0]; codePoint <= range[1]; codePoint++) {
                    list.add(new FontEmoji(codePoint));
                }
            }
            emojis = list.toArray(new Emoji[0]);
        }

        @Override
        public Emoji[] getEmojis() {
            return emojis;
        }

        @Override
        public int getIcon() {
            // Every category gets the same platform star icon and untitled name here, unlike
            // emoji-ios, whose categories each have their own icon and name.
            return android.R.drawable.star_on;
        }

        @Override
        public int getCategoryName() {
            return android.R.string.untitled;
        }
    }

    /** One emoji, drawn once from the device's emoji font into a bitmap. */
    private static final class FontEmoji extends Emoji {

        private static final int SIZE = 64;

        private transient Bitmap bitmap;

        FontEmoji(int codePoint) {
            super(codePoint, new String[0], 0, false);
        }

        @Override
        public Drawable getDrawable(Context context) {
            synchronized (this) {
                if (bitmap == null) {
                    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    paint.setTextSize(SIZE * 0.8f);
                    paint.setTextAlign(Paint.Align.CENTER);
                    Paint.FontMetrics metrics = paint.getFontMetrics();
                    bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
                    new Canvas(bitmap).drawText(getUnicode(), SIZE / 2f, SIZE / 2f - (metrics.ascent + metrics.descent) / 2f, paint);
                }
                return new BitmapDrawable(context.getResources(), bitmap);
            }
        }

        @Override
        public void destroy() {
            synchronized (this) {
                bitmap = null;
            }
        }
    }
}
