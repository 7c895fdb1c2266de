/*
 * Binds an information footer to an ItemInformationFooterVModel. Four click listeners (love,
 * share, edit and delete) go onto their containers, the love state chooses between
 * ic_details_loved and ic_details_love for the image, and the love count is shown as text. The
 * edit and delete containers take their visibility from mine. The three observables mine, love and
 * loveNum (slots 0 to 2) and the view model itself (slot 3) each set their own bit in mDirtyFlags,
 * with 0x10 as the full-refresh bit from invalidateAll. executeBindings snapshots and clears those
 * bits, reads only the values whose masks match, and applies each view update under the same mask,
 * so a change to loveNum alone touches only the count text.
 */
package com.belbenor.app.databinding;

import android.view.View;

import com.belbenor.app.R;

import app.ui.base.binding.adapter.view.ViewBindingAdapter2;

public class InformationFooterItemBinding extends ItemInformationFooterBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    private final android.widget.TextView mboundView3;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;

    public InformationFooterItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills seven slots, indexes 0 to 6, and each one is cast to the view field of
        // the same number below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private InformationFooterItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed slots, ids 0 to 3, which matches the four cases in
        // onFieldChange.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls in every mask (0x18, 0x19, 0x1a and 0x1c), so a full refresh rebinds
                // every view.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (1 == variableId) {
                setVModel((com.belbenor.app.viewmodel.item.information.ItemInformationFooterVModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setVModel(com.belbenor.app.viewmodel.item.information.ItemInformationFooterVModel VModel) {
        // Slot 3 watches the view model itself; slots 0 to 2 are re-pointed at its fields during
        // executeBindings.
        updateRegistration(3, VModel);
        this.mViewModel = VModel;
        synchronized(this) {
            // 0x8 is also part of every mask, so a new view model refreshes all listeners, the
            // drawable, the count and the visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots map to 0 mine, 1 love, 2 loveNum and 3 the view model, matching the
        // updateRegistration calls below.
        switch (localFieldId) {
            case 0 :
                return onChangeMine((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLove((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeLoveNum((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeVModel((com.belbenor.app.viewmodel.item.information.ItemInformationFooterVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMine(androidx.databinding.ObservableBoolean VModelMine, int fieldId) {
        // Only fieldId 0, the whole-value change that ObservableBoolean reports when set, marks
        // mine dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLove(androidx.databinding.ObservableBoolean VModelLove, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoveNum(androidx.databinding.ObservableInt VModelLoveNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModel(com.belbenor.app.viewmodel.item.information.ItemInformationFooterVModel VModel, int fieldId) {
        // Property-specific notifications from the view model return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags inside the same lock keeps changes that arrive during binding for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belbenor.app.viewmodel.item.information.ItemInformationFooterVModel VModel = mViewModel;
        android.view.View.OnClickListener vModelActionShareAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vModelActionLoveAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableInt vModelLoveNum = null;
        androidx.databinding.ObservableBoolean vModelLove = null;
        boolean vModelLoveGet = false;
        android.view.View.OnClickListener vModelActionDeleteAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vModelActionEditAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean vModelMine = null;
        boolean vModelMineGet = false;
        int vModelLoveNumGet = 0;
        java.lang.String vModelLoveNumText = null;
        android.graphics.drawable.Drawable vModelLoveDrawable = null;

        // 0x1f covers all five bits, so this block runs for any pending change.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x18 is the view model plus full refresh; the listeners do not depend on any
            // observable.
            if ((dirtyFlags & 0x18L) != 0) {

                    // When the view model is null, all four listeners stay null, and the calls
                    // below replace any earlier listeners with null.
                    if (VModel != null) {
                        // read vModel::actionDelete
                        vModelActionDeleteAndroidViewViewOnClickListener = VModel.actionDelete();
                        // read vModel::actionShare
                        vModelActionShareAndroidViewViewOnClickListener = VModel.actionShare();
                        // read vModel::actionLove
                        vModelActionLoveAndroidViewViewOnClickListener = VModel.actionLove();
                        // read vModel::actionEdit
                        vModelActionEditAndroidViewViewOnClickListener = VModel.actionEdit();
                    }
            }
            // 0x19 is mine (0x1) plus the view model and full-refresh bits.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (VModel != null) {
                        // read vModel.mine
                        vModelMine = VModel.isMine();
                    }
                    // Moves slot 0 onto the current mine observable; with no view model, the
                    // visibility value stays false.
                    updateRegistration(0, vModelMine);

                    if (vModelMine != null) {
                        // read vModel.mine.get()
                        vModelMineGet = vModelMine.get();
                    }
            }
            // 0x1a is love (0x2) plus the view model and full-refresh bits; a null view model or
            // field leaves vModelLoveGet false and selects ic_details_love.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (VModel != null) {
                        // read vModel.love
                        vModelLove = VModel.isLove();
                    }
                    updateRegistration(1, vModelLove);

                    if (vModelLove != null) {
                        // read vModel.love.get()
                        vModelLoveGet = vModelLove.get();
                    }
                    if ((dirtyFlags & 0x1aL) != 0) {
                        // mark which drawable branch was taken
                        dirtyFlags |= vModelLoveGet ? 0x40L : 0x20L;
                    }

                    // read (vModel.love) ? (@drawable/ic_details_loved) : (@drawable/ic_details_love)
                    vModelLoveDrawable = (vModelLoveGet) ? (getDrawableFromResource(mboundView2, R.drawable.ic_details_loved)) : (getDrawableFromResource(mboundView2, R.drawable.ic_details_love));
            }
            // 0x1c is loveNum (0x4) plus the view model and full-refresh bits. For example, a
            // count of 12 gives the text "12", and a missing field gives 0 and the text "0".
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (VModel != null) {
                        // read vModel.loveNum
                        vModelLoveNum = VModel.getLoveNum();
                    }
                    updateRegistration(2, vModelLoveNum);

                    if (vModelLoveNum != null) {
                        // read vModel.loveNum.get()
                        vModelLoveNumGet = vModelLoveNum.get();
                    }

                    // read "" + vModel.loveNum.get()
                    vModelLoveNumText = "" + (vModelLoveNumGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // The love, share, edit and delete listeners go on containers 1, 4, 5 and 6, all from
            // the same snapshot of the view model.
            this.mboundView1.setOnClickListener(vModelActionLoveAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(vModelActionShareAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(vModelActionEditAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(vModelActionDeleteAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The drawable is read here through mboundView2's resources and set on the same view.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, vModelLoveDrawable);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vModelLoveNumText);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The edit and delete containers both get the same mine value, which is false when the
            // view model or mine is null.
            ViewBindingAdapter2.setVisible(this.mboundView5, vModelMineGet);
            ViewBindingAdapter2.setVisible(this.mboundView6, vModelMineGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vModel.mine
        flag 1 (0x2L): vModel.love
        flag 2 (0x4L): vModel.loveNum
        flag 3 (0x8L): vModel
        flag 4 (0x10L): null
    flag mapping end*/
}
