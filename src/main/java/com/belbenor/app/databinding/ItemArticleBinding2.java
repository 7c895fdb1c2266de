/*
 * Binds an article list item from an ItemArticleVModel: an avatar icon, an article image, a
 * nickname, a like text and a content subtitle, with root clicks handled by a listener from the
 * view model. setViewModel registers the model in slot 4 and sets bit 0x10. executeBindings then
 * reads only the values whose masks match the dirty bits, registers each ObservableField (url in
 * 0, avatar in 1, like in 2, nickname in 3) so that its changes set its own bit, and pushes the
 * values to the views under the same masks. Images go through ImageBindingAdapter.loadImage. There
 * are no includes, so no child bindings are driven.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belbenor.app.BR;
import com.belbenor.app.R;

public class ItemArticleBinding2 extends ItemArticleBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no views looked up by plain id; mapBindings finds every view by its
        // layout tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;

    /**
     * Every bit starts set, so the binding is pending until its first executeBindings.
     */
    private long mDirtyFlags = -1L;
    public ItemArticleBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of view slots mapBindings fills, indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemArticleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observed slots, 0 to 4, that onFieldChange dispatches. The views sit
        // at these indexes: root 0, article image 1, subtitle 2, icon 3, like text 4 and nickname
        // view 5.
        super(bindingComponent, root, 5
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                );
        this.iconImage.setTag(null);
        this.articleImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[5];
        this.titleView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 32 is 0x20, flag 5. Every inner mask below (0x31, 0x32, 0x30, 0x34, 0x38) includes
            // 0x20, so a full invalidation runs every branch; for example, 0x20 & 0x31 = 0x20,
            // which is non-zero.
            mDirtyFlags = 32L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls: 0 url, 1 avatar, 2 like, 3 nickname
        // and 4 the view model itself.
        switch (localFieldId) {
        case 0 :
            return onChangeUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 2 :
            return onChangeLike((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 3 :
            return onChangeNickname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 4 :
            return onChangeViewModel((com.belbenor.app.viewmodel.item.information.ItemArticleVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUrl(androidx.databinding.ObservableField<java.lang.String> Url, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvatar(androidx.databinding.ObservableField<java.lang.String> Avatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLike(androidx.databinding.ObservableField<java.lang.String> Like, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNickname(androidx.databinding.ObservableField<java.lang.String> Nickname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.belbenor.app.viewmodel.item.information.ItemArticleVModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.belbenor.app.viewmodel.item.information.ItemArticleVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.belbenor.app.viewmodel.item.information.ItemArticleVModel ViewModel) {
        updateRegistration(4, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelNickname = null;
        com.belbenor.app.entity.response.InformationEntity viewModelInformationEntity = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLike = null;
        com.belbenor.app.viewmodel.item.information.ItemArticleVModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatar = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUrl = null;
        java.lang.String viewModelInformationEntityContent = null;
        android.view.View.OnClickListener viewModelActionEnterInformation = null;
        java.lang.String viewModelUrlGet = null;
        java.lang.String viewModelLikeGet = null;
        java.lang.String viewModelAvatarGet = null;
        java.lang.String viewModelNicknameGet = null;

        // 0x3f covers all six bits, so the outer block runs when anything at all is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is the url bit, the view model bit and the full bit. For example, a url change
            // alone sets 0x1: this branch and the article image reload run, while the others skip
            // because 0x1 & 0x32 is 0.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.url
                    viewModelUrl = viewModel.getUrl();
                }
                updateRegistration(0, viewModelUrl);


                if (viewModelUrl != null) {
                    // read viewModel.url.get()
                    viewModelUrlGet = viewModelUrl.get();
                }
            }
            // 0x32 gathers the avatar bit, the view model bit and the full bit; only these trigger
            // a re-read of the avatar and a reload of the icon.
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.avatar
                    viewModelAvatar = viewModel.getAvatar();
                }
                updateRegistration(1, viewModelAvatar);


                if (viewModelAvatar != null) {
                    // read viewModel.avatar.get()
                    viewModelAvatarGet = viewModelAvatar.get();
                }
            }
            // The click action and informationEntity are not observable fields here. They are
            // re-read only when the view model is replaced or signals BR._all, or when everything
            // is invalidated (mask 0x30).
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.actionEnterInformation()
                    viewModelActionEnterInformation = viewModel.actionEnterInformation();
                    // read viewModel.getInformationEntity()
                    viewModelInformationEntity = viewModel.getInformationEntity();
                }


                // A null entity leaves the content null, and the subtitle is then set with null.
                if (viewModelInformationEntity != null) {
                    // read viewModel.informationEntity.getContent()
                    viewModelInformationEntityContent = viewModelInformationEntity.getContent();
                }
            }
            // 0x34 gathers the like bit, the view model bit and the full bit.
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.like
                    viewModelLike = viewModel.getLike();
                }
                updateRegistration(2, viewModelLike);


                if (viewModelLike != null) {
                    // read viewModel.like.get()
                    viewModelLikeGet = viewModelLike.get();
                }
            }
            // 0x38 gathers the nickname bit, the view model bit and the full bit.
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.nickname
                    viewModelNickname = viewModel.getNickname();
                }
                updateRegistration(3, viewModelNickname);


                if (viewModelNickname != null) {
                    // read viewModel.nickname.get()
                    viewModelNicknameGet = viewModelNickname.get();
                }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The avatar URL goes into the icon, along with the ic_person_avatar drawable resource
            // read from the icon's context.
            app.ui.base.binding.adapter.image.ImageBindingAdapter.loadImage(this.iconImage, viewModelAvatarGet, androidx.databinding.ViewDataBinding.getDrawableFromResource(this.iconImage, R.drawable.ic_person_avatar), null);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The article URL is passed with the dp_3 dimension converted to pixels and with
            // CornerType.TOP for the image engine.
            app.ui.base.binding.adapter.image.ImageBindingAdapter.loadImage(this.articleImage, viewModelUrlGet, this.articleImage.getResources().getDimension(R.dimen.dp_3), null, null, io.galvafen.image.engine.ImageEngine.CornerType.TOP);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The listener and the subtitle change together. A null view model leaves the root
            // with a null click listener and the subtitle with null text.
            this.rootLayout.setOnClickListener(viewModelActionEnterInformation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelInformationEntityContent);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The nickname goes to titleView, the view at slot 5, while the like value goes to
            // titleText below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelNicknameGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelLikeGet);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.url
        flag 1 (0x2L): viewModel.avatar
        flag 2 (0x4L): viewModel.like
        flag 3 (0x8L): viewModel.nickname
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
