/*
 * Binds a HeaderItem onto a row: a LinearLayout holding an icon ImageView and a title TextView.
 * Most item values are observables, so the binding tracks twelve local slots. Slots 0 to 4 and 6
 * to 11 hold the item's child observables and slot 5 holds the item itself. Each slot i owns dirty
 * bit 1 << i, and 0x1000 marks a full invalidation. A change callback sets its bit and a rebind
 * follows. executeBindings then re-reads and re-registers only the observables whose own bit, the
 * item bit or the invalidate bit is set, and updates only the views that depend on them.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.ViewGroupBindingAdapter;

import app.ui.base.binding.adapter.text.TextBindingAdapters;
import app.ui.base.binding.adapter.view.CommonBindingAdapter;
import com.belbenor.app.BR;
import app.page.list.HeaderItem;
import io.reactivex.functions.Consumer;

public class ItemBinding extends ItemBindingBase  {

    /**
     * Both tables are null: the layout has no included layouts and no id-only views, so
     * mapBindings finds all three views through their binding tags.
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
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView iconView;
    @NonNull
    private final android.widget.TextView titleView;

    /**
     * Bits 0x1 to 0x800 follow the twelve slot numbers, and 0x1000 marks a full invalidation. The
     * constructor's invalidateAll replaces the all-ones start value with 0x1000.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The constructor casts the three entries as index 0 the root LinearLayout, index 1 the
        // icon ImageView and index 2 the title TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves twelve slots, one for each observable registered in executeBindings, matching
        // the case labels of onFieldChange.
        super(bindingComponent, root, 12
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x1000 alone. Because every block mask includes that bit, the next pass
                // re-reads every observable and rewrites every view.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still owed, including the 0x1000 left by the constructor.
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
        // Only the viewModel variable is handled; any other id is reported unset by returning
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((HeaderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number chooses both the cast and the dirty bit. It must equal the number passed
        // to updateRegistration for that observable in executeBindings, or a change would mark the
        // wrong views.
        switch (localFieldId) {
            case 0 :
                return onVisibleChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onTextChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onLoadingChanged((ObservableBoolean) object, fieldId);
            case 3 :
                return onDrawableChanged((ObservableField<Drawable>) object, fieldId);
            case 4 :
                return onTitleChanged((ObservableInt) object, fieldId);
            case 5 :
                return onViewModelChanged((HeaderItem) object, fieldId);
            case 6 :
                return onAnimateChanged((ObservableBoolean) object, fieldId);
            case 7 :
                return onTextColorChanged((ObservableInt) object, fieldId);
            case 8 :
                return onMarginChanged((ObservableInt) object, fieldId);
            case 9 :
                return onCountChanged((ObservableInt) object, fieldId);
            case 10 :
                return onClickableChanged((ObservableBoolean) object, fieldId);
            case 11 :
                return onLevelChanged((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onVisibleChanged(ObservableBoolean viewModelVisible, int fieldId) {
        // Only a notification carrying the BR.all id sets bit 0x1; any other field id returns
        // false and requests no rebind.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextChanged(ObservableField<String> viewModelText, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingChanged(ObservableBoolean viewModelLoading, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onDrawableChanged(ObservableField<Drawable> viewModelDrawable, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(ObservableInt viewModelTitle, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The item's own bit 0x20 is part of every block mask, so a whole-object change of the item
     * re-reads all of its observables and its plain getters.
     */
    private boolean onViewModelChanged(HeaderItem viewModel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onAnimateChanged(ObservableBoolean viewModelAnimate, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextColorChanged(ObservableInt viewModelTextColor, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onMarginChanged(ObservableInt viewModelMargin, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountChanged(ObservableInt viewModelCount, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onClickableChanged(ObservableBoolean viewModelClickable, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onLevelChanged(ObservableInt viewModelLevel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable HeaderItem viewModel) {
        // Slot 5 follows the item. updateRegistration moves the listener off the previous item, or
        // drops it for null, before the field is replaced.
        updateRegistration(5, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x20 alone is enough to rerun every block, because each block tests the item bit
            // along with its own.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // view updates sets a new bit and earns a later pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextGet = null;
        boolean viewModelAnimateGet = false;
        int viewModelTitleGet = 0;
        boolean viewModelLoadingGet = false;
        boolean viewModelVisibleGet = false;
        // The field is read once, so the whole pass works on a single item.
        HeaderItem viewModel = this.viewModel;
        android.view.View.OnClickListener viewModelClickCommand = null;
        Consumer<View> viewModelConsumer = null;
        android.graphics.drawable.Drawable viewModelDrawableGet = null;
        boolean viewModelConsumerNotNull = false;
        int viewModelMarginGet = 0;
        int viewModelTextColorGet = 0;
        ObservableBoolean viewModelAnimate = null;
        ObservableInt viewModelTitle = null;
        ObservableBoolean viewModelLoading = null;
        ObservableInt viewModelTextColor = null;
        ObservableBoolean viewModelVisible = null;
        ObservableField<java.lang.String> viewModelText = null;
        ObservableInt viewModelLevel = null;
        ObservableField<android.graphics.drawable.Drawable> viewModelDrawable = null;
        int viewModelCountGet = 0;
        ObservableInt viewModelMargin = null;
        int viewModelLevelGet = 0;
        boolean viewModelClickableGet = false;
        ObservableInt viewModelCount = null;
        ObservableBoolean viewModelClickable = null;

        // 0x1fff covers all thirteen bits, so any pending bit enters the read phase. Each inner
        // mask joins 0x1000, the item bit 0x20 and one slot bit; for example, the visible block
        // uses 0x1021.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // The consumer and click command come from plain getters with no slot of their own.
            // They are re-read only on mask 0x1020: when the item is replaced, invalidated or
            // sends a whole-object change.
            if ((dirtyFlags & 0x1020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.consumer
                        viewModelConsumer = viewModel.getConsumer();
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.getClickCommand();
                    }


                    // read viewModel.consumer != null
                    viewModelConsumerNotNull = (viewModelConsumer) != (null);
            }
            // Example: only visible fires, so the flags are 0x1. 0x1 & 0x1021 is nonzero, so this
            // block runs, while 0x1 & 0x1022 is zero, so the text block is skipped.
            if ((dirtyFlags & 0x1021L) != 0) {

                    if (viewModel != null) {
                        viewModelVisible = viewModel.getVisible();
                    }
                    // Registers the current visible observable on slot 0, or clears the slot when
                    // the item or its observable is null. This stops a replaced item's old
                    // observable from marking this binding dirty.
                    updateRegistration(0, viewModelVisible);


                    // A null observable leaves the default false, which is still written to the
                    // root view below.
                    if (viewModelVisible != null) {
                        // read viewModel.visible.get()
                        viewModelVisibleGet = viewModelVisible.get();
                    }
            }
            if ((dirtyFlags & 0x1022L) != 0) {

                    if (viewModel != null) {
                        viewModelText = viewModel.getText();
                    }
                    updateRegistration(1, viewModelText);


                    if (viewModelText != null) {
                        // read viewModel.text.get()
                        viewModelTextGet = viewModelText.get();
                    }
            }
            if ((dirtyFlags & 0x1024L) != 0) {

                    if (viewModel != null) {
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateRegistration(2, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
            }
            // A null observable or a null value passes null to setImageDrawable, which leaves the
            // icon with no image.
            if ((dirtyFlags & 0x1028L) != 0) {

                    if (viewModel != null) {
                        viewModelDrawable = viewModel.getDrawable();
                    }
                    updateRegistration(3, viewModelDrawable);


                    if (viewModelDrawable != null) {
                        // read viewModel.drawable.get()
                        viewModelDrawableGet = viewModelDrawable.get();
                    }
            }
            if ((dirtyFlags & 0x1030L) != 0) {

                    if (viewModel != null) {
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(4, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // animate later switches layout-change transitions on or off for the whole row through
            // setAnimateLayoutChanges.
            if ((dirtyFlags & 0x1060L) != 0) {

                    if (viewModel != null) {
                        viewModelAnimate = viewModel.getAnimate();
                    }
                    updateRegistration(6, viewModelAnimate);


                    if (viewModelAnimate != null) {
                        // read viewModel.animate.get()
                        viewModelAnimateGet = viewModelAnimate.get();
                    }
            }
            if ((dirtyFlags & 0x10a0L) != 0) {

                    if (viewModel != null) {
                        viewModelTextColor = viewModel.getTextColor();
                    }
                    updateRegistration(7, viewModelTextColor);


                    if (viewModelTextColor != null) {
                        // read viewModel.textColor.get()
                        viewModelTextColorGet = viewModelTextColor.get();
                    }
            }
            if ((dirtyFlags & 0x1120L) != 0) {

                    if (viewModel != null) {
                        viewModelMargin = viewModel.getMargin();
                    }
                    updateRegistration(8, viewModelMargin);


                    if (viewModelMargin != null) {
                        // read viewModel.margin.get()
                        viewModelMarginGet = viewModelMargin.get();
                    }
            }
            if ((dirtyFlags & 0x1220L) != 0) {

                    if (viewModel != null) {
                        viewModelCount = viewModel.getCount();
                    }
                    updateRegistration(9, viewModelCount);


                    if (viewModelCount != null) {
                        // read viewModel.count.get()
                        viewModelCountGet = viewModelCount.get();
                    }
            }
            if ((dirtyFlags & 0x1420L) != 0) {

                    if (viewModel != null) {
                        viewModelClickable = viewModel.getClickable();
                    }
                    updateRegistration(10, viewModelClickable);


                    if (viewModelClickable != null) {
                        // read viewModel.clickable.get()
                        viewModelClickableGet = viewModelClickable.get();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        viewModelLevel = viewModel.getLevel();
                    }
                    updateRegistration(11, viewModelLevel);


                    if (viewModelLevel != null) {
                        // read viewModel.level.get()
                        viewModelLevelGet = viewModelLevel.get();
                    }
            }
        }
        // The write phase tests the same masks as the read phase, so a view is touched only when a
        // value it depends on was re-read. Locals from skipped blocks keep their defaults but are
        // never written.
        if ((dirtyFlags & 0x1060L) != 0) {

            ViewGroupBindingAdapter.setAnimateLayoutChanges(this.rootLayout, viewModelAnimateGet);
        }
        if ((dirtyFlags & 0x1021L) != 0) {

            app.ui.base.binding.adapter.view.ViewBindingAdapter2.setVisible(this.rootLayout, viewModelVisibleGet);
        }
        // The count value becomes both the left and the right padding of the row.
        if ((dirtyFlags & 0x1220L) != 0) {

            ViewBindingAdapter.setPaddingLeft(this.rootLayout, viewModelCountGet);
            ViewBindingAdapter.setPaddingRight(this.rootLayout, viewModelCountGet);
        }
        if ((dirtyFlags & 0x1020L) != 0) {

            // the click handler is enabled only when a consumer is set
            ViewBindingAdapter.setOnClick(this.rootLayout, viewModelClickCommand, viewModelConsumerNotNull);
        }
        // The icon's visibility follows loading, while its image comes from the separate drawable
        // observable.
        if ((dirtyFlags & 0x1024L) != 0) {

            app.ui.base.binding.adapter.view.ViewBindingAdapter2.setVisible(this.iconView, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x1028L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.iconView, viewModelDrawableGet);
        }
        if ((dirtyFlags & 0x1022L) != 0) {

            TextBindingAdapters.setText(this.titleView, viewModelTextGet);
        }
        if ((dirtyFlags & 0x10a0L) != 0) {

            TextBindingAdapters.setTextColor(this.titleView, viewModelTextColorGet);
        }
        if ((dirtyFlags & 0x1420L) != 0) {

            app.ui.base.binding.adapter.view.ViewBindingAdapter2.setVisible(this.titleView, viewModelClickableGet);
        }
        // level pads the title on its left and right, separately from count, which pads the row.
        if ((dirtyFlags & 0x1820L) != 0) {

            ViewBindingAdapter.setPaddingLeft(this.titleView, viewModelLevelGet);
            ViewBindingAdapter.setPaddingRight(this.titleView, viewModelLevelGet);
        }
        // This runs after setText on the same TextView, so when both the text and title bits are
        // pending in one pass, the title adapter is applied last.
        if ((dirtyFlags & 0x1030L) != 0) {

            TextBindingAdapters.setTextRes(this.titleView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1120L) != 0) {

            TextBindingAdapters.setTextPadding(this.titleView, 0, viewModelMarginGet);
        }
    }
}
