/*
 * Binds a category tile, made of a clickable linear layout with a cover image, an icon image and a
 * name label, to a category view model. Three observable fields (cover string, icon drawable,
 * name) use dirty bits 0x1, 0x2 and 0x4, the view model uses 0x8 and a full rebind uses 0x10. The
 * entity's allClassify flag and the click listener are plain reads, so they are refreshed only
 * when the model is replaced or everything is invalidated. executeBindings takes and clears the
 * bits, then updates only the views tied to the bits that were set.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.BR;
import com.belbenor.app.R;

import app.ui.base.binding.adapter.image.ImageBindingAdapter;
import app.ui.base.binding.adapter.view.ViewBindingAdapter2;

public class ItemClassifyBindingImpl extends ItemClassifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Starts as all ones; the constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ItemClassifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemClassifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching localFieldId 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4);
        // initialize field views
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (android.widget.ImageView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (android.widget.ImageView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (android.widget.TextView) bindings[3];
        mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask (0x19, 0x18, 0x1a, 0x1c), so a full invalidate refreshes
            // all four views.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.belbenor.app.viewmodel.item.classify.ItemClassifyVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.belbenor.app.viewmodel.item.classify.ItemClassifyVModel ViewModel) {
        // Slot 3 now observes the new model in place of the old one.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every mask, so a new model re-reads the cover, icon, name, entity and
            // listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeClassifyCover((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIconDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeClassifyName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.belbenor.app.viewmodel.item.classify.ItemClassifyVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClassifyCover(androidx.databinding.ObservableField<java.lang.String> ClassifyCover, int fieldId) {
        // Only BR._all marks the field dirty; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIconDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> IconDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClassifyName(androidx.databinding.ObservableField<java.lang.String> ClassifyName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.belbenor.app.viewmodel.item.classify.ItemClassifyVModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String classifyCoverGet = null;
        android.graphics.drawable.Drawable iconDrawableGet = null;
        java.lang.String classifyNameGet = null;
        boolean entityAllClassifyMboundView1AndroidViewViewGONE = false;
        android.view.View.OnClickListener viewModelActionCategory = null;
        androidx.databinding.ObservableField<java.lang.String> classifyCover = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> iconDrawable = null;
        boolean entityAllClassify = false;
        androidx.databinding.ObservableField<java.lang.String> classifyName = null;
        com.belbenor.app.entity.response.category.CategoryEntity entity = null;
        com.belbenor.app.viewmodel.item.classify.ItemClassifyVModel viewModel = mViewModel;

        // 0x1f covers all five dirty bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.classifyCover
                        classifyCover = viewModel.getClassifyCover();
                    }
                    updateRegistration(0, classifyCover);


                    if (classifyCover != null) {
                        // read viewModel.classifyCover.get()
                        classifyCoverGet = classifyCover.get();
                    }
            }
            // 0x18 is only the model and full-rebind bits. Entity and actionCategory are not
            // observed, so a later change to the entity's allClassify appears only after
            // setViewModel or invalidateAll.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.entity
                        entity = viewModel.getEntity();
                        // read viewModel.actionCategory()
                        viewModelActionCategory = viewModel.actionCategory();
                    }


                    if (entity != null) {
                        // read viewModel.entity.allClassify
                        entityAllClassify = entity.isAllClassify();
                    }


                    // The two images take opposite flags. When allClassify is true, the cover gets
                    // false and the icon gets true; with a null model or null entity the flag
                    // stays false, so the cover gets true and the icon false.
                    entityAllClassifyMboundView1AndroidViewViewGONE = !(entityAllClassify);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.iconDrawable
                        iconDrawable = viewModel.getIconDrawable();
                    }
                    updateRegistration(1, iconDrawable);


                    if (iconDrawable != null) {
                        // read viewModel.iconDrawable.get()
                        iconDrawableGet = iconDrawable.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.classifyName
                        classifyName = viewModel.getClassifyName();
                    }
                    updateRegistration(2, classifyName);


                    if (classifyName != null) {
                        // read viewModel.classifyName.get()
                        classifyNameGet = classifyName.get();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With a null model, viewModelActionCategory stays null and null is what gets set as
            // the listener.
            this.mboundView0.setOnClickListener(viewModelActionCategory);
            ViewBindingAdapter2.setVisible(this.mboundView1, entityAllClassifyMboundView1AndroidViewViewGONE);
            ViewBindingAdapter2.setVisible(this.mboundView2, entityAllClassify);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The same colour resource is turned into a drawable and passed for both trailing
            // arguments. A null cover string, from a null model or an empty field, is still passed
            // to loadImage.
            ImageBindingAdapter.loadImage(this.mboundView1, classifyCoverGet, androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(mboundView1, R.color.color_d7d7d7)), androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(mboundView1, R.color.color_d7d7d7)));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The drawable is null when the model or its icon field is null.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, iconDrawableGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null name leaves classifyNameGet null, and that is what setText receives.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, classifyNameGet);
        }
    }
}
