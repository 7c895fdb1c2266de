/*
 * Binds a qualification-submission screen to a QualificationDataVModel: click listeners go onto
 * containers, images and labels, ObservableBoolean fields toggle photo and add-photo visibility,
 * three ObservableField<String> paths load into images, and optionTxt fills labelFive. Views are
 * found once by mapBindings through the static INCLUDES and VIEWS tables. setViewModel,
 * invalidateAll and every observed change only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the bits, re-reads just the matching model members,
 * re-registers their observables, writes the views and finishes with the included header. Local
 * field id n pairs with bit 1 << n (ids 0 to 11), and 0x1000 means a full rebind.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.belbenor.app.BR;
import com.belbenor.app.R;
import com.belbenor.app.viewmodel.activity.qualification.QualificationDataVModel;
import app.ui.binding.LinearBaseBinding;
import app.ui.base.binding.adapter.view.ViewBindingAdapter2;
import app.ui.base.binding.adapter.image.ImageBindingAdapter;

/** 资质提交 */
public class ActivityQualificationBindingImpl extends QualificationDataBinding {

    /**
     * Describes the single include: slot 0, the root, holds include_header, whose binding is
     * stored at index 15 of the 30-entry bindings array.
     */
    @Nullable
    private static final IncludedLayouts INCLUDES;
    /**
     * Maps views that have an id but no binding expression to fixed indices 16 to 29, so
     * mapBindings can place them by id.
     */
    @Nullable private static final SparseIntArray VIEWS;

    /**
     * Bit set of pending changes, read and written only inside synchronized(this). It starts at -1
     * with every bit set until the constructor's invalidateAll replaces it with 0x1000.
     */
    private long mDirtyFlags = -1;
    /**
     * The root (index 0) and the three add-photo image views (indices 10, 13 and 7) are held in
     * this class rather than passed to the parent constructor.
     */
    @NonNull private final ConstraintLayout rootLayout3;
    @NonNull private final AppCompatImageView ivAddIdPositive;
    @NonNull private final AppCompatImageView ivAddTour;
    @NonNull private final AppCompatImageView ivAddIdReverse;

    static {
        // Thirty slots: 0 to 14 are the layout's tagged views, 15 is the included header, and 16
        // to 29 are the id-only views listed below.
        INCLUDES = new IncludedLayouts(30);
        INCLUDES.setIncludes(0, new String[]{"include_header"}, new int[]{15}, new int[]{R.layout.include_header});
        VIEWS = new SparseIntArray();
        VIEWS.put(R.id.cl_qualification_name, 16);
        VIEWS.put(R.id.et_qualification_name, 17);
        VIEWS.put(R.id.cl_qualification_id, 18);
        VIEWS.put(R.id.et_qualification_id, 19);
        VIEWS.put(R.id.cl_qualification_phone, 20);
        VIEWS.put(R.id.et_qualification_phone, 21);
        VIEWS.put(R.id.cl_qualification_instructions, 22);
        VIEWS.put(R.id.et_qualification_instructions, 23);
        VIEWS.put(R.id.tv_qualification_id_reverse, 24);
        VIEWS.put(R.id.tv_qualification_id_positive, 25);
        VIEWS.put(R.id.tv_qualification_id_tour, 26);
        VIEWS.put(R.id.rl_qualification_id_reverse, 27);
        VIEWS.put(R.id.rl_qualification_id_positive, 28);
        VIEWS.put(R.id.rl_qualification_id_tour, 29);
    }

