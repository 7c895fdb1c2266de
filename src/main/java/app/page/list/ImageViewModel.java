/*
 * Exposes one image's settings as getters that the image layout binds to, all read from the
 * Builder that made it. Nothing is copied: the view model keeps a reference to its builder, so
 * changing the builder after build changes what later reads return. Resource sizes are turned into
 * pixels on each read. Widths and heights go through size, which passes layout constants through,
 * and padding goes through px, which treats 0 as no padding. Margins always return 0, and the
 * bitmap, placeholder colour and error colour return null or 0.
 */
package app.page.list;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.belbenor.app.R;

import app.ui.base.BindingView;
import app.ui.binding.ImageBindingBase;
import core.databinding.BaseViewModel;

/**
 * A single image view showing an image resource or an image loaded from a url. Built with
 * {@link Builder}; sizes are given as dimension resources, widths and heights also as
 * {@link android.view.ViewGroup.LayoutParams#MATCH_PARENT} or {@code WRAP_CONTENT}.
 */
public class ImageViewModel extends BaseViewModel<BindingView<ImageBindingBase>> {

    private final Builder builder;

    private ImageViewModel(Builder builder) {
        this.builder = builder;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_image_view_model;
    }

    @Override
    public void onViewAttached(View view) {
    }

    private int px(int dimenRes) {
        // Example: paddingRes 0 gives 0 px without looking up a resource of id 0.
        return dimenRes == 0 ? 0 : getDimensionPixelOffset(dimenRes);
    }

    /**
     * A negative size is a layout constant, a positive one a dimension resource.
     */
    private int size(int value) {
        // Example: MATCH_PARENT (-1) and WRAP_CONTENT (-2) come back unchanged, a dimension
        // resource becomes pixels, and 0, the default when no size was set, comes back as 0.
        return value > 0 ? getDimensionPixelOffset(value) : value;
    }

    public String getUrl() {
        return builder.url;
    }

    public int getImageRes() {
        return builder.imageRes;
    }

    public Bitmap getBitmap() {
        return null;
    }

    public int getPlaceholderColor() {
        return 0;
    }

    public int getErrorColor() {
        return 0;
    }

    public ImageView.ScaleType getScaleType() {
        return builder.scaleType;
    }

    public int getWidth() {
        return size(builder.width);
    }

    public int getHeight() {
        return size(builder.height);
    }

    public int getPaddingLeft() {
        // All four sides share the one padding resource, so the four padding getters always return
        // the same value.
        return px(builder.paddingRes);
    }

    public int getPaddingTop() {
        return px(builder.paddingRes);
    }

    public int getPaddingRight() {
        return px(builder.paddingRes);
    }

    public int getPaddingBottom() {
        return px(builder.paddingRes);
    }

    public int getMarginLeft() {
        return 0;
    }

    public int getMarginTop() {
        return 0;
    }

    public int getMarginRight() {
        return 0;
    }

    public int getMarginBottom() {
        return 0;
    }

    /**
     * @return colour or drawable resource of the background, 0 for none
     */
    public int getBackgroundColor() {
        return builder.backgroundRes;
    }

    public View.OnClickListener getClickListener() {
        return builder.clickListener;
    }

    public boolean getClickable() {
        // True only when a listener was set, so an image without onClick does not take taps.
        return builder.clickListener != null;
    }

    /**
     * The image always shows.
     */
    public boolean isActive() {
        return true;
    }

    public static class Builder {
        private String url;
        private int imageRes;
        /**
         * Fits the whole image inside the view unless another scale type is set.
         */
        private ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
        /**
         * 0 until set, which size returns as 0 px.
         */
        private int width;
        private int height;
        private int paddingRes;
        private int backgroundRes;
        private View.OnClickListener clickListener;

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder imageRes(int drawableRes) {
            imageRes = drawableRes;
            return this;
        }

        public Builder setScaleType(ImageView.ScaleType scaleType) {
            this.scaleType = scaleType;
            return this;
        }

        /**
         * @param width a dimension resource, or a layout constant such as MATCH_PARENT
         */
        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        /**
         * @param height a dimension resource, or a layout constant such as MATCH_PARENT
         */
        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        /**
         * @param dimenRes padding on all four sides
         */
        public Builder paddingRes(int dimenRes) {
            paddingRes = dimenRes;
            return this;
        }

        /**
         * @param res colour or drawable resource of the background
         */
        public Builder setBackgroundColor(int res) {
            backgroundRes = res;
            return this;
        }

        public Builder onClick(View.OnClickListener listener) {
            clickListener = listener;
            return this;
        }

        public ImageViewModel build() {
            return new ImageViewModel(this);
        }
    }
}
