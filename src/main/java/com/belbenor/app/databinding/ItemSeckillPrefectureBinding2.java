/*
 * Binds a seckill list item to its view model by watching the model's observable fields. Each
 * change sets one bit in a dirty mask, and executeBindings later reads that mask to redo only the
 * affected views. setModel and invalidateAll start a pass, and onFieldChange routes each watched
 * slot to a handler that sets its bit. executeBindings snapshots and clears the mask, recomputes
 * texts, visibility and click listeners, and then rebinds the included countdown timer. The bits
 * are 0x1 cross-out price, 0x2 seckill time, 0x4 model, 0x8 timer include, 0x10 JPY price, 0x20
 * seckill status, 0x40 seckill price, 0x80 sold count, 0x100 cover, 0x200 name and 0x400 full
 * invalidate.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.belbenor.app.R;
import com.belbenor.app.enumerate.ProductStatus;
import com.belbenor.app.viewmodel.activity.SeckillPrefectureVModel;
import com.belbenor.app.viewmodel.item.seckill.ItemSeckillPrefectureVModel;

import app.ui.base.binding.adapter.image.ImageBindingAdapter;
import app.ui.base.binding.adapter.view.ViewBindingAdapter2;

/**
 * Every read and write of mDirtyFlags here synchronizes on this instance, so a handler setting a
 * bit cannot interleave with executeBindings taking its snapshot.
 */
