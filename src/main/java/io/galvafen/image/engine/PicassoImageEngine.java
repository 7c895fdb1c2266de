/*
 * Loads images through the shared Picasso instance into ImageViews, or into an OverlayDrawable
 * embedded in TextView text, replacing any null placeholder or error drawable with the transparent
 * resource. Most requests carry the tag that pauseLoadImage and resumeLoadImage act on;
 * displayImageDrawable and downloadImage do not. Rounded variants convert the corner type with
 * CornerTypeConverter and resize and centre-crop only when a positive size is known. TextView
 * loads keep their Target in pendingTargets until Picasso calls back, after which applyBitmap
 * sizes the overlay and sets the text again.
 */
package io.galvafen.image.engine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;

import core.util.resource.ResHelper;

import io.galvafen.image.CornerTypeConverter;
import io.galvafen.image.ImageRes;
import io.galvafen.image.drawable.OverlayDrawable;
import io.galvafen.image.target.EmptyTarget;
import io.galvafen.utils.util.Strings;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import jp.wasabeef.picasso.transformations.CropCircleTransformation;
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

/**
 * Image engine backed by Picasso.
 */
public class PicassoImageEngine implements ImageEngine {

    /**
     * Strong ref.
     */
    final Set<Target> pendingTargets = new HashSet<>();

    /**
     * Apply bitmap
     */
    private void applyBitmap(TextView textView, Bitmap bitmap, OverlayDrawable overlayDrawable, boolean fitWidth) {
        // Built with the TextView's resources so the drawable uses their display density.
        BitmapDrawable bitmapDrawable = new BitmapDrawable(textView.getResources(), bitmap);

        int width;
        int height;

        // With fitWidth the bitmap is scaled to the TextView's current width, keeping its aspect
        // ratio: a 540x300 bitmap in a 1080-pixel-wide view gives ratio 2.0 and bounds 1080x600. A
        // view with width 0 gives 0x0 bounds.
        if (fitWidth) {
            float ratio = ((float) textView.getWidth()) / bitmap.getWidth();
            width = (int) (bitmap.getWidth() * ratio);
            height = (int) (bitmap.getHeight() * ratio);
        } else {
            width = bitmap.getWidth();
            height = bitmap.getHeight();
        }
        // The overlay's bounds set the space the text layout reserves for the image; the inner
        // drawable's bounds set where it paints inside that space.
        bitmapDrawable.setBounds(0, 0, width, height);
        overlayDrawable.setBounds(0, 0, width, height);
        // The overlay was given to the text layout before the bitmap existed, so the text is set
        // again afterwards to make the layout pick up the new bounds.
        overlayDrawable.setInner(bitmapDrawable);

        // do refresh
        textView.setText(textView.getText());
    }

