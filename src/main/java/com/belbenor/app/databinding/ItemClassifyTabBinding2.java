/*
 * Binds a classify tab item model to a constraint layout made of two text views, an indicator
 * view, and the tabIcon, tabBadge and tabLabel views inherited from the base class. The model is
 * registered at slot 2, and its observable selected and showTopLine booleans at slots 0 and 1;
 * each change sets a dirty bit and requests a rebind. executeBindings reads the model's text,
 * translation and click listener, derives visibility and selection from the two booleans, and
 * writes only the view groups whose mask matched. Access to the dirty mask is synchronized on this
 * instance.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belbenor.app.viewmodel.item.classify.ItemClassifyTabVModel;
import app.ui.base.binding.adapter.view.ViewBindingAdapter2;

public class ItemClassifyTabBinding2 extends ItemClassifyTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView textView;
    @NonNull
    private final android.widget.TextView translateView;
    @NonNull
    private final android.view.View indicatorView;

    // dirty flag
    private long dirtyFlags = -1;
    /**
     * Seven slots: 0 is the root, slots 1 to 3 go to the base constructor, and slots 4 to 6 are
     * kept as fields here.
     */
    public ItemClassifyTabBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemClassifyTabBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots (selected, showTopLine and the model). The view
        // slots are passed in the order the base constructor expects: 3, 2, 1.
        super(bindingComponent, root, 3
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[2]
                , (android.view.View) bindings[1]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (android.widget.TextView) bindings[4];
        this.textView.setTag(null);
        this.translateView = (android.widget.TextView) bindings[5];
        this.translateView.setTag(null);
        this.indicatorView = (android.view.View) bindings[6];
        this.indicatorView.setTag(null);
        this.tabIcon.setTag(null);
        this.tabBadge.setTag(null);
        this.tabLabel.setTag(null);
        setRootTag(root);
        // Called after the tags are cleared so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-rebind bit and is part of masks 0xc, 0xd and 0xe, so all three view
            // groups are rewritten.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSelectedChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onShowTopLineChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onModelChanged((ItemClassifyTabVModel) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, the whole-object change id, by setting 0x1. The showTopLine and
     * model handlers below set 0x2 and 0x4 in the same way.
     */
    private boolean onSelectedChanged(ObservableBoolean model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowTopLineChanged(ObservableBoolean model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelChanged(ItemClassifyTabVModel model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (1 == variableId) {
                setItem((ItemClassifyTabVModel) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new model at slot 2, stores it and sets 0x4. Every group mask includes 0x4, so
     * a new item rebinds text, click listener, selection and top-line views. It then notifies
     * property 1 and schedules a pass.
     */
    public void setItem(@Nullable ItemClassifyTabVModel Model) {
        updateRegistration(2, Model);
        this.classifyTabVModel = Model;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the lock; changes that arrive afterwards set bits again
        // and lead to another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int tabLabelVisibility = 0;
        android.view.View.OnClickListener modelActionSelectedAndroidViewViewOnClickListener = null;
        com.belbenor.app.viewmodel.item.classify.ItemClassifyTabVModel model = this.classifyTabVModel;
        java.lang.String modelText = null;
        boolean modelSelectedGet = false;
        boolean translateViewVisible = false;
        java.lang.String modelTranslate = null;
        int tabBadgeVisibility = 0;
        boolean indicatorViewVisible = false;

        // 0xf covers the three observable bits plus the full-rebind bit.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc combines the model (0x4) and full-rebind (0x8) bits. Text, translation and the
            // listener come from plain getters rather than observables, so they refresh only when
            // the model is replaced or everything is invalidated. With a null model all three stay
            // null and translateView is hidden.
            if ((dirtyFlags & 0xcL) != 0) {
                    // read model != null
                    boolean modelNonNull = (model) != (null);
                    if (modelNonNull) {
                        // read model.actionSelected()
                        modelActionSelectedAndroidViewViewOnClickListener = model.actionSelected();
                        // read model.text
                        modelText = model.getText();
                        // read model.translate
                        modelTranslate = model.getTranslate();
                    }
                    // read model.translate != null
                    translateViewVisible = (modelTranslate) != (null);
            }
            // 0xd adds the selected bit 0x1. Slot 0 is re-registered on the current model's
            // selected field, and a null model or field leaves the selection false.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read model != null
                    boolean modelNonNull = (model) != (null);
                    // read model.selected
                    ObservableBoolean modelSelected = null;
                    if (modelNonNull) {
                        modelSelected = model.getSelected();
                    }

                    updateRegistration(0, modelSelected);


                    if ((modelSelected) != (null)) {
                        // read model.selected.get()
                        modelSelectedGet = modelSelected.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(modelSelectedGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read !model.selected.get()
                    indicatorViewVisible = !modelSelectedGet;
                    // read model.selected.get() ? View.VISIBLE : View.INVISIBLE
                    tabBadgeVisibility = ((modelSelectedGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0xe adds the showTopLine bit 0x2. The value is re-registered at slot 1 and defaults
            // to false when the field is missing.
            if ((dirtyFlags & 0xeL) != 0) {
                    // read model != null
                    boolean modelNonNull = (model) != (null);
                    // read model.showTopLine
                    ObservableBoolean modelShowTopLine = null;
                    if (modelNonNull) {
                        modelShowTopLine = model.getShowTopLine();
                    }

                    updateRegistration(1, modelShowTopLine);


                    boolean modelShowTopLineGet = false;
                    if ((modelShowTopLine) != (null)) {
                        // read model.showTopLine.get()
                        modelShowTopLineGet = modelShowTopLine.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(modelShowTopLineGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read model.showTopLine.get() ? View.VISIBLE : View.GONE
                    tabLabelVisibility = ((modelShowTopLineGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The click listener goes on rootLayout, so the whole tab is clickable; a null listener
        // from a null model clears it. translateView is hidden when the translation is null.
        if ((dirtyFlags & 0xcL) != 0) {
            this.rootLayout.setOnClickListener(modelActionSelectedAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.textView, modelText);
            ViewBindingAdapter2.setVisible(this.translateView, translateViewVisible);
            TextViewBindingAdapter.setText(this.translateView, modelTranslate);
        }
        // Worked case: selected true marks both text views selected, hides indicatorView, shows
        // tabIcon and makes tabBadge VISIBLE. Selected false shows the indicator, hides tabIcon
        // and makes tabBadge INVISIBLE, so the badge keeps its space.
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingAdapter2.setSelected(this.textView, modelSelectedGet);
            ViewBindingAdapter2.setSelected(this.translateView, modelSelectedGet);
            ViewBindingAdapter2.setVisible(this.indicatorView, indicatorViewVisible);
            ViewBindingAdapter2.setVisible(this.tabIcon, modelSelectedGet);
            this.tabBadge.setVisibility(tabBadgeVisibility);
        }
        // Only the showTopLine group touches tabLabel, so a selection change leaves it alone.
        if ((dirtyFlags & 0xeL) != 0) {
            this.tabLabel.setVisibility(tabLabelVisibility);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.selected
        flag 1 (0x2L): model.showTopLine
        flag 2 (0x4L): model
        flag 3 (0x8L): null
        flag 4 (0x10L): model.selected.get()?
        flag 5 (0x20L): model.selected.get()?
        flag 6 (0x40L): model.showTopLine.get()?
        flag 7 (0x80L): model.showTopLine.get()?
    flag mapping end*/
}
