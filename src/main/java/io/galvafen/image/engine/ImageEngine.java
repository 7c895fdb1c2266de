/*
 * Contract for the image loader behind ImageHelper. It has one method per kind of source (drawable
 * resource, file, Uri, url) and per shape (plain, circle, rounded, fixed size), each taking a
 * placeholder and an error drawable. It also has a blocking download and a pause and resume pair
 * that take a Context.
 */
package io.galvafen.image.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;

import io.galvafen.image.drawable.OverlayDrawable;

/**
 * Loads images into views; a null placeholder or error drawable means a transparent one.
 */
public interface ImageEngine {

    /**
     * Which corners a rounded image rounds.
     */
    enum CornerType {
        /**
         * Passed with a radius to displayImageFileRound, displayImageUrlRound and
         * displayImageUrlRoundFixed.
         */
        ALL, TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT, TOP, BOTTOM, LEFT, RIGHT,
        OTHER_TOP_LEFT, OTHER_TOP_RIGHT, OTHER_BOTTOM_LEFT, OTHER_BOTTOM_RIGHT,
        DIAGONAL_FROM_TOP_LEFT, DIAGONAL_FROM_TOP_RIGHT
    }

    /**
     * Loads an image of an HTML text into the drawable the text already shows.
     */
    void displayImageDrawable(TextView textView, OverlayDrawable overlayDrawable, String imageUrl, Drawable placeholder, Drawable error, boolean fitWidth);

    /**
     * The image comes from a drawable resource id, not from a url.
     */
    void displayImageDrawableRes(ImageView imageView, int imageDrawable, Drawable placeholder, Drawable error);

    void displayImageFile(ImageView imageView, File file, Drawable placeholder, Drawable error);

    void displayImageFileRound(ImageView imageView, File file, int radius, CornerType cornerType, Drawable placeholder, Drawable error);

    /**
     * Two overloads load from a Uri or from a url string, with the same placeholder and error
     * handling.
     */
    void displayImageUrl(ImageView imageView, Uri uri, Drawable placeholder, Drawable error);

    void displayImageUrl(ImageView imageView, String imageUrl, Drawable placeholder, Drawable error);

    void displayImageUrlCircle(ImageView imageView, String imageUrl, Drawable placeholder, Drawable error);

    void displayImageUrlFixationSize(ImageView imageView, String imageUrl, Drawable placeholder, Drawable error, int imageWidth, int imageHeight);

    void displayImageUrlRound(ImageView imageView, String imageUrl, int radius, CornerType cornerType, Drawable placeholder, Drawable error);

    /**
     * Like displayImageUrlRound, but with a width and a height at the end, in the same order as
     * displayImageUrlFixationSize.
     */
    void displayImageUrlRoundFixed(ImageView imageView, String imageUrl, int radius, CornerType cornerType, Drawable placeholder, Drawable error, int width, int height);

    /**
     * Blocking download; returns null when it fails. Sizes that are not positive keep the
     * original size.
     */
    Bitmap downloadImage(Context context, String url, int imgWeight, int imgHeight);

    void pauseLoadImage(Context context);

    void resumeLoadImage(Context context);
}
