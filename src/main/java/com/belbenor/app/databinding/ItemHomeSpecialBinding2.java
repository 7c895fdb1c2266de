/*
 * Binds an ItemHomeSpecialVModel to a row of special images whose layout depends on how many
 * specials the view model holds. setViewModel and changes to the oneImage, twoImage and threeImage
 * ObservableFields set bits in mDirtyFlags under the binding's lock. executeBindings takes a
 * snapshot of those bits and reruns only the read and apply groups whose masks match. The size of
 * the specials list picks the visible ImageViews: one view for size 1, two views for size 2, three
 * views for size 3, and none otherwise. Each image string is loaded through ImageBindingAdapter
 * with the same dp_3 dimension and drawable resource.
 */
package com.belbenor.app.databinding;

import android.view.View;

import com.belbenor.app.R;

import app.ui.base.binding.adapter.image.ImageBindingAdapter;
import app.ui.base.binding.adapter.view.ViewBindingAdapter2;

public class ItemHomeSpecialBinding2 extends ItemHomeSpecialBinding{

        private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
        private static final android.util.SparseIntArray sViewsWithIds;
        static {
            // Only view_line is found by id. It is placed at index 8 of the bindings array, after
            // the tagged views at indices 0 to 7.
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.view_line, 8);
        }
        // views
        private final android.widget.LinearLayout rootLayout;
        private final android.widget.ImageView secondaryImageView;
        private final android.widget.ImageView tertiaryImageView;
        private final android.widget.TextView viewMoreText;

        /**
         * Starts with every bit set so pending work is reported until the constructor's
         * invalidateAll narrows it to 0x10.
         */
        private long mDirtyFlags = -1L;


        public ItemHomeSpecialBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
            // 9 slots: indices 0 to 7 for tagged views and index 8 for view_line.
            this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));

        }

        private ItemHomeSpecialBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The five cast views, including the view_line View, go to the superclass, which holds
            // imageFirst through imageFourth used below. 4 is the observable slot count that
            // onFieldChange switches on.
            super(bindingComponent, root, 4
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (View) bindings[8]
                );
            // Each tag was needed only for mapBindings to locate the view, so it is reset to null
            // once the view is held.
            this.imageFirst.setTag(null);
            this.imageSecond.setTag(null);
            this.imageThird.setTag(null);
            this.imageFourth.setTag(null);
            this.rootLayout = ((android.widget.LinearLayout) bindings[0]);
            this.rootLayout.setTag(null);
            this.secondaryImageView = ((android.widget.ImageView) bindings[5]);
            this.secondaryImageView.setTag(null);
            this.tertiaryImageView = ((android.widget.ImageView) bindings[6]);
            this.tertiaryImageView.setTag(null);
            this.viewMoreText = ((android.widget.TextView) bindings[7]);
            this.viewMoreText.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // 0x10 alone matches every mask in executeBindings (0x11, 0x13, 0x15, 0x19),
                    // so one pass rebuilds all views.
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
            // Only variable id 1 is accepted; any other id returns false and changes nothing.
            if (1 == variableId) {
                setViewModel((com.belbenor.app.viewmodel.item.home.ItemHomeSpecialVModel) variable);
            }
            else {
                variableSet = false;
            }
                return variableSet;
        }

        public void setViewModel(com.belbenor.app.viewmodel.item.home.ItemHomeSpecialVModel viewModel) {
            // Slot 0 holds the view model, so its whole-object change notifications set 0x1
            // through onChangeViewModel.
            updateRegistration(0, viewModel);
            this.viewModel = viewModel;
            synchronized(this) {
                // 0x1 is part of every mask, so swapping view models reruns every read and apply
                // block.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Slots map as 0 to the view model, 1 to threeImage, 2 to twoImage and 3 to oneImage.
            // Each handler reacts only to fieldId 0, a whole-value change, and ignores other ids.
            switch (localFieldId) {
                case 0 :
                    return onChangeViewModel((com.belbenor.app.viewmodel.item.home.ItemHomeSpecialVModel) object, fieldId);
                case 1 :
                    return onChangeThreeImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
                case 2 :
                    return onChangeTwoImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
                case 3 :
                    return onChangeOneImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            return false;
        }
        private boolean onChangeViewModel(com.belbenor.app.viewmodel.item.home.ItemHomeSpecialVModel ViewModel, int fieldId) {
            if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                return true;
            }
            return false;
        }
        private boolean onChangeThreeImage(androidx.databinding.ObservableField<java.lang.String> ThreeImage, int fieldId) {
            if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                return true;
            }
            return false;
        }
        private boolean onChangeTwoImage(androidx.databinding.ObservableField<java.lang.String> TwoImage, int fieldId) {
            if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                return true;
            }
            return false;
        }
        private boolean onChangeOneImage(androidx.databinding.ObservableField<java.lang.String> OneImage, int fieldId) {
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
                // The snapshot is taken and cleared under the lock, so changes that arrive while
                // views are updated set fresh bits for the next pass.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            int viewModelSpecialsSize = 0;
            java.lang.String viewModelThreeImageGet = null;
            boolean viewModelSpecialsSizeInt3 = false;
            androidx.databinding.ObservableField<java.lang.String> viewModelThreeImage = null;
            androidx.databinding.ObservableField<java.lang.String> viewModelTwoImage = null;
            boolean viewModelSpecialsSizeInt2 = false;
            java.lang.String viewModelTwoImageGet = null;
            android.view.View.OnClickListener viewModelActionThreeImage = null;
            android.view.View.OnClickListener viewModelActionOneImage = null;
            android.view.View.OnClickListener viewModelActionTwoImage = null;
            boolean viewModelSpecialsSizeInt1 = false;
            java.util.List<com.belbenor.app.entity.response.SpecialEntity> viewModelSpecials = null;
            java.lang.String viewModelOneImageGet = null;
            androidx.databinding.ObservableField<java.lang.String> viewModelOneImage = null;
            android.view.View.OnClickListener viewModelActionViewMore = null;
            com.belbenor.app.viewmodel.item.home.ItemHomeSpecialVModel viewModel = this.viewModel;

            // 0x1f covers all five bits; when none is set, no value is read and the apply blocks
            // are skipped.
            if ((dirtyFlags & 0x1fL) != 0) {


                    // The specials list and the four click listeners are not observed, so they are
                    // reread only when bit 0x1 or 0x10 is set, that is, on a new view model, a
                    // whole-object change or a full invalidate.
                    if ((dirtyFlags & 0x11L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.specials
                                viewModelSpecials = viewModel.getSpecials();
                                // read viewModel.actionOneImage()
                                viewModelActionOneImage = viewModel.actionOneImage();
                                // read viewModel.actionTwoImage()
                                viewModelActionTwoImage = viewModel.actionTwoImage();
                                // read viewModel.actionViewMore()
                                viewModelActionViewMore = viewModel.actionViewMore();
                                // read viewModel.actionThreeImage()
                                viewModelActionThreeImage = viewModel.actionThreeImage();
                            }


                            // A null list or view model leaves the size at 0, so all three size
                            // flags are false. For example, a list of 2 sets only
                            // viewModelSpecialsSizeInt2, and a list of 4 sets none.
                            if (viewModelSpecials != null) {
                                // read viewModel.specials.size()
                                viewModelSpecialsSize = viewModelSpecials.size();
                            }


                        // read viewModel.specials.size() == 3
                        viewModelSpecialsSizeInt3 = (viewModelSpecialsSize) == (3);
                        // read viewModel.specials.size() == 1
                        viewModelSpecialsSizeInt1 = (viewModelSpecialsSize) == (1);
                        // read viewModel.specials.size() == 2
                        viewModelSpecialsSizeInt2 = (viewModelSpecialsSize) == (2);
                    }
                    // 0x13 is view model, threeImage or full invalidate.
                    if ((dirtyFlags & 0x13L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.threeImage
                                viewModelThreeImage = viewModel.getThreeImage();
                            }
                        // Registering again each pass moves slot 1 to the current threeImage
                        // field, so its set() calls raise bit 0x2.
                        updateRegistration(1, viewModelThreeImage);


                            if (viewModelThreeImage != null) {
                                // read viewModel.threeImage.get()
                                viewModelThreeImageGet = viewModelThreeImage.get();
                            }
                    }
                    if ((dirtyFlags & 0x15L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.twoImage
                                viewModelTwoImage = viewModel.getTwoImage();
                            }
                        // Slot 2 tracks the current twoImage field, whose changes raise bit 0x4
                        // and rerun the 0x15 groups.
                        updateRegistration(2, viewModelTwoImage);


                            if (viewModelTwoImage != null) {
                                // read viewModel.twoImage.get()
                                viewModelTwoImageGet = viewModelTwoImage.get();
                            }
                    }
                    if ((dirtyFlags & 0x19L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.oneImage
                                viewModelOneImage = viewModel.getOneImage();
                            }
                        // Slot 3 tracks the current oneImage field, whose changes raise bit 0x8
                        // and rerun the 0x19 groups.
                        updateRegistration(3, viewModelOneImage);


                            if (viewModelOneImage != null) {
                                // read viewModel.oneImage.get()
                                viewModelOneImageGet = viewModelOneImage.get();
                            }
                    }
            }
            // Size 1 shows imageSecond; size 2 shows secondaryImageView and tertiaryImageView;
            // size 3 shows imageFirst, imageThird and imageFourth. imageFirst, imageSecond and
            // secondaryImageView share actionOneImage; imageFourth and tertiaryImageView share
            // actionTwoImage; imageThird takes actionThreeImage.
            if ((dirtyFlags & 0x11L) != 0) {

                ViewBindingAdapter2.setVisible(this.imageFirst, viewModelSpecialsSizeInt3);
                this.imageFirst.setOnClickListener(viewModelActionOneImage);
                ViewBindingAdapter2.setVisible(this.imageSecond, viewModelSpecialsSizeInt1);
                this.imageSecond.setOnClickListener(viewModelActionOneImage);
                ViewBindingAdapter2.setVisible(this.imageThird, viewModelSpecialsSizeInt3);
                this.imageThird.setOnClickListener(viewModelActionThreeImage);
                ViewBindingAdapter2.setVisible(this.imageFourth, viewModelSpecialsSizeInt3);
                this.imageFourth.setOnClickListener(viewModelActionTwoImage);
                ViewBindingAdapter2.setVisible(this.secondaryImageView, viewModelSpecialsSizeInt2);
                this.secondaryImageView.setOnClickListener(viewModelActionOneImage);
                ViewBindingAdapter2.setVisible(this.tertiaryImageView, viewModelSpecialsSizeInt2);
                this.tertiaryImageView.setOnClickListener(viewModelActionTwoImage);
                // viewMoreText gets its listener whatever the specials count is.
                this.viewMoreText.setOnClickListener(viewModelActionViewMore);
            }
            // oneImage feeds imageFirst (size-3 layout), imageSecond (size-1 layout) and
            // secondaryImageView (size-2 layout). All three are loaded regardless of which ones
            // are currently visible.
            if ((dirtyFlags & 0x19L) != 0) {

                // getDimension resolves dp_3 to pixels for the loader. The same drawable resource
                // is passed for both drawable arguments, with CornerType.ALL.
                ImageBindingAdapter.loadImage(this.imageFirst, viewModelOneImageGet, this.imageFirst.getResources().getDimension(R.dimen.dp_3), androidx.databinding.ViewDataBinding.getDrawableFromResource(imageFirst, R.drawable.shape_d7d7d7_radius_dp3), androidx.databinding.ViewDataBinding.getDrawableFromResource(imageFirst, R.drawable.shape_d7d7d7_radius_dp3), io.galvafen.image.engine.ImageEngine.CornerType.ALL);
                ImageBindingAdapter.loadImage(this.imageSecond, viewModelOneImageGet, this.imageSecond.getResources().getDimension(R.dimen.dp_3), androidx.databinding.ViewDataBinding.getDrawableFromResource(imageSecond, R.drawable.shape_d7d7d7_radius_dp3), androidx.databinding.ViewDataBinding.getDrawableFromResource(imageSecond, R.drawable.shape_d7d7d7_radius_dp3), io.galvafen.image.engine.ImageEngine.CornerType.ALL);
                ImageBindingAdapter.loadImage(this.secondaryImageView, viewModelOneImageGet, this.secondaryImageView.getResources().getDimension(R.dimen.dp_3), androidx.databinding.ViewDataBinding.getDrawableFromResource(secondaryImageView, R.drawable.shape_d7d7d7_radius_dp3), androidx.databinding.ViewDataBinding.getDrawableFromResource(secondaryImageView, R.drawable.shape_d7d7d7_radius_dp3), io.galvafen.image.engine.ImageEngine.CornerType.ALL);
            }
            if ((dirtyFlags & 0x13L) != 0) {

                // threeImage is used only by imageThird, which is visible only when the list size
                // is 3.
                ImageBindingAdapter.loadImage(this.imageThird, viewModelThreeImageGet, this.imageThird.getResources().getDimension(R.dimen.dp_3), androidx.databinding.ViewDataBinding.getDrawableFromResource(imageThird, R.drawable.shape_d7d7d7_radius_dp3), androidx.databinding.ViewDataBinding.getDrawableFromResource(imageThird, R.drawable.shape_d7d7d7_radius_dp3), io.galvafen.image.engine.ImageEngine.CornerType.ALL);
            }
            if ((dirtyFlags & 0x15L) != 0) {

                // twoImage feeds both imageFourth (size-3 layout) and tertiaryImageView (size-2
                // layout).
                ImageBindingAdapter.loadImage(this.imageFourth, viewModelTwoImageGet, this.imageFourth.getResources().getDimension(R.dimen.dp_3), androidx.databinding.ViewDataBinding.getDrawableFromResource(imageFourth, R.drawable.shape_d7d7d7_radius_dp3), androidx.databinding.ViewDataBinding.getDrawableFromResource(imageFourth, R.drawable.shape_d7d7d7_radius_dp3), io.galvafen.image.engine.ImageEngine.CornerType.ALL);
                ImageBindingAdapter.loadImage(this.tertiaryImageView, viewModelTwoImageGet, this.tertiaryImageView.getResources().getDimension(R.dimen.dp_3), androidx.databinding.ViewDataBinding.getDrawableFromResource(tertiaryImageView, R.drawable.shape_d7d7d7_radius_dp3), androidx.databinding.ViewDataBinding.getDrawableFromResource(tertiaryImageView, R.drawable.shape_d7d7d7_radius_dp3), io.galvafen.image.engine.ImageEngine.CornerType.ALL);
            }
        }
        // dirty flag
        /* flag mapping
            flag 0 (0x1L): viewModel
            flag 1 (0x2L): viewModel.threeImage
            flag 2 (0x4L): viewModel.twoImage
            flag 3 (0x8L): viewModel.oneImage
            flag 4 (0x10L): null
        flag mapping end*/
    }
