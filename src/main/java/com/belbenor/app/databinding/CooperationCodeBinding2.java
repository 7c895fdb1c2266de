/*
 * Binds the cooperation code screen to a CooperationCodeVModel and drives an included header
 * binding. The view model's showQrCode flag shows or hides qrContainer, and its two action
 * listeners go on codeText and saveText. A fixed clickListener on avatarImage leads to actionScan
 * on whichever view model is current when the click happens. Change callbacks set bits in
 * mDirtyFlags (0x1 showQrCode, 0x2 view model, 0x4 header, 0x8 full invalidation). executeBindings
 * updates only the matching views and then runs the header. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each cover the header as well as this binding.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belbenor.app.R;
import com.belbenor.app.listener.ClickListener;
import com.belbenor.app.viewmodel.activity.cooperation.CooperationCodeVModel;

import app.ui.binding.LinearBaseBinding;
import app.ui.base.binding.adapter.view.ViewBindingAdapter2;

/**
 * 合作码界面数据绑定类
 */
public class CooperationCodeBinding2 extends CooperationCodeBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Pending-change bits, accessed only under the lock on this. invalidateAll in the constructor
     * overwrites the -1 start value.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final TextView codeText;

    @NonNull
    private final LinearLayout qrContainer;

    @NonNull
    private final TextView saveText;

    /**
     * Built once in the constructor and attached to avatarImage only on a full invalidation, since
     * this listener object never changes.
     */
    @Nullable
    private final View.OnClickListener clickListener;

    static {
        // Eight binding slots: tagged views at 0 to 4, the include_header layout at slot 5 inside
        // the root at slot 0, and two views found by id rather than by tag at slots 6 and 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] { "include_header" }, new int[] { 5 }, new int[] { R.layout.include_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_code, (6));
        sViewsWithIds.put(R.id.iv_qr_code, (7));
    }

    public CooperationCodeBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, (8), sIncludes, sViewsWithIds));
    }

    private CooperationCodeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the edit field from slot 6, the header binding from slot 5 and
        // the image views from slots 7 and 1, all taken from the mapBindings array.
        super(bindingComponent, root, (3)
            , ((androidx.appcompat.widget.AppCompatEditText) bindings[6])
            , ((LinearBaseBinding) bindings[5])
            , ((androidx.appcompat.widget.AppCompatImageView) bindings[7])
            , ((android.widget.ImageView) bindings[1])
            );
        this.avatarImage.setTag(null);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.codeText = ((TextView) bindings[2]);
        this.codeText.setTag(null);
        this.qrContainer = ((LinearLayout) bindings[3]);
        this.qrContainer.setTag(null);
        this.saveText = ((TextView) bindings[4]);
        this.saveText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8L;
        }
        // The header is invalidated too, so a full rebind also refreshes the included layout.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work while either this binding or the header still has unbound changes.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted; other ids return false without effect.
        if (1 == variableId) {
            setViewModel((CooperationCodeVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CooperationCodeVModel viewModel) {
        // Moves the local field 1 listener to the new view model, then stores it in the inherited
        // cooperationCode field. Both executeBindings and the click callback read that field.
        updateRegistration(1, viewModel);
        this.cooperationCode = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the header observes with the same lifecycle as this screen.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow updateRegistration: 0 is the showQrCode flag, 1 the view model
        // and 2 the header binding.
        switch (localFieldId) {
            case 0 :
                return onChangeShowQrCode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((CooperationCodeVModel) object, fieldId);
            case 2 :
                return onChangeHeader((LinearBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowQrCode(androidx.databinding.ObservableBoolean ShowQrCode, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks a change; any other property id returns false.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(CooperationCodeVModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHeader(LinearBaseBinding Header, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x4 falls in none of the masks tested in executeBindings, so a header
                    // change alone updates no view of this screen; only executeBindingsOn(header)
                    // does work.
                    mDirtyFlags |= 0x4L;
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
            // Takes and clears the flags under the lock, so changes that arrive during a pass stay
            // set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean showQrCode = null;
        boolean showQrCodeGet = false;
        com.belbenor.app.viewmodel.activity.cooperation.CooperationCodeVModel viewModel = cooperationCode;
        android.view.View.OnClickListener viewModelActionGenerateQrCodeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelActionSaveQrCodeAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.showQrCode
                    showQrCode = viewModel.getShowQrCode();
                }
                // Keeps the listener on the flag object the current view model returns. A null
                // view model unregisters it and leaves the flag false, so setVisible receives
                // false.
                updateRegistration(0, showQrCode);


                if (showQrCode != null) {
                    // read viewModel.showQrCode.get()
                    showQrCodeGet = showQrCode.get();
                }
        }
        // Mask 0xa covers view model and full invalidation; a showQrCode toggle (0x1) does not
        // fetch the listeners again.
        if ((dirtyFlags & 0xaL) != 0) {



                if (viewModel != null) {
                    // read viewModel.actionGenerateQrCode()
                    viewModelActionGenerateQrCodeAndroidViewViewOnClickListener = viewModel.actionGenerateQrCode();
                    // read viewModel.actionSaveQrCode()
                    viewModelActionSaveQrCodeAndroidViewViewOnClickListener = viewModel.actionSaveQrCode();
                }
        }
        // Example: the constructor's invalidateAll sets 0x8, which passes every mask, so the first
        // pass also attaches clickListener. Later view model swaps set only 0x2 and leave it in
        // place.
        if ((dirtyFlags & 0x8L) != 0) {

            this.avatarImage.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.codeText.setOnClickListener(viewModelActionGenerateQrCodeAndroidViewViewOnClickListener);
            this.saveText.setOnClickListener(viewModelActionSaveQrCodeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            ViewBindingAdapter2.setVisible(this.qrContainer, showQrCodeGet);
        }
        // Runs after this screen's own views, so the header is bound in the same pass.
        executeBindingsOn(header);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the field at click time, so the view model set most recently is the one whose
        // actionScan runs. sourceId and the clicked view are not used, and a null view model makes
        // the click do nothing.
        com.belbenor.app.viewmodel.activity.cooperation.CooperationCodeVModel viewModel = cooperationCode;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.actionScan();
        }
    }

}
