/*
 * Binds an ImageViewModel onto a single ImageView. Setting the model, or a whole-object change
 * notification from it, marks a dirty bit and requests a rebind. executeBindings then copies about
 * twenty model properties onto the view through binding adapters. The dirty mask mDirtyFlags is
 * the only mutable state that the setter, the change callback and the rebind pass share, and each
 * access to it locks on this instance. The constructor ends with invalidateAll so that the first
 * pass writes every property, even before any model is set.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.ui.base.binding.adapter.image.ImageBindingAdapter;
import app.ui.base.binding.adapter.view.CommonBindingAdapter;
import com.belbenor.app.BR;
import app.page.list.ImageViewModel;

public class ImageBinding extends ImageBindingBase  {

    /**
     * Both tables are null because this layout has no included layouts and no id-only views for
     * mapBindings to collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView imageView;

    /**
     * Bit 0x1 marks a new or changed viewModel and bit 0x2 marks a full invalidation. The all-ones
     * start value is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array with one view, which the private constructor reads as
        // bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.imageView = (android.widget.ImageView) bindings[0];
        // Clears the marker tag that mapBindings used to find this view.
        this.imageView.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so properties reach the view before setViewModel is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped. Nothing is lost,
                // because mask 0x3 in executeBindings treats both bits the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id is left unset and reported by
        // returning false.
        if (BR.viewModel == variableId) {
            setViewModel((ImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((ImageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(ImageViewModel viewModel, int fieldId) {
        // Only a notification carrying the BR.all id marks the model dirty. A change of one named
        // property returns false and requests no rebind, so the model's getters are not tracked
        // one by one.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ImageViewModel viewModel) {
        // Moves the slot 0 listener from the previous model to this one, or drops it when the
        // argument is null, so changes of a replaced model no longer reach this binding.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while the
            // views are being updated sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.Bitmap viewModelBitmap = null;
        int viewModelMarginLeft = 0;
        int viewModelMarginTop = 0;
        boolean viewModelActive = false;
        int viewModelMarginRight = 0;
        android.widget.ImageView.ScaleType viewModelScaleType = null;
        int viewModelPaddingLeft = 0;
        int viewModelWidth = 0;
        int viewModelPaddingBottom = 0;
        int viewModelMarginBottom = 0;
        android.view.View.OnClickListener viewModelClickListener = null;
        int viewModelPaddingTop = 0;
        ImageViewModel viewModel = this.viewModel;
        int viewModelBackgroundColor = 0;
        java.lang.String viewModelUrl = null;
        int viewModelErrorColor = 0;
        int viewModelHeight = 0;
        int viewModelPlaceholderColor = 0;
        int viewModelImageRes = 0;
        int viewModelPaddingRight = 0;
        boolean viewModelClickable = false;

        // With a null view model, the defaults declared above reach the view: false for active and
        // clickable, zero for sizes, colors, padding and margins, and null for the bitmap, URL and
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.bitmap
                    viewModelBitmap = viewModel.getBitmap();
                    // read viewModel.marginLeft
                    viewModelMarginLeft = viewModel.getMarginLeft();
                    // read viewModel.marginTop
                    viewModelMarginTop = viewModel.getMarginTop();
                    // read viewModel.active
                    viewModelActive = viewModel.isActive();
                    // read viewModel.marginRight
                    viewModelMarginRight = viewModel.getMarginRight();
                    // read viewModel.scaleType
                    viewModelScaleType = viewModel.getScaleType();
                    // read viewModel.paddingLeft
                    viewModelPaddingLeft = viewModel.getPaddingLeft();
                    // read viewModel.width
                    viewModelWidth = viewModel.getWidth();
                    // read viewModel.paddingBottom
                    viewModelPaddingBottom = viewModel.getPaddingBottom();
                    // read viewModel.marginBottom
                    viewModelMarginBottom = viewModel.getMarginBottom();
                    // read viewModel.clickListener
                    viewModelClickListener = viewModel.getClickListener();
                    // read viewModel.paddingTop
                    viewModelPaddingTop = viewModel.getPaddingTop();
                    // read viewModel.backgroundColor
                    viewModelBackgroundColor = viewModel.getBackgroundColor();
                    // read viewModel.url
                    viewModelUrl = viewModel.getUrl();
                    // read viewModel.errorColor
                    viewModelErrorColor = viewModel.getErrorColor();
                    // read viewModel.height
                    viewModelHeight = viewModel.getHeight();
                    // read viewModel.placeholderColor
                    viewModelPlaceholderColor = viewModel.getPlaceholderColor();
                    // read viewModel.imageRes
                    viewModelImageRes = viewModel.getImageRes();
                    // read viewModel.paddingRight
                    viewModelPaddingRight = viewModel.getPaddingRight();
                    // read viewModel.clickable
                    viewModelClickable = viewModel.getClickable();
                }
        }
        // Both masks are 0x3, so any pending bit rewrites every property. For example,
        // setViewModel leaves 0x1, and 0x1 & 0x3 = 1, so every adapter below runs.
        if ((dirtyFlags & 0x3L) != 0) {

            CommonBindingAdapter.setBackgroundColor(this.imageView, viewModelBackgroundColor);
            ImageBindingAdapter.setImageRes(this.imageView, viewModelImageRes);
            app.ui.base.binding.adapter.view.ViewBindingAdapter2.setHeight(this.imageView, viewModelHeight);
            app.ui.base.binding.adapter.view.ViewBindingAdapter2.setWidth(this.imageView, viewModelWidth);
            ImageBindingAdapter.setImageBitmap(this.imageView, viewModelBitmap);
            app.ui.base.binding.adapter.view.ViewBindingAdapter2.setVisible(this.imageView, viewModelActive);
            ViewBindingAdapter.setPaddingLeft(this.imageView, viewModelPaddingLeft);
            ViewBindingAdapter.setPaddingTop(this.imageView, viewModelPaddingTop);
            ViewBindingAdapter.setPaddingRight(this.imageView, viewModelPaddingRight);
            ViewBindingAdapter.setPaddingBottom(this.imageView, viewModelPaddingBottom);
            this.imageView.setScaleType(viewModelScaleType);
            app.ui.base.binding.adapter.view.ViewBindingAdapter2.setMargins(this.imageView, viewModelMarginLeft, viewModelMarginTop, viewModelMarginRight, viewModelMarginBottom);
            // The placeholder and error color ints are wrapped as ColorDrawables before they are
            // passed to loadImage with the URL.
            ImageBindingAdapter.loadImage(this.imageView, viewModelUrl, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelPlaceholderColor), androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelErrorColor));
            // Sets the listener and then applies the clickable flag. The order matters because
            // setting a listener makes a view clickable by itself, so the flag must come last.
            ViewBindingAdapter.setOnClick(this.imageView, viewModelClickListener, viewModelClickable);
        }
    }
}
