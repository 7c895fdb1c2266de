/*
 * Binds the share dialog content to a ShareDialogContentVModel by attaching four listeners from
 * the view model to the QQ, WeChat, circle and copy-link rows. The binding has a single local
 * field, the view model, so mDirtyFlags uses two bits: 0x1 for a view model change or replacement
 * and 0x2 for full invalidation. setViewModel and a reported change both mark 0x1 and request a
 * rebind. executeBindings then reads all four listeners again and sets them.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belbenor.app.viewmodel.dialog.share.ShareDialogContentVModel;

/**
 * 分享弹窗数据绑定类
 */
public class ShareDialogBinding extends ShareDialogContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Pending bits, always accessed under the lock on this. invalidateAll from the constructor
     * replaces the -1 start value with 0x2.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final LinearLayout shareQqLayout;

    @NonNull
    private final LinearLayout shareWeChatLayout;

    @NonNull
    private final LinearLayout shareCircleLayout;

    @NonNull
    private final LinearLayout shareCopyLayout;

    public ShareDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views: the root at slot 0 and the four share rows at slots 1 to 4. The
        // layout has no includes and no views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, (5), sIncludes, sViewsWithIds));
    }

    private ShareDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, holds the view model registration.
        super(bindingComponent, root, (1)
            );
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.shareQqLayout = ((LinearLayout) bindings[1]);
        this.shareQqLayout.setTag(null);
        this.shareWeChatLayout = ((LinearLayout) bindings[2]);
        this.shareWeChatLayout.setTag(null);
        this.shareCircleLayout = ((LinearLayout) bindings[3]);
        this.shareCircleLayout.setTag(null);
        this.shareCopyLayout = ((LinearLayout) bindings[4]);
        this.shareCopyLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 alone is enough, because the only mask tested, 0x3, contains it.
            mDirtyFlags = 2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted; other ids return false and change nothing.
        if (1 == variableId) {
            setViewModel((ShareDialogContentVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ShareDialogContentVModel viewModel) {
        // The view model is registered as local field 0, the only local field here, and is stored
        // in the inherited model field.
        updateRegistration(0, viewModel);
        this.model = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is notified while the registration slot is 0; local field slots and
        // property ids are numbered independently.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ShareDialogContentVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ShareDialogContentVModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the view model dirty; other property ids return false.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags under the lock, so a change that arrives during the pass
            // is kept for the next one.
            mDirtyFlags = 0;
        }
        com.belbenor.app.viewmodel.dialog.share.ShareDialogContentVModel viewModel = model;
        android.view.View.OnClickListener viewModelActionShareCopyLinkAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelActionShareToCircleAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelActionShareToWeiChatAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelActionShareToQQAndroidViewViewOnClickListener = null;

        // With a null view model all four listeners stay null. Example: setViewModel(null) sets
        // 0x1, and 0x1 & 0x3 is nonzero, so each row ends up with no click listener.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.actionShareCopyLink()
                    viewModelActionShareCopyLinkAndroidViewViewOnClickListener = viewModel.actionShareCopyLink();
                    // read viewModel.actionShareToCircle()
                    viewModelActionShareToCircleAndroidViewViewOnClickListener = viewModel.actionShareToCircle();
                    // read viewModel.actionShareToWeiChat()
                    viewModelActionShareToWeiChatAndroidViewViewOnClickListener = viewModel.actionShareToWeiChat();
                    // read viewModel.actionShareToQQ()
                    viewModelActionShareToQQAndroidViewViewOnClickListener = viewModel.actionShareToQQ();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The root layout gets no listener; only the four rows respond to clicks.
            this.shareQqLayout.setOnClickListener(viewModelActionShareToQQAndroidViewViewOnClickListener);
            this.shareWeChatLayout.setOnClickListener(viewModelActionShareToWeiChatAndroidViewViewOnClickListener);
            this.shareCircleLayout.setOnClickListener(viewModelActionShareToCircleAndroidViewViewOnClickListener);
            this.shareCopyLayout.setOnClickListener(viewModelActionShareCopyLinkAndroidViewViewOnClickListener);
        }
    }

}
