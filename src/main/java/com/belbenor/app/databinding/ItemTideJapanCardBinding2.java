/*
 * Keeps a card item view in step with an ItemTideJapanCardVModel. The model's avatar and thumbnail
 * strings load into two image views, and its name, like count and content fill three text views.
 * Its like flag picks the title's left drawable, its height sets one image view's height, and
 * three click listeners from the model are attached. The model and its seven observable fields
 * each hold a local field slot from 0 to 7, and a change on any of them sets one bit in
 * mDirtyFlags. executeBindings takes and clears those bits and redoes only the groups whose mask
 * they hit; every mask includes 0x4 (the model) and 0x100 (set by invalidateAll), so a new model
 * or an invalidation refreshes every view.
 */
package com.belbenor.app.databinding;

import android.view.View;

import com.belbenor.app.R;

import app.ui.base.binding.adapter.image.ImageBindingAdapter;
import app.ui.base.binding.adapter.view.ViewBindingAdapter2;

public class ItemTideJapanCardBinding2 extends ItemTideJapanCardBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Holds the view at slot 5, which shows the model's name.
     */
    private final com.vanniktech.emoji.EmojiTextView mboundView5;

    public ItemTideJapanCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // With sViewsWithIds null, all six views are found by their binding tags: slot 0 is the
        // root, 1 cardAvatar, 2 cardContent, 3 cardImage, 4 cardTitle, 5 mboundView5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTideJapanCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 observable slots, one per case in onFieldChange: seven fields of the model plus the
        // model itself at slot 2.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.vanniktech.emoji.EmojiTextView) bindings[2]
            );
        this.cardImage.setTag(null);
        this.cardAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.vanniktech.emoji.EmojiTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.cardTitle.setTag(null);
        this.cardContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is flag 8, owned by no field but included in every group mask, so the next
                // pass re-reads and re-applies every value.
                mDirtyFlags = 0x100L;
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
            // Only variable id 1 is accepted; any other id returns false.
            if (1 == variableId) {
                setModel((com.belbenor.app.viewmodel.item.tide.japan.ItemTideJapanCardVModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setModel(com.belbenor.app.viewmodel.item.tide.japan.ItemTideJapanCardVModel Model) {
        // The model sits at slot 2, and flag 0x4 is in every mask, so a new model makes the next
        // pass fetch each field afresh and move every field listener onto it, dropping the
        // listeners on the old model's fields.
        updateRegistration(2, Model);
        this.tideJapanCardVModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: 0 content, 1 likeNum, 2 model, 3 avatar, 4
        // like, 5 thumbnail, 6 name, 7 height.
        switch (localFieldId) {
            case 0 :
                return onChangeContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLikeNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModel((com.belbenor.app.viewmodel.item.tide.japan.ItemTideJapanCardVModel) object, fieldId);
            case 3 :
                return onChangeAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeLike((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeThumbnail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeHeight((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of every property
    private boolean onChangeContent(androidx.databinding.ObservableField<java.lang.String> Model, int fieldId) {
        // Each field handler sets its own bit, which shares a mask only with 0x4 and 0x100; here
        // 0x1 selects the 0x105 group, so only cardContent's text is redone, and returning true
        // makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLikeNum(androidx.databinding.ObservableField<java.lang.String> Model, int fieldId) {
        // 0x2 selects the 0x106 group, so cardTitle's text changes while its drawable is left as
        // it is.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModel(com.belbenor.app.viewmodel.item.tide.japan.ItemTideJapanCardVModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvatar(androidx.databinding.ObservableField<java.lang.String> Model, int fieldId) {
        // 0x8 selects the 0x10c group, which reloads the image in cardImage.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLike(androidx.databinding.ObservableBoolean Model, int fieldId) {
        // 0x10 selects the 0x114 group, which swaps cardTitle's left drawable without rewriting
        // its text.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThumbnail(androidx.databinding.ObservableField<java.lang.String> Model, int fieldId) {
        // 0x20 selects the 0x124 group, which reloads cardAvatar's image but leaves its height
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeName(androidx.databinding.ObservableField<java.lang.String> Model, int fieldId) {
        // 0x40 selects the 0x144 group, which rewrites mboundView5's text.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeight(androidx.databinding.ObservableInt Model, int fieldId) {
        // 0x80 selects the 0x184 group, which sets cardAvatar's height only.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps any change made during this pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelLikeGet = false;
        android.view.View.OnClickListener modelActionClick = null;
        java.lang.String modelContentGet = null;
        java.lang.String modelLikeNumGet = null;
        com.belbenor.app.viewmodel.item.tide.japan.ItemTideJapanCardVModel vmModel = tideJapanCardVModel;
        androidx.databinding.ObservableField<java.lang.String> vmModelContent = null;
        androidx.databinding.ObservableField<java.lang.String> vmModelLikeNum = null;
        android.view.View.OnClickListener vmModelActionEnterInformation = null;
        androidx.databinding.ObservableField<java.lang.String> vmModelAvatar = null;
        androidx.databinding.ObservableBoolean vmModelLike = null;
        androidx.databinding.ObservableField<java.lang.String> vmModelThumbnail = null;
        androidx.databinding.ObservableField<java.lang.String> vmModelName = null;
        java.lang.String modelAvatarGet = null;
        java.lang.String modelThumbnailGet = null;
        java.lang.String modelNameGet = null;
        // Holds the like icon chosen for cardTitle; it stays null unless the like group runs.
        android.graphics.drawable.Drawable LikeDrawableLikeTvCardViewAndroidDrawableIcLikeTrueLikeTvCardViewAndroidDrawableIcLikeFalse = null;
        int modelHeightGet = 0;
        androidx.databinding.ObservableInt vmModelHeight = null;
        android.view.View.OnClickListener vmModelActionEnterUser = null;

        // 0x1ff covers flags 0 to 8, every bit that can be set outside this method.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x114L) != 0) {

                if (vmModel != null) {
                    // read model.like
                    vmModelLike = vmModel.isLike();
                }
                updateRegistration(4, vmModelLike);

                    // A null model or like field leaves modelLikeGet false, so ic_like_false is
                    // picked; when like is true, ic_like_true is taken instead, fetched through
                    // cardTitle's resources.
                    if (vmModelLike != null) {
                        // read Model.like.get()
                        modelLikeGet = vmModelLike.get();
                    }
                    if (modelLikeGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                    // read Model.like.get() ? @drawable/ic_like_true : @drawable/ic_like_false
                    LikeDrawableLikeTvCardViewAndroidDrawableIcLikeTrueLikeTvCardViewAndroidDrawableIcLikeFalse = modelLikeGet ? getDrawableFromResource(cardTitle, R.drawable.ic_like_true) : getDrawableFromResource(cardTitle, R.drawable.ic_like_false);
            }


            // A null model or height field leaves modelHeightGet at 0, and that is the height
            // passed to setHeight.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (vmModel != null) {
                        // read model.height
                        vmModelHeight = vmModel.getHeight();
                    }
                    updateRegistration(7, vmModelHeight);


                    if ((dirtyFlags & 0x184L) != 0) {

                            if (vmModelHeight != null) {
                                // read model.height.get()
                                modelHeightGet = vmModelHeight.get();
                            }
                    }
            }
            // This group and those below follow one pattern: fetch the field from the model,
            // register it at its slot so later changes reach onFieldChange, then read its value,
            // which stays null when the model or field is null.
            if ((dirtyFlags & 0x105L) != 0) {

                    if (vmModel != null) {
                        // read model.content
                        vmModelContent = vmModel.getContent();
                    }
                    updateRegistration(0, vmModelContent);


                    if ((dirtyFlags & 0x105L) != 0) {

                            if (vmModelContent != null) {
                                // read model.content.get()
                                modelContentGet = vmModelContent.get();
                            }
                    }
            }
            if ((dirtyFlags & 0x106L) != 0) {

                    if (vmModel != null) {
                        // read model.likeNum
                        vmModelLikeNum = vmModel.getLikeNum();
                    }
                    updateRegistration(1, vmModelLikeNum);


                    if ((dirtyFlags & 0x106L) != 0) {

                            if (vmModelLikeNum != null) {
                                // read model.likeNum.get()
                                modelLikeNumGet = vmModelLikeNum.get();
                            }
                    }
            }
            // The three listeners come from plain method calls rather than observables, so they
            // are re-read only when the model is replaced or everything is invalidated; a null
            // model leaves all three null, so the views lose their listeners.
            if ((dirtyFlags & 0x104L) != 0) {

                    if (vmModel != null) {
                        // read model.actionClick()
                        modelActionClick = vmModel.actionClick();
                        // read model.actionEnterInformation()
                        vmModelActionEnterInformation = vmModel.actionEnterInformation();
                        // read model.actionEnterUser()
                        vmModelActionEnterUser = vmModel.actionEnterUser();
                    }
            }
            if ((dirtyFlags & 0x10cL) != 0) {

                    if (vmModel != null) {
                        // read model.avatar
                        vmModelAvatar = vmModel.getAvatar();
                    }
                    updateRegistration(3, vmModelAvatar);


                    if ((dirtyFlags & 0x10cL) != 0) {

                            if (vmModelAvatar != null) {
                                // read model.avatar.get()
                                modelAvatarGet = vmModelAvatar.get();
                            }
                    }
            }
            if ((dirtyFlags & 0x124L) != 0) {

                    if (vmModel != null) {
                        // read model.thumbnail
                        vmModelThumbnail = vmModel.getThumbnail();
                    }
                    updateRegistration(5, vmModelThumbnail);


                    if ((dirtyFlags & 0x124L) != 0) {

                            if (vmModelThumbnail != null) {
                                // read model.thumbnail.get()
                                modelThumbnailGet = vmModelThumbnail.get();
                            }
                    }
            }
            if ((dirtyFlags & 0x144L) != 0) {

                    if (vmModel != null) {
                        // read model.name
                        vmModelName = vmModel.getName();
                    }
                    updateRegistration(6, vmModelName);


                    if ((dirtyFlags & 0x144L) != 0) {

                            if (vmModelName != null) {
                                // read model.name.get()
                                modelNameGet = vmModelName.get();
                            }
                    }
            }
        }
        // The root and cardContent share the actionEnterInformation listener, while cardImage gets
        // actionEnterUser and cardTitle gets actionClick.
        if ((dirtyFlags & 0x104L) != 0) {

            this.cardImage.setOnClickListener(vmModelActionEnterUser);
            this.mboundView0.setOnClickListener(vmModelActionEnterInformation);
            this.cardTitle.setOnClickListener(modelActionClick);
            this.cardContent.setOnClickListener(vmModelActionEnterInformation);
        }
        if ((dirtyFlags & 0x10cL) != 0) {

            // cardImage shows the avatar string, with ic_person_avatar given for both drawable
            // arguments; a null avatar is passed on as null.
            ImageBindingAdapter.loadImage(this.cardImage, modelAvatarGet, getDrawableFromResource(cardImage, R.drawable.ic_person_avatar), getDrawableFromResource(cardImage, R.drawable.ic_person_avatar));
        }
        if ((dirtyFlags & 0x184L) != 0) {

            ViewBindingAdapter2.setHeight(this.cardAvatar, modelHeightGet);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            // cardAvatar takes its image from thumbnail, with the dp_3 dimension, a drawable made
            // from color_d7d7d7, null and CornerType.TOP; because height has its own flag, a
            // height change does not reload this image.
            ImageBindingAdapter.loadImage(this.cardAvatar, modelThumbnailGet, this.cardAvatar.getResources().getDimension(R.dimen.dp_3), androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(cardAvatar, R.color.color_d7d7d7)), null, io.galvafen.image.engine.ImageEngine.CornerType.TOP);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelNameGet);
        }
        if ((dirtyFlags & 0x114L) != 0) {

            // cardTitle gets its left drawable from like here and its text from likeNum below,
            // under separate masks, so either can change without redoing the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.cardTitle, LikeDrawableLikeTvCardViewAndroidDrawableIcLikeTrueLikeTvCardViewAndroidDrawableIcLikeFalse);
        }
        if ((dirtyFlags & 0x106L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardTitle, modelLikeNumGet);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardContent, modelContentGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.content
        flag 1 (0x2L): model.likeNum
        flag 2 (0x4L): model
        flag 3 (0x8L): model.avatar
        flag 4 (0x10L): model.like
        flag 5 (0x20L): model.thumbnail
        flag 6 (0x40L): model.name
        flag 7 (0x80L): model.height
        flag 8 (0x100L): null
        flag 9 (0x200L): model.like.get() ? @drawable/ic_like_true : @drawable/ic_like_false
        flag 10 (0x400L): model.like.get() ? @drawable/ic_like_true : @drawable/ic_like_false
    flag mapping end*/
}
