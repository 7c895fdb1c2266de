/*
 * Binds a single TextView to a TextViewModel, copying text, hint, colors, sizes, spacing, padding,
 * margins, alignment, enabled state and click listener from the model's getters. Setting the
 * model, or a whole-object change from it, sets bit 0x1; invalidateAll sets 0x2. executeBindings
 * clears the flags and, when either bit is set, reads every getter and then applies every value.
 * With a null model, every value falls back to 0, false or null and is applied as such.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.base.binding.adapter.text.TextBindingAdapters;
import app.ui.base.binding.adapter.view.ViewBindingAdapter2;
import com.belbenor.app.BR;
import app.page.list.TextViewModel;

public class TextItemBindingImpl extends EmptyBaseBinding  {

    /**
     * No includes and no id-only views; mapBindings fills just slot 0, the root TextView.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final TextView mboundView0;

    public TextItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TextItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: id 0 is the view model registered in setViewModel.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (TextView) bindings[0];
        // Clears the tag mapBindings used to locate the TextView and attaches this binding to the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x2 alone forces a full pass, since executeBindings tests the mask 0x3.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Pending whenever any flag bit is set; there is no included binding to consult.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Handles only BR.viewModel; the value is cast to TextViewModel, so a different type throws
     * ClassCastException, and other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TextViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers a listener on the model under local id 0, dropping any on the previous model, and
     * stores it in mContentViewModel. It then sets 0x1, notifies observers of this binding and
     * schedules a rebind.
     */
    public void setViewModel(TextViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mContentViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Only local id 0 exists; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((TextViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A change counts only when the model notifies with BR._all. A notification naming a single
     * property returns false and sets no bit, so it does not by itself trigger a pass.
     */
    private boolean onChangeViewModel(TextViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and zeroes the flags under the lock, then does all work under the single mask 0x3:
     * bit 0x1 (model set or changed) or 0x2 (invalidateAll). Each pass rereads every getter and
     * reapplies every value, so a pass does the same work whichever bit caused it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int contentViewModelMarginTop = 0;
        int contentViewModelLineHeight = 0;
        int contentViewModelPaddingBottom = 0;
        int contentViewModelCompoundPadding = 0;
        boolean contentViewModelEnable = false;
        java.lang.String contentViewModelHint = null;
        int contentViewModelPaddingTop = 0;
        java.lang.String contentViewModelContent = null;
        int contentViewModelMarginBottom = 0;
        int contentViewModelLetterSpacing = 0;
        int contentViewModelGravity = 0;
        int contentViewModelTextAlignment = 0;
        // Read once into a local so the whole pass takes its values from one model reference, even
        // if the field is reassigned meanwhile.
        TextViewModel contentViewModel = mContentViewModel;
        int contentViewModelPaddingLeft = 0;
        int contentViewModelMaxLine = 0;
        int contentViewModelMinWidth = 0;
        int contentViewModelMarginRight = 0;
        int contentViewModelTextColor = 0;
        int contentViewModelPaddingRight = 0;
        int contentViewModelBackgroundRes = 0;
        int contentViewModelWidth = 0;
        int contentViewModelMarginLeft = 0;
        int contentViewModelHintColor = 0;
        int contentViewModelTextSize = 0;
        android.view.View.OnClickListener contentViewModelClickListener = null;
        int contentViewModelHeight = 0;

        // The defaults above stay in place when the model is null, so a null model applies 0,
        // false or null to every property, including setMaxLines(0), setEnabled(false) and a null
        // click listener.
        if ((dirtyFlags & 0x3L) != 0) {




                if (contentViewModel != null) {
                    // read contentViewModel.marginTop
                    contentViewModelMarginTop = contentViewModel.getMarginTop();
                    // read contentViewModel.lineHeight
                    contentViewModelLineHeight = contentViewModel.getLineHeight();
                    // read contentViewModel.paddingBottom
                    contentViewModelPaddingBottom = contentViewModel.getPaddingBottom();
                    // read contentViewModel.compoundPadding
                    contentViewModelCompoundPadding = contentViewModel.getCompoundPadding();
                    // read contentViewModel.enable
                    contentViewModelEnable = contentViewModel.getEnable();
                    // read contentViewModel.hint
                    contentViewModelHint = contentViewModel.getHint();
                    // read contentViewModel.paddingTop
                    contentViewModelPaddingTop = contentViewModel.getPaddingTop();
                    // read contentViewModel.content
                    contentViewModelContent = contentViewModel.getContent();
                    // read contentViewModel.marginBottom
                    contentViewModelMarginBottom = contentViewModel.getMarginBottom();
                    // read contentViewModel.letterSpacing
                    contentViewModelLetterSpacing = contentViewModel.getLetterSpacing();
                    // read contentViewModel.gravity
                    contentViewModelGravity = contentViewModel.getGravity();
                    // read contentViewModel.textAlignment
                    contentViewModelTextAlignment = contentViewModel.getTextAlignment();
                    // read contentViewModel.paddingLeft
                    contentViewModelPaddingLeft = contentViewModel.getPaddingLeft();
                    // read contentViewModel.maxLine
                    contentViewModelMaxLine = contentViewModel.getMaxLine();
                    // read contentViewModel.minWidth
                    contentViewModelMinWidth = contentViewModel.getMinWidth();
                    // read contentViewModel.marginRight
                    contentViewModelMarginRight = contentViewModel.getMarginRight();
                    // read contentViewModel.textColor
                    contentViewModelTextColor = contentViewModel.getTextColor();
                    // read contentViewModel.paddingRight
                    contentViewModelPaddingRight = contentViewModel.getPaddingRight();
                    // read contentViewModel.backgroundRes
                    contentViewModelBackgroundRes = contentViewModel.getBackgroundRes();
                    // read contentViewModel.width
                    contentViewModelWidth = contentViewModel.getWidth();
                    // read contentViewModel.marginLeft
                    contentViewModelMarginLeft = contentViewModel.getMarginLeft();
                    // read contentViewModel.hintColor
                    contentViewModelHintColor = contentViewModel.getHintColor();
                    // read contentViewModel.textSize
                    contentViewModelTextSize = contentViewModel.getTextSize();
                    // read contentViewModel.clickListener
                    contentViewModelClickListener = contentViewModel.getClickListener();
                    // read contentViewModel.height
                    contentViewModelHeight = contentViewModel.getHeight();
                }
        }
        // Same mask as the read block, so the values applied here are always the ones just read
        // or, with a null model, the defaults.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter2.setBackgroundRes(this.mboundView0, contentViewModelBackgroundRes);
            TextBindingAdapters.setTextColor(this.mboundView0, contentViewModelTextColor);
            TextBindingAdapters.setHintColor(this.mboundView0, contentViewModelHintColor);
            TextBindingAdapters.setCompoundPadding(this.mboundView0, contentViewModelCompoundPadding);
            TextBindingAdapters.setGravity(this.mboundView0, contentViewModelGravity);
            TextBindingAdapters.setLineHeight(this.mboundView0, contentViewModelLineHeight);
            ViewBindingAdapter2.setMinWidth(this.mboundView0, contentViewModelMinWidth);
            ViewBindingAdapter2.setHeight(this.mboundView0, contentViewModelHeight);
            ViewBindingAdapter2.setWidth(this.mboundView0, contentViewModelWidth);
            // Enabled state is applied here, and the click binding at the end reuses the same flag
            // as its clickable argument.
            this.mboundView0.setEnabled(contentViewModelEnable);
            this.mboundView0.setHint(contentViewModelHint);
            TextBindingAdapters.setLetterSpacing(this.mboundView0, contentViewModelLetterSpacing);
            this.mboundView0.setMaxLines(contentViewModelMaxLine);
            // Padding is set one side at a time through the androidx adapters; each call keeps the
            // view's other three sides as they are.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.mboundView0, contentViewModelPaddingLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView0, contentViewModelPaddingTop);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.mboundView0, contentViewModelPaddingRight);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, contentViewModelPaddingBottom);
            TextBindingAdapters.setTextAlignment(this.mboundView0, contentViewModelTextAlignment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, contentViewModelContent);
            // Margins are passed in left, top, right, bottom order, matching the four model
            // getters.
            ViewBindingAdapter2.setMargins(this.mboundView0, contentViewModelMarginLeft, contentViewModelMarginTop, contentViewModelMarginRight, contentViewModelMarginBottom);
            // Text size goes in as the third argument, with 0 passed as the second.
            TextBindingAdapters.setTextSize(this.mboundView0, 0, contentViewModelTextSize);
            // The model's enable flag doubles as the clickable argument, so a disabled model also
            // leaves the view not clickable while the listener is still set.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, contentViewModelClickListener, contentViewModelEnable);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
