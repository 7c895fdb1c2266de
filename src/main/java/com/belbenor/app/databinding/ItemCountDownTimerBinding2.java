/*
 * Binds a countdown display of seven text views. Four of them hold the day, hour, minute and
 * second strings of a CountDownTimeEntity, and the three between them only receive the text size.
 * The model's observable countDownTime field and the model itself are watched as local fields 0
 * and 1, setting dirty bits 0x1 and 0x2, and invalidateAll sets 0x4. On each pass the four value
 * texts are refreshed from the current entity. The shared text size from the model is applied to
 * all seven views only when the model changed or everything was invalidated, so a pass caused by a
 * new entity alone touches just the four value texts.
 */
package com.belbenor.app.databinding;

import android.view.View;

import com.belbenor.app.viewmodel.item.common.ItemCountDownTimerVModel;

public class ItemCountDownTimerBinding2 extends ItemCountDownTimerBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView dayText;
    @androidx.annotation.NonNull
    private final android.widget.TextView daySuffix;
    @androidx.annotation.NonNull
    private final android.widget.TextView hourText;
    @androidx.annotation.NonNull
    private final android.widget.TextView hourSuffix;
    @androidx.annotation.NonNull
    private final android.widget.TextView minuteText;
    @androidx.annotation.NonNull
    private final android.widget.TextView minuteSuffix;
    @androidx.annotation.NonNull
    private final android.widget.TextView secondText;


    private long dirtyFlags = -1;
    public ItemCountDownTimerBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Eight slots: the root at 0 and the seven text views at 1 to 7 in layout order; no view
        // has an id mapping.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private ItemCountDownTimerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: countDownTime and the model.
        super(bindingComponent, root, 2
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dayText = (android.widget.TextView) bindings[1];
        this.dayText.setTag(null);
        this.daySuffix = (android.widget.TextView) bindings[2];
        this.daySuffix.setTag(null);
        this.hourText = (android.widget.TextView) bindings[3];
        this.hourText.setTag(null);
        this.hourSuffix = (android.widget.TextView) bindings[4];
        this.hourSuffix.setTag(null);
        this.minuteText = (android.widget.TextView) bindings[5];
        this.minuteText.setTag(null);
        this.minuteSuffix = (android.widget.TextView) bindings[6];
        this.minuteSuffix.setTag(null);
        this.secondText = (android.widget.TextView) bindings[7];
        this.secondText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((ItemCountDownTimerVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@androidx.annotation.Nullable ItemCountDownTimerVModel Model) {
        // Local field 1 is the model; the countDownTime field inside it is registered as field 0
        // during executeBindings.
        updateRegistration(1, Model);
        this.viewModel = Model;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCountDownTimeChanged((androidx.databinding.ObservableField<com.belbenor.app.entity.response.seckill.CountDownTimeEntity>) object, fieldId);
            case 1 :
                return onModelChanged((ItemCountDownTimerVModel) object, fieldId);
        }
        return false;
    }
    /**
     * Fires when the ObservableField's value is replaced, for example when a new entity is set for
     * the next second. It sets 0x1, so only the value texts are rebuilt.
     */
    private boolean onCountDownTimeChanged(androidx.databinding.ObservableField<com.belbenor.app.entity.response.seckill.CountDownTimeEntity> CountDownTime, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onModelChanged(ItemCountDownTimerVModel Model, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.belbenor.app.viewmodel.item.common.ItemCountDownTimerVModel Model = viewModel;
        java.lang.String countDownTimeHour = null;
        java.lang.String countDownTimeSecond = null;
        com.belbenor.app.entity.response.seckill.CountDownTimeEntity countDownTimeGet = null;
        androidx.databinding.ObservableField<com.belbenor.app.entity.response.seckill.CountDownTimeEntity> countDownTime = null;
        java.lang.String countDownTimeDay = null;
        int modelTextSizeAndroidIntegerZero = 0;
        java.lang.String countDownTimeMinute = null;

        // Mask 0x7 covers all three bits, so any pending change re-reads the entity.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (Model != null) {
                        // read model.countDownTime
                        countDownTime = Model.getCountDownTime();
                    }
                // Registering field 0 on each pass follows the current model's countDownTime. A
                // null model passes null, which stops watching the old field.
                updateRegistration(0, countDownTime);


                if (countDownTime != null) {
                    // read model.countDownTime.get()
                    countDownTimeGet = countDownTime.get();
                }


                // If the field is missing or holds null, all four strings stay null and the value
                // texts are cleared.
                if (countDownTimeGet != null) {
                    // read model.countDownTime.get().hour
                    countDownTimeHour = countDownTimeGet.getHour();
                    // read model.countDownTime.get().second
                    countDownTimeSecond = countDownTimeGet.getSecond();
                    // read model.countDownTime.get().day
                    countDownTimeDay = countDownTimeGet.getDay();
                    // read model.countDownTime.get().minute
                    countDownTimeMinute = countDownTimeGet.getMinute();
                }
            }
            // Mask 0x6 combines model (0x2) and full refresh (0x4). A new entity alone gives
            // dirtyFlags 0x1, and 0x1 & 0x6 is 0, so the text size is neither read nor reapplied.
            if ((dirtyFlags & 0x6L) != 0) {

                    // With a null model the size stays 0, and 0 is then what the adapter receives
                    // for every view.
                    if (Model != null) {
                        // read model.textSize
                        modelTextSizeAndroidIntegerZero = Model.getTextSize();
                    }
            }
        }
        // Only the four value views get text; the three views between them keep the text from
        // their layout.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayText, countDownTimeDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hourText, countDownTimeHour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minuteText, countDownTimeMinute);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, countDownTimeSecond);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // All seven views get the same size value, so the value texts and the texts between
            // them always change size together.
            app.ui.base.binding.adapter.text.TextBindingAdapters.setTextSize(this.dayText, 0, modelTextSizeAndroidIntegerZero);
            app.ui.base.binding.adapter.text.TextBindingAdapters.setTextSize(this.daySuffix, 0, modelTextSizeAndroidIntegerZero);
            app.ui.base.binding.adapter.text.TextBindingAdapters.setTextSize(this.hourText, 0, modelTextSizeAndroidIntegerZero);
            app.ui.base.binding.adapter.text.TextBindingAdapters.setTextSize(this.hourSuffix, 0, modelTextSizeAndroidIntegerZero);
            app.ui.base.binding.adapter.text.TextBindingAdapters.setTextSize(this.minuteText, 0, modelTextSizeAndroidIntegerZero);
            app.ui.base.binding.adapter.text.TextBindingAdapters.setTextSize(this.minuteSuffix, 0, modelTextSizeAndroidIntegerZero);
            app.ui.base.binding.adapter.text.TextBindingAdapters.setTextSize(this.secondText, 0, modelTextSizeAndroidIntegerZero);
        }
    }
}