    /**
     * picasso显示图片
     *
     * @param textView    显示在view
     * @param placeholder 占位等图片填充
     * @param imageUrl    加载url
     */
    @Override
    public void displayImageDrawable(final TextView textView, final OverlayDrawable overlayDrawable, String imageUrl, Drawable placeholder, Drawable error, final boolean fitWidth) {
        // Picasso holds a Target only weakly, so each target stays in pendingTargets until a
        // callback removes it; otherwise it could be collected before the load finishes.
        Target target = new EmptyTarget() {
            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                // On failure the target is released and the overlay keeps no inner drawable;
                // EmptyTarget's empty onPrepareLoad likewise leaves the placeholder undrawn.
                pendingTargets.remove(this);
            }

            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                pendingTargets.remove(this);
                applyBitmap(textView, bitmap, overlayDrawable, fitWidth);
            }
        };
        pendingTargets.add(target);

        // No tag is set, so pausing and resuming by tag does not affect these loads.
        Picasso.get().load(imageUrl)
                .placeholder(placeholder == null ? ResHelper.getDrawable(ImageRes.transparent) : placeholder)
                .error(error == null ? ResHelper.getDrawable(ImageRes.transparent) : error).noFade()
                .into(target);

    }

    /**
     * picasso显示图片
     *
     * @param imageView      显示在view
     * @param placeholder    占位等图片填充
     * @param imageDrawable  加载drawable
     */
    @SuppressLint("ResourceType")
    @Override
    public void displayImageDrawableRes(ImageView imageView, int imageDrawable, Drawable placeholder, Drawable error) {
        // A non-positive id is treated as no image and swapped for the transparent resource.
        if (imageDrawable <= 0) {
            imageDrawable = ImageRes.transparent;
        }
        // Tagged so pauseLoadImage and resumeLoadImage hold and restart it together with the other
        // tagged requests.
        Picasso.get().load(imageDrawable)
                .placeholder(placeholder == null ? ResHelper.getDrawable(ImageRes.transparent) : placeholder)
                .error(error == null ? ResHelper.getDrawable(ImageRes.transparent) : error)
                .tag("picasso_load_tag")
                .into(imageView);
    }

    /**
     * picasso显示图片
     *
     * @param imageView   显示在view
     * @param placeholder 占位等图片填充
     * @param file        加载文件
     */
    @Override
    public void displayImageFile(ImageView imageView, File file, Drawable placeholder, Drawable error) {

        Picasso.get().load(file)
                .placeholder(placeholder == null ? ResHelper.getDrawable(ImageRes.transparent) : placeholder)
                .error(error == null ? ResHelper.getDrawable(ImageRes.transparent) : error)
                .tag("picasso_load_tag")
                .into(imageView);
    }

    /**
     * picasso显示图片-设置圆角
     *
     * @param imageView   显示在view
     * @param placeholder 占位等图片填充
     * @param file        加载文件
     * @param radius      圆角大小
     */
    @Override
    public void displayImageFileRound(final ImageView imageView, final File file, final int radius, final CornerType cornerType, final Drawable placeholder, final Drawable error) {
        // A null file returns at once, leaving whatever the view already shows.
        if (file == null) {
            return;
        }
        // Posted so that the width and height used by resize are read after layout; if they are
        // still zero the image is loaded without resize.
        imageView.post(() -> {
            RoundedCornersTransformation.CornerType type = CornerTypeConverter.convert(cornerType);

            // The radius is in pixels with a margin of 0; Picasso applies this transform after any
            // resize and crop, so corners are cut on the view-sized image.
            RequestCreator requestCreator = Picasso.get().load(file)
                    .placeholder(placeholder == null ? ResHelper.getDrawable(ImageRes.transparent) : placeholder)
                    .error(error == null ? ResHelper.getDrawable(ImageRes.transparent) : error)
                    .transform(new RoundedCornersTransformation(radius, 0, type))
                    .tag("picasso_load_tag");
            // Picasso's centre crop needs a positive resize, so both are set only when the view
            // has a positive width and height, e.g. a 300x200 view crops the image to 300x200
            // about its centre.
            if (imageView.getWidth() > 0 && imageView.getHeight() > 0) {
                requestCreator.centerCrop(Gravity.CENTER);
                requestCreator.resize(imageView.getWidth(), imageView.getHeight());
            }
            requestCreator.into(imageView);
        });

    }

    /**
     * picasso显示图片
     *
     * @param imageView   显示在view
     * @param placeholder 占位等图片填充
     * @param uri         加载Url
     */
    @Override
    public void displayImageUrl(final ImageView imageView, final Uri uri, final Drawable placeholder, final Drawable error) {
        // A null Uri returns without starting a request, leaving the current image in place.
        if (uri == null) {
            return;
        }

        Picasso.get().load(uri)
                .placeholder(placeholder == null ? ResHelper.getDrawable(ImageRes.transparent) : placeholder)
                .error(error == null ? ResHelper.getDrawable(ImageRes.transparent) : error)
                .tag("picasso_load_tag")
                .into(imageView);

    }

    /**
     * picasso显示图片
     *
     * @param imageView   显示在view
     * @param placeholder 占位等图片填充
     * @param imageUrl    加载Url
     */
    @Override
    public void displayImageUrl(final ImageView imageView, String imageUrl, final Drawable placeholder, final Drawable error) {
        // An empty URL, as Strings.isEmpty judges it, is swapped for a fixed non-empty string
        // instead of being passed on as is.
        if (Strings.isEmpty(imageUrl)) {
            imageUrl = "http:xxx";
        }
        Picasso.get().load(imageUrl)
                .placeholder(placeholder == null ? ResHelper.getDrawable(ImageRes.transparent) : placeholder)
                .error(error == null ? ResHelper.getDrawable(ImageRes.transparent) : error)
                .tag("picasso_load_tag")
                .into(imageView);

    }


    /**
     * picasso显示图片
     *
     * @param imageView   显示在view
     * @param placeholder 占位等图片填充
     * @param imageUrl    加载Url
     */
    @Override
    public void displayImageUrlCircle(final ImageView imageView, String imageUrl, final Drawable placeholder, final Drawable error) {
        if (Strings.isEmpty(imageUrl)) {
            imageUrl = "http:xxx";
        }
        // CropCircleTransformation cuts the bitmap to a circle, and noFade shows it without fading
        // in from the placeholder.
        Picasso.get().load(imageUrl)
                .placeholder(placeholder == null ? ResHelper.getDrawable(ImageRes.transparent) : placeholder)
                .error(error == null ? ResHelper.getDrawable(ImageRes.transparent) : error)
                .transform(new CropCircleTransformation())
                .noFade()
                .tag("picasso_load_tag")
                .into(imageView);

    }


    /**
     * picasso显示图片
     *
     * @param imageView       显示在view
     * @param placeholder     占位等图片填充
     * @param imageUrl        加载Url
     * @param imageWidth      image width
     * @param imageHeight     <p>If width or height is not positive, the original size of the image will
     *                        be used.</p>
     */
    @Override
    public void displayImageUrlFixationSize(final ImageView imageView, String imageUrl, final Drawable placeholder, final Drawable error, int imageWidth, int imageHeight) {
        if (Strings.isEmpty(imageUrl)) {
            imageUrl = "http://xxx";
        }
        RequestCreator requestCreator = Picasso.get().load(imageUrl)
                .placeholder(placeholder == null ? ResHelper.getDrawable(ImageRes.transparent) : placeholder)
                .error(error == null ? ResHelper.getDrawable(ImageRes.transparent) : error)
                .tag("picasso_load_tag")
                .noFade();
        // Both sizes must be positive: a 400x400 image requested at 200x100 is scaled by 0.5 to
        // 200x200, then its middle 200x100 is kept.
        if (imageHeight > 0 && imageWidth > 0) {
            requestCreator.resize(imageWidth, imageHeight);
            requestCreator.centerCrop();
        }
        requestCreator.into(imageView);
    }

    /**
     * picasso显示图片-设置圆角
     *
     * @param imageView   显示在view
     * @param placeholder 占位等图片填充
     * @param imageUrl    加载Url
     * @param radius      圆角大小
     */
    @Override
    public void displayImageUrlRound(final ImageView imageView, String imageUrl, final int radius, final CornerType cornerType, final Drawable placeholder, final Drawable error) {
        // A view that is INVISIBLE or GONE returns before any listener or request is set up.
        if (imageView.getVisibility()!=View.VISIBLE) {
            return;
        }
        if (Strings.isEmpty(imageUrl)) {
            imageUrl = "http://xxx";
        }
        // Copied to a final local because imageUrl is reassigned above and the anonymous listener
        // may only capture effectively final values.
        final String path = imageUrl;
        imageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes the load run once; otherwise each later layout
                // pass would start another request.
                imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                RoundedCornersTransformation.CornerType type = CornerTypeConverter.convert(cornerType);

                RequestCreator requestCreator = Picasso.get().load(path)
                        .placeholder(placeholder == null ? ResHelper.getDrawable(ImageRes.transparent) : placeholder)
                        .error(error == null ? ResHelper.getDrawable(ImageRes.transparent) : error)
                        .transform(new RoundedCornersTransformation(radius, 0, type))
                        .tag("picasso_load_tag");
                // Measured size drives resize and centre crop only when both dimensions are
                // positive; otherwise the image loads at its own size with only the corners
                // rounded.
                if (imageView.getMeasuredWidth() > 0 && imageView.getMeasuredHeight() > 0) {
                    requestCreator.centerCrop(Gravity.CENTER);
                    requestCreator.resize(imageView.getMeasuredWidth(), imageView.getMeasuredHeight());
                }
                requestCreator.into(imageView);
            }
        });

    }

    /**
     * picasso显示图片-设置圆角(固定宽，高度)
     *
     * @param imageView   显示在view
     * @param placeholder 占位等图片填充
     * @param imageUrl    加载Url
     * @param radius      radius size
     */
    @Override
    public void displayImageUrlRoundFixed(final ImageView imageView, String imageUrl, final int radius, final CornerType cornerType, final Drawable placeholder, final Drawable error, int width, int height) {
        if (Strings.isEmpty(imageUrl)) {
            imageUrl = "http://xxx";
        }
        final String path = imageUrl;
        // Unlike displayImageUrlRound, the request is built at once from the caller's width and
        // height rather than after layout.
        RoundedCornersTransformation.CornerType type = CornerTypeConverter.convert(cornerType);
        RequestCreator requestCreator = Picasso.get().load(path)
                .placeholder(placeholder == null ? ResHelper.getDrawable(ImageRes.transparent) : placeholder)
                .error(error == null ? ResHelper.getDrawable(ImageRes.transparent) : error)
                .transform(new RoundedCornersTransformation(radius, 0, type))
                .tag("picasso_load_tag");
        // centerCrop() sets centre gravity and the next call replaces it with BOTTOM, so the lower
        // part is kept: a 400x800 image at 200x200 is scaled to 200x400 and its bottom 200 rows
        // remain.
        if (width > 0 && height > 0) {
            requestCreator.centerCrop();
            requestCreator.centerCrop(Gravity.BOTTOM);
            requestCreator.resize(width, height);
        }
        requestCreator.into(imageView);
    }

    /**
     * picasso下载图片
     *
     * @param context   上下文
     * @param url       下载地址
     * @param imgWeight 图片的宽度
     * @param imgHeight 图片的高度
     */
    @Override
    public Bitmap downloadImage(Context context, String url, int imgWeight, int imgHeight) {
        // Stays null when the load fails with an IOException, so callers must handle a null
        // result.
        Bitmap bitmap = null;
        try {
            RequestCreator requestCreator = Picasso.get().load(url);
            // With both sizes positive the bitmap is scaled to exactly imgWeight by imgHeight
            // without cropping, so its aspect ratio may change; otherwise it keeps its decoded
            // size.
            if (imgHeight > 0 && imgWeight > 0) {
                requestCreator.resize(imgWeight, imgHeight);
            }
            // get() loads synchronously and blocks the caller; Picasso throws
            // IllegalStateException when it is called on the main thread, and that is not caught
            // here.
            bitmap = requestCreator.get();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 暂停加载图片
     */
    @Override
    public void pauseLoadImage(Context context) {
        // The context only guards the call, since Picasso.get() is shared; a null context makes
        // this a no-op.
        if (context != null) {
            Picasso.get().pauseTag("picasso_load_tag");
        }
    }

    @Override
    public void resumeLoadImage(Context context) {
        // Restarts the requests paused under the same tag; a null context again does nothing.
        if (context != null) {
            Picasso.get().resumeTag("picasso_load_tag");
        }
    }
}
