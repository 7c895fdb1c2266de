/*
 * Binds a special-item card to an ItemSpecialVModel: title text, a cover image rounded at the top
 * corners, image padding, the card background resource and its click handler. The dirtyFlags mask
 * holds one bit for each observed field (title, cover, padding), one for the model and one for a
 * full refresh. Field changes set their bit through onFieldChange, and executeBindings takes and
 * clears the mask, then refreshes only the views whose mask matches. The background and the click
 * handler are plain model values rather than observables, so they refresh only when the model is
 * set or the binding is invalidated.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.library.baseAdapters.BR;

import com.belbenor.app.R;
import com.belbenor.app.viewmodel.item.common.ItemSpecialVModel;

public class ItemSpecialBinding2 extends ItemSpecialBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // With no includes and no id lookups, every view is found through its binding tag.
        includedLayouts = null;
        viewIds = null;
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView titleText;

    public ItemSpecialBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans three views: the root at index 0, the image at 1 and the title text at
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }

    private ItemSpecialBinding2(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Here 4 is the number of observed local fields, slots 0 to 3 in onFieldChange, not the
        // view count of three. The image view at index 1 is handed to the superclass.
        super(bindingComponent, root, 4
                , (ImageView) bindings[1]
        );
        this.ivSpecial.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the invalidateAll bit and appears in every view mask, so the first pass
            // writes all views.
            dirtyFlags = 0x10L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false, and a value of the wrong
        // type fails in the cast.
        if (1 == variableId) {
            setViewModel((ItemSpecialVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ItemSpecialVModel viewModel) {
        // Local field 2 is the model itself, so its notifications reach onModelChanged.
        updateRegistration(2, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x4 is in every view mask (0x14, 0x15, 0x16, 0x1c), so a new model refreshes all
            // views and re-registers all fields.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 match the updateRegistration calls in executeBindings and setViewModel;
        // other slots return false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onCoverChanged((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onModelChanged((ItemSpecialVModel) object, fieldId);
            case 3 :
                return onImagePaddingChanged((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onCoverChanged(ObservableField<java.lang.String> ObservableField, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    // 0x2 reaches only the 0x16 mask, so a cover change reloads the image without
                    // touching the title, padding, background or click handler.
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onImagePaddingChanged(ObservableInt ObservableInt, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onModelChanged(ItemSpecialVModel ItemSpecialVModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onTitleChanged(ObservableField<java.lang.String> ObservableField, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and clearing under the lock lets a change made during this pass schedule a
        // new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These null and zero defaults are what the views receive when the model or one of its
        // fields is null.
        java.lang.String titleGet = null;
        androidx.databinding.ObservableField<java.lang.String> title = null;
        androidx.databinding.ObservableInt imagePadding = null;
        com.belbenor.app.viewmodel.item.common.ItemSpecialVModel model = this.mViewModel;
        java.lang.String coverGet = null;
        int bgRes = 0;
        float coverRadius = 0;
        android.view.View.OnClickListener actionSpecialDetailAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> cover = null;
        int imagePaddingGet = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 is the title bit 0x1 plus the model bit 0x4 plus the invalidateAll bit 0x10.
            if (((dirtyFlags & 0x15L) != 0)) {
                        if (model != null) {
                            // read model.title
                            title = model.getTitle();
                        }
                        updateRegistration(0, title);


                        if (title != null) {
                            // read model.title.get()
                            titleGet = title.get();
                        }
            }
            // 0x14 has no field bit, so bgRes and actionSpecialDetail() are read only when the
            // model is set or everything is invalidated. Other changes to them are not picked up
            // until then.
            if (((dirtyFlags & 0x14L) != 0)) {

                        if (model != null) {
                            // read model.bgRes
                            bgRes = model.getBgRes();
                        }


                        if (model != null) {
                            // read model.actionSpecialDetail()
                            actionSpecialDetailAndroidViewViewOnClickListener = model.actionSpecialDetail();
                        }
            }
            if (((dirtyFlags & 0x16L) != 0)) {

                        // getDimension returns the dp_3 dimension in pixels, and it is read again
                        // on each cover refresh.
                        coverRadius = this.ivSpecial.getResources().getDimension(R.dimen.dp_3);
                        if (model != null) {
                            // read model.cover
                            cover = model.getCover();
                        }
                        // Re-registering slot 1 moves the listener to the current cover field, or
                        // removes it when cover is null.
                        updateRegistration(1, cover);


                        if (cover != null) {
                            // read model.cover.get()
                            coverGet = cover.get();
                        }
            }
            if (((dirtyFlags & 0x1cL) != 0)) {
                        if (model != null) {
                            // read model.imagePadding
                            imagePadding = model.getImagePadding();
                        }
                        updateRegistration(3, imagePadding);


                        if (imagePadding != null) {
                            // read model.imagePadding.get()
                            imagePaddingGet = imagePadding.get();
                        }
            }
        }
        // 0x1c is the padding bit 0x8 plus the model and invalidateAll bits; a null imagePadding
        // gives a padding of 0.
        if ((dirtyFlags & 0x1cL) != 0) {

            app.ui.base.binding.adapter.view.ViewBindingAdapter2.setPadding(this.ivSpecial, imagePaddingGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // loadImage receives the cover URL, the radius, the shape_d7d7d7_top_radius_dp3
            // drawable, a null, and CornerType.TOP to select the corners.
            app.ui.base.binding.adapter.image.ImageBindingAdapter.loadImage(this.ivSpecial, coverGet, coverRadius, getDrawableFromResource(ivSpecial, R.drawable.shape_d7d7d7_top_radius_dp3), null, io.galvafen.image.engine.ImageEngine.CornerType.TOP);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            app.ui.base.binding.adapter.view.ViewBindingAdapter2.setBackgroundRes(this.rootLayout, bgRes);
            // With a null model the listener is null, which removes any earlier click handler from
            // the root.
            this.rootLayout.setOnClickListener(actionSpecialDetailAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleGet);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 0x10.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.title
        flag 1 (0x2L): model.cover
        flag 2 (0x4L): model
        flag 3 (0x8L): model.imagePadding
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