public class ItemSeckillPrefectureBinding2 extends ItemSeckillPrefectureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are 19 slots in all: 0 is the root, 1 to 13 are tagged views, 14 is the included
        // timer binding and 15 to 18 are id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The layout at slot 12, the progress LinearLayout, contains item_count_down_timer, and
        // that include's binding is placed in slot 14.
        sIncludes.setIncludes(12,
                new String[]{"item_count_down_timer"},
                new int[]{14},
                new int[]{R.layout.item_count_down_timer});
        // These views have an id but no binding expression, so mapBindings stores each one at the
        // slot given here for the constructor to pass to the parent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_post_equivalent, 15);
        sViewsWithIds.put(R.id.tv_place_view, 16);
        sViewsWithIds.put(R.id.view_line, 17);
        sViewsWithIds.put(R.id.tv_hint, 18);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemSeckillPrefectureBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 19-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ItemSeckillPrefectureBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The value 10 is the number of local observable slots, ids 0 to 9 in onFieldChange. Each
        // cast must match the slot layout built in the static block, or a ClassCastException is
        // thrown here.
        super(bindingComponent, root, 10
                , (ItemCountDownTimerBinding) bindings[14]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[12]
                , (ProgressBar) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[18]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[16]
                , (TextView) bindings[15]
                , (TextView) bindings[3]
                , (TextView) bindings[11]
                , (TextView) bindings[13]
                , (View) bindings[17]
        );
        // Clearing each bound view's tag removes the marker mapBindings used to find it.
        this.ivPic.setTag(null);
        this.llProgress.setTag(null);
        // Slot 0 holds the root layout, which the parent constructor takes no parameter for, so
        // this class keeps it itself.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pbProgress.setTag(null);
        this.tvStock.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvObvious.setTag(null);
        this.tvTimeTipsZero.setTag(null);
        this.tvPriceOnline.setTag(null);
        this.tvName.setTag(null);
        this.tvUnderlineText.setTag(null);
        this.tvPrice.setTag(null);
        this.tvSaleNumber.setTag(null);
        this.tvTimeTipsTv.setTag(null);

        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Registers the new model as local observable 2, replacing any earlier registration in that
     * slot, so whole-model notifications reach onModelChanged.
     */
    public void setModel(@Nullable ItemSeckillPrefectureVModel vModel) {
        updateRegistration(2, vModel);
        this.mItemSeckillPrefectureVModel = vModel;
        synchronized (this) {
            // Bit 0x4 is part of every model-dependent mask in executeBindings, so all fields are
            // fetched again from the new model and re-registered.
            mDirtyFlags |= 0x4L;
        }
        // Id 1 is the same variable id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if any bit of this binding is set or if the included timer
            // binding has unbound changes of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeViewModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x400 alone is enough: every field mask tested in
            // executeBindings includes it.
            mDirtyFlags = 0x400L;
        }
        // The included timer is invalidated as well, since this binding's bits do not cover its
        // views.
        includeViewModel.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included timer binding uses the same lifecycle owner.
        includeViewModel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and each case casts to the type
        // registered in that slot, so the slot numbers here and in executeBindings must stay in
        // step. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onCrossOutPriceChanged((ObservableField<String>) object, fieldId);
            case 7:
                return onSoldCountChanged((ObservableLong) object, fieldId);
            case 3:
                return onSeckillStateChanged((ItemCountDownTimerBinding) object, fieldId);
            case 2:
                return onModelChanged((ItemSeckillPrefectureVModel) object, fieldId);
            case 1:
                return onSeckillTimeChanged((ObservableField<String>) object, fieldId);
            case 8:
                return onCoverChanged((ObservableField<String>) object, fieldId);
            case 6:
                return onSeckillPriceChanged((ObservableField<String>) object, fieldId);
            case 9:
                return onNameChanged((ObservableField<String>) object, fieldId);
            case 5:
                return onSeckillStatusChanged((ObservableField<ProductStatus>) object, fieldId);
            case 4:
                return onJpyPriceChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onSeckillStateChanged(ItemCountDownTimerBinding SeckillState, int fieldId) {
        // In this handler and each one below, only fieldId 0 sets the bit; that is the id a
        // whole-object change such as ObservableField.set reports, so changes reported under any
        // other property id are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onSeckillTimeChanged(ObservableField<String> SeckillTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onCrossOutPriceChanged(ObservableField<String> CrossOutPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onJpyPriceChanged(ObservableField<String> JpyPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onSeckillStatusChanged(ObservableField<ProductStatus> SeckillStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onSeckillPriceChanged(ObservableField<String> SeckillPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onSoldCountChanged(ObservableLong SoldCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onCoverChanged(ObservableField<String> Cover, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onNameChanged(ObservableField<String> Name, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets the same 0x4 bit as setModel, so a whole-model notification refetches and re-registers
     * every field.
     */
    private boolean onModelChanged(ItemSeckillPrefectureVModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so a change arriving during this pass sets
        // a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemSeckillPrefectureVModel model = this.mItemSeckillPrefectureVModel;
        boolean isWaiting;
        View.OnClickListener actionSeckillDetail;
        String crossOutPriceText;
        boolean isFinish;
        boolean isEnd;
        boolean isIng;
        SeckillPrefectureVModel.SeckillPageTab modelStatus;
        String coverUrl;
        String nameText;
        String jpyPriceText;
        String seckillTimeText;
        boolean isBuying;
        String soldCountText;
        String seckillPriceText;
        int crossOutPriceVisibility;

        // 0x7f7 covers every bit except 0x8. When only the included timer changed, all values stay
        // at their defaults, and only executeBindingsOn at the end does any work.
        if ((dirtyFlags & 0x7f7L) != 0) {
            // Mask 0x404 means the model was replaced or a full invalidate ran. A page tab of
            // SECKILL_WAIT shows the waiting tips, SECKILL_BUYING shows the progress and
            // sold-count views, and a null model gives no listener and sets both flags false.
            if ((dirtyFlags & 0x404L) != 0) {
                if (model != null) {
                    actionSeckillDetail = model.actionSeckillDetail();
                    modelStatus = model.getStatus();
                } else {
                    actionSeckillDetail = null;
                    modelStatus = null;
                }
                isWaiting = modelStatus == SeckillPrefectureVModel.SeckillPageTab.SECKILL_WAIT;
                isBuying = modelStatus == SeckillPrefectureVModel.SeckillPageTab.SECKILL_BUYING;
            } else {
                isBuying = false;
                modelStatus = null;
                actionSeckillDetail = null;
                isWaiting = false;
            }
            // Each field block tests its own bit together with 0x4 and 0x400. It therefore runs
            // when that field changed, when the model was replaced, or on a full pass, and it
            // re-registers the field so a new ObservableField takes over the slot.
            if ((dirtyFlags & 0x405L) != 0) {
                ObservableField<String> modelCrossOutPrice = (model != null) ? model.getCrossOutPrice() : null;
                // Registering null empties the slot, so a field from a previous model stops
                // triggering rebinds.
                updateRegistration(0, modelCrossOutPrice);
                String modelCrossOutPriceGet = (modelCrossOutPrice != null) ? modelCrossOutPrice.get() : null;
                boolean crossOutPriceIsNull = modelCrossOutPriceGet == null;
                crossOutPriceText = tvUnderlineText.getResources().getString(R.string.str_rengminggbi) + modelCrossOutPriceGet;
                // These branch bits sit above 0x400 and are set only in the local copy, because
                // mDirtyFlags was already cleared.
                dirtyFlags |= crossOutPriceIsNull ? 0x40000L : 0x20000L;
                // With a value of 9.90, the view shows the str_rengminggbi string followed by 9.90
                // and is VISIBLE. With null, the text is still set but the view becomes INVISIBLE
                // and keeps its layout space.
                crossOutPriceVisibility = crossOutPriceIsNull ? View.INVISIBLE : View.VISIBLE;
            } else {
                crossOutPriceText = null;
                crossOutPriceVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x406L) != 0) {
                ObservableField<String> modelSeckillTime = (model != null) ? model.getSeckillTime() : null;
                updateRegistration(1, modelSeckillTime);
                String modelSeckillTimeGet = (modelSeckillTime != null) ? modelSeckillTime.get() : null;
                seckillTimeText = tvTimeTipsTv.getResources().getString(R.string.str_seckill_buy_time) + modelSeckillTimeGet;
            } else {
                seckillTimeText = null;
            }
            if ((dirtyFlags & 0x414L) != 0) {
                ObservableField<String> modelJpyPrice = (model != null) ? model.getJpyPrice() : null;
                updateRegistration(4, modelJpyPrice);
                String modelJpyPriceGet = (modelJpyPrice != null) ? modelJpyPrice.get() : null;
                jpyPriceText = tvPriceOnline.getResources().getString(R.string.str_jpy) + modelJpyPriceGet;
            } else {
                jpyPriceText = null;
            }
            // The status is compared to three ProductStatus values; a null field or null value
            // leaves all three flags false.
            if ((dirtyFlags & 0x424L) != 0) {
                ObservableField<ProductStatus> modelSeckillStatus = (model != null) ? model.getSeckillStatus() : null;
                updateRegistration(5, modelSeckillStatus);
                ProductStatus modelSeckillStatusGet = (modelSeckillStatus != null) ? modelSeckillStatus.get() : null;
                isFinish = modelSeckillStatusGet == ProductStatus.PRODUCT_SIGKILL_FINISH;
                isEnd = modelSeckillStatusGet == ProductStatus.PRODUCT_SIGKILL_END;
                isIng = modelSeckillStatusGet == ProductStatus.PRODUCT_SIGKILL_ING;
                // Exactly one bit of each pair is set. 0x10000, 0x4000 and 0x1000 mark the finish,
                // end and in-progress matches that the 0x15000 test below reads.
                dirtyFlags |= isFinish ? 0x10000L : 0x8000L;
                dirtyFlags |= isEnd ? 0x4000L : 0x2000L;
                dirtyFlags |= isIng ? 0x1000L : 0x800L;
            } else {
                isIng = false;
                isFinish = false;
                isEnd = false;
            }
            if ((dirtyFlags & 0x444L) != 0) {
                ObservableField<String> modelSeckillPrice = (model != null) ? model.getSeckillPrice() : null;
                updateRegistration(6, modelSeckillPrice);
                String modelSeckillPriceGet = (modelSeckillPrice != null) ? modelSeckillPrice.get() : null;
                seckillPriceText = tvPrice.getResources().getString(R.string.str_rengminggbi) + modelSeckillPriceGet;
            } else {
                seckillPriceText = null;
            }
            if ((dirtyFlags & 0x484L) != 0) {
                ObservableLong modelSoldCount = (model != null) ? model.getSoldCount() : null;
                updateRegistration(7, modelSoldCount);
                // A missing sold-count field counts as 0. With a count of 12, the text is
                // str_seckill_buy, a space, then 12.
                long modelSoldCountGet = (modelSoldCount != null) ? modelSoldCount.get() : 0L;
                soldCountText = tvSaleNumber.getResources().getString(R.string.str_seckill_buy) + " " + modelSoldCountGet;
            } else {
                soldCountText = null;
            }
            if ((dirtyFlags & 0x504L) != 0) {
                ObservableField<String> modelCover = (model != null) ? model.getCover() : null;
                updateRegistration(8, modelCover);
                coverUrl = (modelCover != null) ? modelCover.get() : null;
            } else {
                coverUrl = null;
            }
            if ((dirtyFlags & 0x604L) != 0) {
                ObservableField<String> modelName = (model != null) ? model.getName() : null;
                updateRegistration(9, modelName);
                nameText = (modelName != null) ? modelName.get() : null;
            } else {
                nameText = null;
            }
        } else {
            // This branch runs when no bit in 0x7f7 is set: every value takes its default, and
            // none of the mask-guarded view writes below run.
            jpyPriceText = null;
            coverUrl = null;
            nameText = null;
            seckillPriceText = null;
            actionSeckillDetail = null;
            isWaiting = false;
            soldCountText = null;
            crossOutPriceText = null;
            seckillTimeText = null;
            crossOutPriceVisibility = View.VISIBLE;
            isFinish = false;
            isEnd = false;
            isIng = false;
            isBuying = false;
            modelStatus = null;
        }
        // a matching seckill status needs model.status, even when only the status field changed
        if ((dirtyFlags & 0x15000L) != 0) {
            // Example: only the status changed, to PRODUCT_SIGKILL_ING, so the mask is 0x20. The
            // 0x404 block was skipped and left isBuying false. Bit 0x1000 is now set, so this line
            // reads the page tab from the model, and showIng becomes true only when that tab is
            // SECKILL_BUYING.
            isBuying = ((model != null) ? model.getStatus() : modelStatus) == SeckillPrefectureVModel.SeckillPageTab.SECKILL_BUYING;
        }
        boolean showEnd;
        boolean showIng;
        boolean showFinish;
        // Each state label shows only when its status matches and the page tab is SECKILL_BUYING;
        // with a status outside the three values, all three labels hide.
        if ((dirtyFlags & 0x424L) != 0) {
            showEnd = isEnd ? isBuying : false;
            showIng = isIng ? isBuying : false;
            showFinish = isFinish ? isBuying : false;
        } else {
            showFinish = false;
            showIng = false;
            showEnd = false;
        }

        // Each view write is guarded by the same mask that built its value, so a single field
        // change touches only its own views.
        if ((dirtyFlags & 0x504L) != 0) {
            ImageBindingAdapter.loadImage(ivPic, coverUrl, null, null);
        }
        // These writes depend on the model: progress, sale count and the two time tips follow the
        // page tab. The same detail listener goes on the root and four tip views, so a tap on any
        // of them acts the same; with a null model, the listeners are removed.
        if ((dirtyFlags & 0x404L) != 0) {
            ViewBindingAdapter2.setVisible(llProgress, isBuying);
            this.rootLayout.setOnClickListener(actionSeckillDetail);
            ViewBindingAdapter2.setVisible(pbProgress, isBuying);
            this.tvStock.setOnClickListener(actionSeckillDetail);
            this.tvSubTitle.setOnClickListener(actionSeckillDetail);
            this.tvObvious.setOnClickListener(actionSeckillDetail);
            ViewBindingAdapter2.setVisible(tvTimeTipsZero, isWaiting);
            this.tvTimeTipsZero.setOnClickListener(actionSeckillDetail);
            ViewBindingAdapter2.setVisible(tvSaleNumber, isBuying);
            ViewBindingAdapter2.setVisible(tvTimeTipsTv, isWaiting);
        }
        if ((dirtyFlags & 0x424L) != 0) {
            ViewBindingAdapter2.setVisible(tvStock, showIng);
            ViewBindingAdapter2.setVisible(tvSubTitle, showEnd);
            ViewBindingAdapter2.setVisible(tvObvious, showFinish);
        }
        if ((dirtyFlags & 0x414L) != 0) {
            TextViewBindingAdapter.setText(tvPriceOnline, jpyPriceText);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            TextViewBindingAdapter.setText(tvName, nameText);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            TextViewBindingAdapter.setText(tvUnderlineText, crossOutPriceText);
            tvUnderlineText.setVisibility(crossOutPriceVisibility);
        }
        if ((dirtyFlags & 0x444L) != 0) {
            TextViewBindingAdapter.setText(tvPrice, seckillPriceText);
        }
        if ((dirtyFlags & 0x484L) != 0) {
            TextViewBindingAdapter.setText(tvSaleNumber, soldCountText);
        }
        if ((dirtyFlags & 0x406L) != 0) {
            TextViewBindingAdapter.setText(tvTimeTipsTv, seckillTimeText);
        }
        // Runs last, after this binding's own views, so the included countdown timer binds in the
        // same pass.
        executeBindingsOn(includeViewModel);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 1 is known; any other id returns false so the caller can tell the
        // variable was not set.
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((ItemSeckillPrefectureVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
