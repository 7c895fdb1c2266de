/*
 * Keeps one row of an order's logistics timeline in step with its item view model. setItem stores
 * the model, registers for its changes and marks it dirty. The binding has seven local field
 * slots, one for the item and six for its observable properties; a change on any of them sets one
 * bit in mDirtyFlags and asks for a rebind. executeBindings takes a snapshot of the bits and
 * re-reads only the observables whose own bit, the item bit or the invalidate-all bit is set. It
 * re-registers listeners on those observables and pushes the values to the text views, the two
 * connector lines and the selected state of four views.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belbenor.app.R;
import com.belbenor.app.viewmodel.item.order.ItemOrderLogisticsInfoVModel;
import app.ui.base.binding.adapter.view.ViewBindingAdapter2;

public class ItemOrderLogisticsInfoBinding2 extends ItemOrderLogisticsInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only ll_left is looked up by id, into slot 7; mapBindings fills the other slots without
        // an id entry.
        sViewsWithIds.put(R.id.ll_left, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView textTime;
    @NonNull
    private final android.view.View lineTop;
    @NonNull
    private final android.view.View lineBottom;
    @NonNull
    private final android.widget.TextView textLogisticMessage;
    // local field ids
    // 0: showBottomLine
    // 1: monthDay
    // 2: time
    // 3: showTopLine
    // 4: logisticMessage
    // 5: highlight
    // 6: item
    private static final int INDEX_ITEM_SHOWBOTTOMLINE = 0;
    /**
     * Each index is both the local field id passed to updateRegistration and the bit position of
     * its dirty flag, e.g. showTopLine index 3 is flag 0x8 and item index 6 is flag 0x40.
     */
    private static final int INDEX_ITEM_SHOWTOPLINE = 3;
    private static final int INDEX_ITEM = 6;
    private static final int INDEX_ITEM_HIGHLIGHT = 5;
    private static final int INDEX_ITEM_MONTHDAY = 1;
    private static final int INDEX_ITEM_LOGISTICMESSAGE = 4;
    private static final int INDEX_ITEM_TIME = 2;
    /* flag mapping
        flag 0 (0x1L): item.getShowBottomLine()
        flag 1 (0x2L): item.getMonthDay()
        flag 2 (0x4L): item.getTime()
        flag 3 (0x8L): item.getShowTopLine()
        flag 4 (0x10L): item.getLogisticMessage()
        flag 5 (0x20L): item.isHighlight()
        flag 6 (0x40L): item
        flag 7 (0x80L): invalidate all
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public ItemOrderLogisticsInfoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 and the seven bound views at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemOrderLogisticsInfoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields, one per index constant; slots 3, 7 and 1 go to the superclass and
        // the rest are kept as fields here.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags mapBindings used to locate each bound view, including the two held by
        // the superclass.
        this.iconImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textTime = (android.widget.TextView) bindings[2];
        this.textTime.setTag(null);
        this.lineTop = (android.view.View) bindings[4];
        this.lineTop.setTag(null);
        this.lineBottom = (android.view.View) bindings[5];
        this.lineBottom.setTag(null);
        this.textLogisticMessage = (android.widget.TextView) bindings[6];
        this.textLogisticMessage.setTag(null);
        this.logisticsText.setTag(null);
        setRootTag(root);
        // Forces a full first pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the -1L start value with the single
                // invalidate-all flag 0x80.
                mDirtyFlags = 0x80L;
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
        // Only variable id 1 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (1 == variableId) {
            setItem((ItemOrderLogisticsInfoVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ItemOrderLogisticsInfoVModel Item) {
        // Registering under slot 6 moves the change listener from the previous item to this one; a
        // null item only drops the listener.
        updateRegistration(6, Item);
        this.mViewModel = Item;
        synchronized(this) {
            // Flag 0x40 is in every read mask in executeBindings, so a new item refreshes all six
            // bound properties.
            mDirtyFlags |= 0x40L;
        }
        // Tells listeners on this binding that variable 1 changed, then schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change callback by the slot it was registered under; the casts rely on
        // executeBindings having registered each slot with the matching observable type.
        switch (localFieldId) {
            case INDEX_ITEM_SHOWBOTTOMLINE :
                return onShowBottomLineChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case INDEX_ITEM_MONTHDAY :
                return onMonthDayChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case INDEX_ITEM_TIME :
                return onTimeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case INDEX_ITEM_SHOWTOPLINE :
                return onShowTopLineChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case INDEX_ITEM_LOGISTICMESSAGE :
                return onLogisticMessageChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case INDEX_ITEM_HIGHLIGHT :
                return onHighlightChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case INDEX_ITEM :
                return onItemChanged((com.belbenor.app.viewmodel.item.order.ItemOrderLogisticsInfoVModel) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows the same rule: only fieldId 0 sets that property's bit and
     * returns true, which makes the base class request a rebind; any other id returns false.
     */
    private boolean onShowBottomLineChanged(androidx.databinding.ObservableBoolean ViewmodelShowBottomLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onMonthDayChanged(androidx.databinding.ObservableField<java.lang.String> ViewmodelMonthDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowTopLineChanged(androidx.databinding.ObservableBoolean ViewmodelShowTopLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onTimeChanged(androidx.databinding.ObservableField<java.lang.String> ViewmodelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemChanged(com.belbenor.app.viewmodel.item.order.ItemOrderLogisticsInfoVModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onHighlightChanged(androidx.databinding.ObservableBoolean ViewmodelHighlight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onLogisticMessageChanged(androidx.databinding.ObservableField<java.lang.String> ViewmodelLogisticMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change that arrives while this pass runs sets a
        // fresh bit and is handled by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelMonthDayGet = null;
        boolean viewmodelShowTopLineGet = false;
        java.lang.String viewmodelTimeGet = null;
        java.lang.String viewmodelLogisticMessageGet = null;
        boolean viewmodelHighlightGet = false;
        // Reads the model once; a null item leaves every observable null and every value at its
        // default of null or false, so texts are cleared and lines and selection get false.
        com.belbenor.app.viewmodel.item.order.ItemOrderLogisticsInfoVModel item = mViewModel;
        androidx.databinding.ObservableBoolean viewmodelShowBottomLine = null;
        boolean viewmodelShowBottomLineGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewmodelMonthDay = null;
        androidx.databinding.ObservableBoolean viewmodelShowTopLine = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelLogisticMessage = null;
        androidx.databinding.ObservableBoolean viewmodelHighlight = null;

        // 0xff covers all eight flags, so this outer test passes whenever anything is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is invalidate-all (0x80), item (0x40) or showBottomLine (0x1); each block below
            // has the same shape with its own property bit.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (item != null) {
                        // read viewmodel.ViewmodelShowBottomLine
                        viewmodelShowBottomLine = item.getShowBottomLine();
                    }
                    // Called even when the observable is null so a listener on the previous item's
                    // ObservableBoolean is dropped before the new one is tracked.
                    updateRegistration(INDEX_ITEM_SHOWBOTTOMLINE, viewmodelShowBottomLine);


                    if (viewmodelShowBottomLine != null) {
                        // read viewmodel.ViewmodelShowBottomLine.get()
                        viewmodelShowBottomLineGet = viewmodelShowBottomLine.get();
                    }
            }
            // Example: if only monthDay fired, dirtyFlags is 0x2; 0x2 & 0xc2 is nonzero so this
            // block runs, the other five blocks are skipped, and only logisticsText is rewritten
            // below.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (item != null) {
                        // read viewmodel.ViewmodelMonthDay
                        viewmodelMonthDay = item.getMonthDay();
                    }
                    updateRegistration(INDEX_ITEM_MONTHDAY, viewmodelMonthDay);


                    if (viewmodelMonthDay != null) {
                        // read viewmodel.ViewmodelMonthDay.get()
                        viewmodelMonthDayGet = viewmodelMonthDay.get();
                    }
            }
            // 0xc8 is invalidate-all, item or showTopLine (0x8).
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (item != null) {
                        // read viewmodel.ViewmodelShowTopLine
                        viewmodelShowTopLine = item.getShowTopLine();
                    }
                    updateRegistration(INDEX_ITEM_SHOWTOPLINE, viewmodelShowTopLine);


                    if (viewmodelShowTopLine != null) {
                        // read viewmodel.ViewmodelShowTopLine.get()
                        viewmodelShowTopLineGet = viewmodelShowTopLine.get();
                    }
            }
            // 0xc4 is invalidate-all, item or time (0x4).
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (item != null) {
                        // read viewmodel.ViewmodelTime
                        viewmodelTime = item.getTime();
                    }
                    updateRegistration(INDEX_ITEM_TIME, viewmodelTime);


                    if (viewmodelTime != null) {
                        // read viewmodel.ViewmodelTime.get()
                        viewmodelTimeGet = viewmodelTime.get();
                    }
            }
            // 0xd0 is invalidate-all, item or logisticMessage (0x10).
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (item != null) {
                        // read viewmodel.ViewmodelLogisticMessage
                        viewmodelLogisticMessage = item.getLogisticMessage();
                    }
                    updateRegistration(INDEX_ITEM_LOGISTICMESSAGE, viewmodelLogisticMessage);


                    if (viewmodelLogisticMessage != null) {
                        // read viewmodel.ViewmodelLogisticMessage.get()
                        viewmodelLogisticMessageGet = viewmodelLogisticMessage.get();
                    }
            }
            // 0xe0 is invalidate-all, item or highlight (0x20).
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (item != null) {
                        // read viewmodel.isHighlight()
                        viewmodelHighlight = item.isHighlight();
                    }
                    updateRegistration(INDEX_ITEM_HIGHLIGHT, viewmodelHighlight);


                    if (viewmodelHighlight != null) {
                        // read viewmodel.isHighlight().get()
                        viewmodelHighlightGet = viewmodelHighlight.get();
                    }
            }
        }
        // Each write below uses the same mask as its read above, so a view is touched only when
        // its value was refreshed in this pass.
        if ((dirtyFlags & 0xe0L) != 0) {

            // One highlight value drives the selected state of the icon and three text views, so
            // they always change together.
            ViewBindingAdapter2.setSelected(this.iconImage, viewmodelHighlightGet);
            ViewBindingAdapter2.setSelected(this.textTime, viewmodelHighlightGet);
            ViewBindingAdapter2.setSelected(this.textLogisticMessage, viewmodelHighlightGet);
            ViewBindingAdapter2.setSelected(this.logisticsText, viewmodelHighlightGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTime, viewmodelTimeGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Top and bottom lines have separate flags, so each row can show either connector on
            // its own.
            ViewBindingAdapter2.setVisible(this.lineTop, viewmodelShowTopLineGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            ViewBindingAdapter2.setVisible(this.lineBottom, viewmodelShowBottomLineGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLogisticMessage, viewmodelLogisticMessageGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The month-day string goes to logisticsText, while textTime gets the time string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.logisticsText, viewmodelMonthDayGet);
        }
    }
}
