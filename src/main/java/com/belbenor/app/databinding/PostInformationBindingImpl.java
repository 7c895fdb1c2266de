/*
 * Concrete binding for the post-information screen. It fills the base class from a 9-slot view map
 * and pushes values from PostInformationVModel into the views. Changes arrive through setVModel or
 * through registered observables: the theme, typeTxt and tipTxt fields, the model, and the header
 * include. Each change ORs one bit into mDirtyFlags. executeBindings takes a snapshot of the mask
 * and clears it, then reads only the model parts whose bits or the full-refresh bit are set. It
 * then writes the theme label, the two click listeners, the tip visibility and the type text.
 * Observable fields are re-registered as they are read, so a replaced field is followed.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.ui.binding.LinearBaseBinding;

import com.belbenor.app.R;
import com.belbenor.app.viewmodel.activity.information.PostInformationVModel;
import com.vanniktech.emoji.EmojiEditText;

import app.ui.base.binding.adapter.view.ViewBindingAdapter2;

public class PostInformationBindingImpl extends ActivityPostInformationBinding  {

        private static final ViewDataBinding.IncludedLayouts sIncludes;
        private static final SparseIntArray sViewsWithIds;
        static {
            // Slots: 0 root, 1 theme text, 2 tip text, 3 type text, 4 the layout that gets the
            // add-goods listener, 5 header include, and 6 to 8 the views mapped by id.
            sIncludes = new ViewDataBinding.IncludedLayouts(9);
            // The header include sits in the root (index 0) and fills slot 5.
            sIncludes.setIncludes(0,
            new String[] {"include_header"},
            new int[] {5},
            new int[] { R.layout.include_header});
                // These three views are found by resource id instead of by tag; they only become
                // base-class references and get no bound values.
                sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.fl_post_pic, 6);
            sViewsWithIds.put(R.id.et_post_content, 7);
            sViewsWithIds.put(R.id.fl_goods, 8);
        }
        // views
        @NonNull
        private final LinearLayout mboundView0;
        @NonNull
        private final TextView mboundView1;
        @NonNull
        private final LinearLayout mboundView4;

        public PostInformationBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
        }
        private PostInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The 5 is the local field count, matching onFieldChange cases 0 to 4.
            super(bindingComponent, root, 5
                , (EmojiEditText) bindings[7]
                , (FrameLayout) bindings[8]
                , (FrameLayout) bindings[6]
                , (LinearBaseBinding) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                );
            this.mboundView0 = (LinearLayout) bindings[0];
            this.mboundView0.setTag(null);
            this.mboundView1 = (TextView) bindings[1];
            this.mboundView1.setTag(null);
            this.mboundView4 = (LinearLayout) bindings[4];
            this.mboundView4.setTag(null);
            // Tags are cleared on the views that receive bound values, after mapBindings has used
            // those tags.
            tvvTipTxt.setTag(null);
            tvvTypeTxt.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // 0x20 is the full-refresh bit, and every mask in executeBindings (0x2f, 0x29,
                    // 0x28, 0x2a, 0x2c) includes it, so this value alone makes every branch run.
                    mDirtyFlags = 0x20L;
            }
            includeHeader.invalidateAll();
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            if (includeHeader.hasPendingBindings()) {
                return true;
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
            // Only id 1 maps to the model; other ids return false.
            if (1 == variableId) {
                setVModel((PostInformationVModel) variable);
            }
            else {
                variableSet = false;
            }
                return variableSet;
        }

        public void setVModel(@Nullable PostInformationVModel VModel) {
            // Moves observer slot 3 from the previous model to the new one; with null, the slot is
            // left unregistered.
            updateRegistration(3, VModel);
            this.mVModel = VModel;
            synchronized(this) {
                    // 0x8 appears in every mask, so a new model refreshes the theme text,
                    // listeners, type text and tip visibility.
                    mDirtyFlags |= 0x8L;
            }
            // Announces property id 1 to anything observing this binding.
            notifyPropertyChanged(1);
            super.requestRebind();
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // The slot numbers match updateRegistration calls: 0 theme, 1 typeTxt and 2 tipTxt in
            // executeBindings, 3 in setVModel, and 4 for the header.
            switch (localFieldId) {
                case 0 :
                    return onChangeTheme((ObservableField<String>) object, fieldId);
                case 1 :
                    return onChangeTypeTxt((ObservableField<String>) object, fieldId);
                case 2 :
                    return onChangeTipTxt((ObservableBoolean) object, fieldId);
                case 3 :
                    return onChangeVModel((PostInformationVModel) object, fieldId);
                case 4 :
                    return onChangeHeaderBinding((LinearBaseBinding) object, fieldId);
            }
            return false;
        }
        private boolean onChangeTheme(ObservableField<String> Theme, int fieldId) {
            // fieldId 0 is the whole-object notification that ObservableField.set sends; other ids
            // return false and trigger no rebind.
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeTypeTxt(ObservableField<String> TypeTxt, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeTipTxt(ObservableBoolean TipTxt, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeVModel(PostInformationVModel VModel, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeHeaderBinding(LinearBaseBinding HeaderBinding, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        // Bit 0x10 appears in no mask below, so a header-only change reaches only
                        // executeBindingsOn(includeHeader).
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            return false;
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                // The copy and the clear happen under one lock, so a change landing later in the
                // pass sets a fresh bit and is not lost.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            // These locals keep their defaults when the model or a field is null, so null text,
            // null listeners and false visibility are then written.
            String vModelGetThemeTvTheme = null;
            android.view.View.OnClickListener vModelActionChooseThemeAndroidViewViewOnClickListener = null;
            android.view.View.OnClickListener vModelActionAddGoodsAndroidViewViewOnClickListener = null;
            String vModelGetSyb = null;
            com.belbenor.app.viewmodel.activity.information.PostInformationVModel vModel = mVModel;
            boolean vModelTipTxtGet = false;
            java.lang.String vModelTypeTxtGet = null;
            androidx.databinding.ObservableField<java.lang.String> vModelTheme = null;
            androidx.databinding.ObservableBoolean vModelTipTxt = null;
            java.lang.String vModelGetTheme = null;
            androidx.databinding.ObservableField<java.lang.String> vModelTypeTxt = null;

            // 0x2f covers every bit except the header's 0x10; a header-only pass skips all model
            // reads.
            if ((dirtyFlags & 0x2fL) != 0) {


                // Theme text depends on the theme field (0x1), the model (0x8) or a full refresh
                // (0x20).
                if ((dirtyFlags & 0x29L) != 0) {

                        if (vModel != null) {
                            // read vModel.theme
                            vModelTheme = vModel.getTheme();
                            // read vModel.syb
                            vModelGetSyb = vModel.getSyb();
                        }
                        // Runs even when vModelTheme is null, so the listener on a previous theme
                        // field is dropped; a later set on the current field comes back through
                        // onChangeTheme.
                        updateRegistration(0, vModelTheme);


                        if (vModelTheme != null) {
                            // read vModel.theme.get()
                            vModelGetTheme = vModelTheme.get();
                        }


                        // The resource string is formatted with syb and theme as its two
                        // arguments, in that order.
                        vModelGetThemeTvTheme = mboundView1.getResources().getString(R.string.str_post_theme, vModelGetSyb, vModelGetTheme);
                }
                // The listeners depend only on the model or a full refresh, not on any observable
                // field.
                if ((dirtyFlags & 0x28L) != 0) {



                        if (vModel != null) {
                            // read vModel.actionChooseTheme()
                            vModelActionChooseThemeAndroidViewViewOnClickListener = vModel.actionChooseTheme();
                            // read vModel.actionAddGoods()
                            vModelActionAddGoodsAndroidViewViewOnClickListener = vModel.actionAddGoods();
                        }
                }
                // The type text depends on typeTxt (0x2), the model or a full refresh.
                if ((dirtyFlags & 0x2aL) != 0) {



                        if (vModel != null) {
                            // read vModel.typeTxt
                            vModelTypeTxt = vModel.getTypeTxt();
                        }
                        // Re-registers slot 1 so that typeTxt.set triggers onChangeTypeTxt.
                        updateRegistration(1, vModelTypeTxt);


                        if (vModelTypeTxt != null) {
                            // read vModel.typeTxt.get()
                            vModelTypeTxtGet = vModelTypeTxt.get();
                        }
                }
                // Tip visibility depends on tipTxt (0x4), the model or a full refresh.
                if ((dirtyFlags & 0x2cL) != 0) {



                        if (vModel != null) {
                            // read vModel.tipTxt
                            vModelTipTxt = vModel.getTipTxt();
                        }
                        // Re-registers slot 2 so that tipTxt.set triggers onChangeTipTxt.
                        updateRegistration(2, vModelTipTxt);


                        if (vModelTipTxt != null) {
                            // read vModel.tipTxt.get()
                            vModelTipTxtGet = vModelTipTxt.get();
                        }
                }
            }
            // Writes come after all reads, each behind the same mask as its read; for example,
            // after only theme.set, dirtyFlags is 0x1, so only mboundView1's text is rewritten.
            if ((dirtyFlags & 0x28L) != 0) {

                this.mboundView1.setOnClickListener(vModelActionChooseThemeAndroidViewViewOnClickListener);
                this.mboundView4.setOnClickListener(vModelActionAddGoodsAndroidViewViewOnClickListener);
            }
            if ((dirtyFlags & 0x29L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView1, vModelGetThemeTvTheme);
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                // The boolean read from tipTxt goes to the project adapter for tvvTipTxt.
                ViewBindingAdapter2.setVisible(this.tvvTipTxt, vModelTipTxtGet);
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                TextViewBindingAdapter.setText(this.tvvTypeTxt, vModelTypeTxtGet);
            }
            // The header include runs its own pending bindings on every pass, whichever bits were
            // set.
            executeBindingsOn(includeHeader);
        }

        @Override
        public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
            super.setLifecycleOwner(lifecycleOwner);
            // The lifecycle owner is forwarded so the header include observes with the same owner.
            includeHeader.setLifecycleOwner(lifecycleOwner);
        }
        // dirty flag
        private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): typeTxt
        flag 2 (0x4L): tipTxt
        flag 3 (0x8L): vModel
        flag 4 (0x10L): headerBinding
        flag 5 (0x20L): null
    flag mapping end*/
}
