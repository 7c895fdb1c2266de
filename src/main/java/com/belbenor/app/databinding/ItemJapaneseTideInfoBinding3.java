/*
 * Binds an ItemJapaneseTideInfoVModel to a row made of two images, two text views and a clickable
 * root. Calling setModel, or setting one of the model's four observable strings, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose masks match. The avatar string goes to tideIcon with a person
 * placeholder, and the cover string goes to tideImage with a right-rounded placeholder and radius.
 * The name and content strings go to the two text views, and the model's click action goes to the
 * root.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belbenor.app.R;
import com.belbenor.app.viewmodel.item.common.ItemJapaneseTideInfoVModel;

import io.galvafen.image.engine.ImageEngine;
import app.ui.base.binding.adapter.image.ImageBindingAdapter;

public class ItemJapaneseTideInfoBinding3 extends ItemJapaneseTideInfoBinding2 {

    /**
     * No included layouts and no views looked up by id alone, so the five-slot binding array is
     * filled only from the layout's bound views, in the order the constructor reads them.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mRoot;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView contentText;

    /**
     * Collects the five bound views into an array and passes it to the private constructor, which
     * sorts the slots into fields.
     */
    public ItemJapaneseTideInfoBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemJapaneseTideInfoBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 1 become the parent's tideIcon and tideImage, slot 0 is the root, and slots
        // 3 and 4 are the text views. The count 5 is the number of local observable ids (0 to 4)
        // that onFieldChange handles.
        super(bindingComponent, root, 5
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            );
        // Binding tags are cleared once each view is captured, and setRootTag then ties the root
        // view to this binding.
        this.tideIcon.setTag(null);
        this.tideImage.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.contentText = (TextView) bindings[4];
        this.contentText.setTag(null);
        setRootTag(root);
        // Starts the first bind. This replaces the all-ones start value of mDirtyFlags with just
        // the invalidate bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, but every update mask in executeBindings (0x31, 0x32,
                // 0x34, 0x38, 0x30) contains 0x20, so every view refreshes.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still waiting for executeBindings counts as pending. The lock pairs with the one
        // that clears the bits there.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 is accepted, and it is routed to setModel. The cast throws
        // ClassCastException for another type, and any other id returns false without changing
        // anything.
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((ItemJapaneseTideInfoVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable ItemJapaneseTideInfoVModel Model) {
        // The model is registered under local id 4 before it is stored, so its later whole-object
        // notifications reach onModelChanged. Registering null drops the previous listener.
        updateRegistration(4, Model);
        this.tideInfoVModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Bit 0x10 is in every model-dependent mask, so a new model makes the next pass reread all
        // four strings and the click action.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls: 0 is avatar, 1 content, 2 cover, 3 name
        // and 4 the model. An unknown id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onAvatarChanged((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onContentChanged((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onCoverChanged((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onNameChanged((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onModelChanged((ItemJapaneseTideInfoVModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object id that an ObservableField reports when it is set. It marks
     * only bit 0x1, so only the avatar image reloads. Any other id is ignored.
     */
    private boolean onAvatarChanged(ObservableField<java.lang.String> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onContentChanged(ObservableField<java.lang.String> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onCoverChanged(ObservableField<java.lang.String> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onNameChanged(ObservableField<java.lang.String> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the model, only a whole-object notification counts. A single-property id leaves the
     * flags alone, because the bound strings arrive through their own registered fields.
     */
    private boolean onModelChanged(ItemJapaneseTideInfoVModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemJapaneseTideInfoVModel model = tideInfoVModel;
        ObservableField<java.lang.String> modelAvatar = null;
        android.view.View.OnClickListener modelActionTideInfo = null;
        ObservableField<java.lang.String> modelContent = null;
        ObservableField<java.lang.String> modelCover = null;
        ObservableField<java.lang.String> modelName = null;
        android.graphics.drawable.Drawable tideImageAndroidDrawableShapeD7d7d7RightRadiusDp3 = null;
        java.lang.String modelAvatarJavaLangObjectNullModelAvatarGet = null;
        android.graphics.drawable.Drawable tideIconAndroidDrawableIcPersonAvatar = null;
        java.lang.String modelContentJavaLangObjectNullModelContentGet = null;
        java.lang.String modelNameJavaLangObjectNullModelNameGet = null;
        java.lang.String modelCoverJavaLangObjectNullModelCoverGet = null;
        java.lang.Float CONST_DIMENSION_3DpTide = null;

        // Each inner mask pairs one field bit with the model bit 0x10 and the invalidate bit 0x20.
        // For example, after the name field is set, dirtyFlags is 0x8, so only the 0x38 blocks run
        // and only nameText changes.
        if ((dirtyFlags & 0x3fL) != 0) {



            if ((dirtyFlags & 0x31L) != 0) {
                    if (model != null) {
                        // read model.avatar
                        modelAvatar = model.getAvatar();
                    }
                    // Re-registers local id 0 on the current avatar field, which moves the
                    // listener when the model or its field was replaced. With a null model both
                    // the field and the string stay null.
                    updateRegistration(0, modelAvatar);
                    if (modelAvatar != null) {
                        // read model.avatar.get()
                        modelAvatarJavaLangObjectNullModelAvatarGet = modelAvatar.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (model != null) {
                        // read model.content
                        modelContent = model.getContent();
                    }
                    updateRegistration(1, modelContent);
                    if (modelContent != null) {
                        // read model.content.get()
                        modelContentJavaLangObjectNullModelContentGet = modelContent.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (model != null) {
                        // read model.cover
                        modelCover = model.getCover();
                    }
                    updateRegistration(2, modelCover);
                    if (modelCover != null) {
                        // read model.cover.get()
                        modelCoverJavaLangObjectNullModelCoverGet = modelCover.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (model != null) {
                        // read model.name
                        modelName = model.getName();
                    }
                    updateRegistration(3, modelName);
                    if (modelName != null) {
                        // read model.name.get()
                        modelNameJavaLangObjectNullModelNameGet = modelName.get();
                    }
            }

        // The click action is a plain call that is not observed, so it is reread only when the
        // model or invalidate bit is set.
        if ((dirtyFlags & 0x30L) != 0) {

                    if (model != null) {
                        // read model.actionTideInfo()
                        modelActionTideInfo = model.actionTideInfo();
                    }
        }

        if ((dirtyFlags & 0x31L) != 0) {

                    // read R.drawable.ic_person_avatar
                    tideIconAndroidDrawableIcPersonAvatar = ViewDataBinding.getDrawableFromResource(tideIcon, R.drawable.ic_person_avatar);
        }
        // The placeholder drawable and the R.dimen.dp_3 radius are read only when the cover image
        // is about to reload.
        if ((dirtyFlags & 0x34L) != 0) {

                    // read R.drawable.shape_d7d7d7_right_radius_dp3
                    tideImageAndroidDrawableShapeD7d7d7RightRadiusDp3 = ViewDataBinding.getDrawableFromResource(tideImage, R.drawable.shape_d7d7d7_right_radius_dp3);
                    // read @dimen/dp_3
                    CONST_DIMENSION_3DpTide = tideImage.getResources().getDimension(R.dimen.dp_3);
        }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A null avatar string still reaches the adapter, together with the person placeholder
            // drawable.
            ImageBindingAdapter.loadImage(this.tideIcon, modelAvatarJavaLangObjectNullModelAvatarGet, tideIconAndroidDrawableIcPersonAvatar, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Only the right corners are rounded, using the radius and the right-rounded
            // placeholder read above.
            ImageBindingAdapter.loadImage(this.tideImage, modelCoverJavaLangObjectNullModelCoverGet, CONST_DIMENSION_3DpTide, tideImageAndroidDrawableShapeD7d7d7RightRadiusDp3, null, ImageEngine.CornerType.RIGHT);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // A null model or a null action clears the listener instead of keeping the old one.
            this.mRoot.setOnClickListener(modelActionTideInfo);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, modelNameJavaLangObjectNullModelNameGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A null content string is passed through as is, like the name above.
            TextViewBindingAdapter.setText(this.contentText, modelContentJavaLangObjectNullModelContentGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.avatar
        flag 1 (0x2L): model.content
        flag 2 (0x4L): model.cover
        flag 3 (0x8L): model.name
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end*/
}