    /**
     * Walks the view hierarchy once to fill all 30 slots, then hands the array to the private
     * constructor.
     */
    public ActivityQualificationBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, INCLUDES, VIEWS));
    }
    private ActivityQualificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of observable local fields, matching ids 0 to 11 in onFieldChange.
        // The casts must follow the parent constructor's parameter order; a wrong index puts the
        // wrong view in a field or throws ClassCastException.
        super(bindingComponent, root, 12
              , (ConstraintLayout) bindings[1]
              , (ConstraintLayout) bindings[18]
              , (ConstraintLayout) bindings[22]
              , (ConstraintLayout) bindings[16]
              , (ConstraintLayout) bindings[20]
              , (AppCompatEditText) bindings[19]
              , (AppCompatEditText) bindings[23]
              , (AppCompatEditText) bindings[17]
              , (AppCompatEditText) bindings[21]
              , (LinearBaseBinding) bindings[15]
              , (AppCompatImageView) bindings[12]
              , (AppCompatImageView) bindings[8]
              , (AppCompatImageView) bindings[9]
              , (AppCompatImageView) bindings[5]
              , (AppCompatImageView) bindings[6]
              , (AppCompatImageView) bindings[11]
              , (RelativeLayout) bindings[28]
              , (RelativeLayout) bindings[27]
              , (RelativeLayout) bindings[29]
              , (TextView) bindings[4]
              , (TextView) bindings[3]
              , (TextView) bindings[25]
              , (TextView) bindings[24]
              , (TextView) bindings[26]
              , (TextView) bindings[2]
              , (TextView) bindings[14]
              );
        // Each tagged view's tag is cleared once mapBindings has located it, leaving the tag free
        // for other use.
        this.rootLayout.setTag(null);
        this.frontImage.setTag(null);
        this.backImage.setTag(null);
        this.handImage.setTag(null);
        this.sampleImage.setTag(null);
        this.addImage.setTag(null);
        this.deleteImage.setTag(null);
        this.rootLayout3 = (ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.ivAddIdPositive = (AppCompatImageView) bindings[10];
        this.ivAddIdPositive.setTag(null);
        this.ivAddTour = (AppCompatImageView) bindings[13];
        this.ivAddTour.setTag(null);
        this.ivAddIdReverse = (AppCompatImageView) bindings[7];
        this.ivAddIdReverse.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelFive.setTag(null);
        this.labelSix.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it later from
        // the view.
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x1000 instead of OR-ing it replaces any pending bits. That is enough because
        // every mask tested in executeBindings includes 0x1000, so every branch runs on the next
        // pass.
        synchronized(this) {
            mDirtyFlags = 0x1000L;
        }
        // The header keeps its own dirty state, so it has to be invalidated separately for a full
        // rebind.
        includedBinding.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1, the view model, is accepted; any other id returns false so callers
        // know it was ignored. A value of the wrong type throws ClassCastException in the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((QualificationDataVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable QualificationDataVModel ViewModel) {
        // Registering under local field 1 replaces any earlier registration on that slot, so only
        // the new model's whole-object changes reach onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.model = ViewModel;
        synchronized(this) {
            // Bit 0x2 is part of every mask in executeBindings (0x1003, 0x1006, 0x100a through
            // 0x1802, 0x1002), so a new view model causes every member to be re-read and every
            // view rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed on to the header as well, so both bindings observe with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImageTour((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((QualificationDataVModel) object, fieldId);
            case 2 :
                return onChangePathShowPositive((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeAddPositive((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeImagePositive((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeAddTour((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangePathShowTour((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeHeader((LinearBaseBinding) object, fieldId);
            case 8 :
                return onChangeOptionTxt((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangePathShowReverse((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeAddReverse((ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeImageReverse((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Like every handler below, this reacts only to BR._all, the id a whole-object change such as
     * ObservableBoolean.set reports, and sets bit 1 << id; here id 0 sets 0x1.
     */
    private boolean onChangeImageTour(ObservableBoolean ImageTour, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object notification from the model sets 0x2 and so re-reads everything.
     * Notifications carrying a specific property id return false and cause no rebind.
     */
    private boolean onChangeViewModel(QualificationDataVModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePathShowPositive(ObservableField<String> PathShowPositive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddPositive(ObservableBoolean AddPositive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImagePositive(ObservableBoolean ImagePositive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddTour(ObservableBoolean AddTour, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePathShowTour(ObservableField<String> PathShowTour, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is left out of the 0x1f7f mask in executeBindings. A header change therefore skips
     * the model reads and only reaches executeBindingsOn for the header.
     */
    private boolean onChangeHeader(LinearBaseBinding Header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionTxt(ObservableField<String> OptionTxt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePathShowReverse(ObservableField<String> PathShowReverse, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddReverse(ObservableBoolean AddReverse, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageReverse(ObservableBoolean ImageReverse, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving during binding
        // sets fresh bits and triggers a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults of false and null are what the views receive when the model or one of its
        // observables is null: hidden views, no image path, no listener.
        boolean imageTourGet = false;
        boolean addPositiveGet = false;
        boolean imagePositiveGet = false;
        boolean addTourGet = false;
        java.lang.String pathShowTourGet = null;
        boolean addReverseGet = false;
        java.lang.String pathShowReverse = null;
        boolean imageReverseGet = false;
        com.belbenor.app.viewmodel.activity.qualification.QualificationDataVModel viewModel = model;
        android.view.View.OnClickListener viewModelActionApply = null;
        java.lang.String pathShowPositiveGet = null;
        android.view.View.OnClickListener viewModelActionRemoveIdPositivePhoto = null;
        android.view.View.OnClickListener viewModelActionRemoveIdReversePhoto = null;
        android.view.View.OnClickListener viewModelActionIdType = null;
        android.view.View.OnClickListener viewModelActionAddIdPositivePhoto = null;
        android.view.View.OnClickListener viewModelActionAddTourPhoto = null;
        android.view.View.OnClickListener viewModelActionContactService = null;
        android.view.View.OnClickListener viewModelActionAddIdReversePhoto = null;
        android.view.View.OnClickListener viewModelActionIdentityChoose = null;
        java.lang.String optionTxt = null;
        android.view.View.OnClickListener viewModelActionRemoveIdTourPhoto = null;
        androidx.databinding.ObservableBoolean imageTour = null;
        androidx.databinding.ObservableBoolean addPositive = null;
        androidx.databinding.ObservableField<java.lang.String> pathShowPositive = null;
        androidx.databinding.ObservableBoolean imagePositive = null;
        androidx.databinding.ObservableBoolean addTour = null;
        androidx.databinding.ObservableField<java.lang.String> pathShowTour1 = null;
        androidx.databinding.ObservableField<java.lang.String> optionTxt1 = null;
        androidx.databinding.ObservableField<java.lang.String> pathShowReverse1 = null;
        androidx.databinding.ObservableBoolean addReverse = null;
        androidx.databinding.ObservableBoolean imageReverse = null;



        // 0x1f7f covers bits 0x1 to 0x1000 except 0x80, so any change other than a header-only one
        // enters this block.
        if ((dirtyFlags & 0x1f7fL) != 0) {


                // Each block's mask is 0x1000 | 0x2 | its own bit. For example, 0x1003 fires on a
                // full rebind, a new view model, or an imageTour change (0x1).
                if ((dirtyFlags & 0x1003L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.imageTour
                            imageTour = viewModel.getImageTour();
                        }
                        // Registration is redone on each pass so the listener follows whatever
                        // observable the model now returns, and is dropped when that is null.
                        updateRegistration(0, imageTour);


                        if (imageTour != null) {
                            // read ViewModel.imageTour.get()
                            imageTourGet = imageTour.get();
                        }
                }
                // Worked example: pathShowPositive.set(path) sets 0x4. Since 0x4 & 0x1006 is
                // nonzero, this read and backImage's loadImage run, while 0x4 & 0x1003 is zero, so
                // imageTour is left alone.
                if ((dirtyFlags & 0x1006L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.pathShowPositive
                            pathShowPositive = viewModel.getPathShowPositive();
                        }
                        updateRegistration(2, pathShowPositive);


                        if (pathShowPositive != null) {
                            // read ViewModel.pathShowPositive.get()
                            pathShowPositiveGet = pathShowPositive.get();
                        }
                }
                if ((dirtyFlags & 0x100aL) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.addPositive
                            addPositive = viewModel.getAddPositive();
                        }
                        updateRegistration(3, addPositive);


                        if (addPositive != null) {
                            // read ViewModel.addPositive.get()
                            addPositiveGet = addPositive.get();
                        }
                }
                if ((dirtyFlags & 0x1012L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.imagePositive
                            imagePositive = viewModel.getImagePositive();
                        }
                        updateRegistration(4, imagePositive);


                        if (imagePositive != null) {
                            // read ViewModel.imagePositive.get()
                            imagePositiveGet = imagePositive.get();
                        }
                }
                if ((dirtyFlags & 0x1022L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.addTour
                            addTour = viewModel.getAddTour();
                        }
                        updateRegistration(5, addTour);


                        if (addTour != null) {
                            // read ViewModel.addTour.get()
                            addTourGet = addTour.get();
                        }
                }
                if ((dirtyFlags & 0x1042L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.pathShowTour
                            pathShowTour1 = viewModel.getPathShowTour();
                        }
                        updateRegistration(6, pathShowTour1);


                        if (pathShowTour1 != null) {
                            // read ViewModel.pathShowTour.get()
                            pathShowTourGet = pathShowTour1.get();
                        }
                }
                if ((dirtyFlags & 0x1102L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.optionTxt
                            optionTxt1 = viewModel.getOptionTxt();
                        }
                        updateRegistration(8, optionTxt1);


                        if (optionTxt1 != null) {
                            // read ViewModel.optionTxt.get()
                            optionTxt = optionTxt1.get();
                        }
                }
                if ((dirtyFlags & 0x1202L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.pathShowReverse
                            pathShowReverse1 = viewModel.getPathShowReverse();
                        }
                        updateRegistration(9, pathShowReverse1);


                        if (pathShowReverse1 != null) {
                            // read ViewModel.pathShowReverse.get()
                            pathShowReverse = pathShowReverse1.get();
                        }
                }
                if ((dirtyFlags & 0x1402L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.addReverse
                            addReverse = viewModel.getAddReverse();
                        }
                        updateRegistration(10, addReverse);


                        if (addReverse != null) {
                            // read ViewModel.addReverse.get()
                            addReverseGet = addReverse.get();
                        }
                }
                if ((dirtyFlags & 0x1802L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.imageReverse
                            imageReverse = viewModel.getImageReverse();
                        }
                        updateRegistration(11, imageReverse);


                        if (imageReverse != null) {
                            // read ViewModel.imageReverse.get()
                            imageReverseGet = imageReverse.get();
                        }
                }

                // Listeners are not observed fields, so they are re-read only on a full rebind or
                // a new view model (0x1002). They stay null when the model is null, which clears
                // every click handler set below.
                if ((dirtyFlags & 0x1002L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.actionApply()
                            viewModelActionApply = viewModel.actionApply();
                            // read ViewModel.actionRemoveIdPositivePhoto()
                            viewModelActionRemoveIdPositivePhoto = viewModel.actionRemoveIdPositivePhoto();
                            // read ViewModel.actionRemoveIdReversePhoto()
                            viewModelActionRemoveIdReversePhoto = viewModel.actionRemoveIdReversePhoto();
                            // read ViewModel.actionIdType()
                            viewModelActionIdType = viewModel.actionIdType();
                            // read ViewModel.actionAddIdPositivePhoto()
                            viewModelActionAddIdPositivePhoto = viewModel.actionAddIdPositivePhoto();
                            // read ViewModel.actionAddTourPhoto()
                            viewModelActionAddTourPhoto = viewModel.actionAddTourPhoto();
                            // read ViewModel.actionContactService()
                            viewModelActionContactService = viewModel.actionContactService();
                            // read ViewModel.actionAddIdReversePhoto()
                            viewModelActionAddIdReversePhoto = viewModel.actionAddIdReversePhoto();
                            // read ViewModel.actionIdentityChoose()
                            viewModelActionIdentityChoose = viewModel.actionIdentityChoose();
                            // read ViewModel.actionRemoveIdTourPhoto()
                            viewModelActionRemoveIdTourPhoto = viewModel.actionRemoveIdTourPhoto();
                        }
                }
        }

        // Each of these views gets exactly one model action as its click listener, reassigned
        // together whenever the listeners were re-read.
        if ((dirtyFlags & 0x1002L) != 0) {

            this.rootLayout.setOnClickListener(viewModelActionIdentityChoose);
            this.frontImage.setOnClickListener(viewModelActionRemoveIdTourPhoto);
            this.handImage.setOnClickListener(viewModelActionRemoveIdPositivePhoto);
            this.addImage.setOnClickListener(viewModelActionRemoveIdReversePhoto);
            this.ivAddIdPositive.setOnClickListener(viewModelActionAddIdPositivePhoto);
            this.ivAddTour.setOnClickListener(viewModelActionAddTourPhoto);
            this.ivAddIdReverse.setOnClickListener(viewModelActionAddIdReversePhoto);
            this.labelOne.setOnClickListener(viewModelActionContactService);
            this.labelTwo.setOnClickListener(viewModelActionIdType);
            this.labelSix.setOnClickListener(viewModelActionApply);
        }
        // imagePositive drives backImage's visibility and pathShowPositive its picture. Their
        // masks differ, so either can change without redoing the other.
        if ((dirtyFlags & 0x1012L) != 0) {

            ViewBindingAdapter2.setVisible(this.backImage, imagePositiveGet);
        }
        if ((dirtyFlags & 0x1006L) != 0) {

            // The two trailing nulls are passed unchanged to ImageBindingAdapter.loadImage for
            // each of the three images.
            ImageBindingAdapter.loadImage(this.backImage, pathShowPositiveGet, null, null);
        }
        // Same split for sampleImage: imageReverse (0x800) sets its visibility and pathShowReverse
        // (0x200) its picture.
        if ((dirtyFlags & 0x1802L) != 0) {

            ViewBindingAdapter2.setVisible(this.sampleImage, imageReverseGet);
        }
        if ((dirtyFlags & 0x1202L) != 0) {

            ImageBindingAdapter.loadImage(this.sampleImage, pathShowReverse, null, null);
        }
        // Same split for deleteImage: imageTour (0x1) sets its visibility and pathShowTour (0x40)
        // its picture.
        if ((dirtyFlags & 0x1003L) != 0) {

            ViewBindingAdapter2.setVisible(this.deleteImage, imageTourGet);
        }
        if ((dirtyFlags & 0x1042L) != 0) {

            ImageBindingAdapter.loadImage(this.deleteImage, pathShowTourGet, null, null);
        }
        // The three add-photo buttons are shown or hidden by addPositive, addTour and addReverse,
        // bits 0x8, 0x20 and 0x400.
        if ((dirtyFlags & 0x100aL) != 0) {

            ViewBindingAdapter2.setVisible(this.ivAddIdPositive, addPositiveGet);
        }
        if ((dirtyFlags & 0x1022L) != 0) {

            ViewBindingAdapter2.setVisible(this.ivAddTour, addTourGet);
        }
        if ((dirtyFlags & 0x1402L) != 0) {

            ViewBindingAdapter2.setVisible(this.ivAddIdReverse, addReverseGet);
        }
        if ((dirtyFlags & 0x1102L) != 0) {

            // optionTxt (bit 0x100) sets labelFive's text, and a null model or field sets it to
            // null.
            TextViewBindingAdapter.setText(this.labelFive, optionTxt);
        }
        // Runs after this binding's own writes on every pass, flushing whatever the header has
        // pending.
        executeBindingsOn(includedBinding);
    }
}
