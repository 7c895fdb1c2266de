/*
 * Binds the login screen to its view model. Setting the model registers it as local field 2. Each
 * rebind registers the observables it reads under fields 0, 1 and 4 to 6. Every observed change
 * ORs one bit into dirtyFlags and requests a rebind. executeBindings then reloads only the values
 * whose own bit, the model bit 0x4 or the invalidation bit 0x80 is set, and pushes them into the
 * views. Index 0 of the model's select and text-style lists drives the phone text, and index 1
 * drives the email text. Clicks on the three login views come back through one callback and are
 * routed by source id to the matching model action.
 */
package com.belbenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.ui.base.binding.adapter.text.TextBindingAdapters;
import app.ui.base.binding.adapter.view.ViewBindingAdapter2;
import framework.library.ui.binding.IncludeResuseViewPagerBinding;

import com.belbenor.app.R;
import com.belbenor.app.listener.ClickListener;
import com.belbenor.app.viewmodel.activity.auth.LoginVModel;

import java.util.List;

public class ActivityLoginBinding extends ActivityLoginBaseBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Twelve slots. The root includes the pager layout in slot 5, and the table below maps
        // view ids into slots 6 to 11.
        INCLUDES = new IncludedLayouts(12);
        INCLUDES.setIncludes(0,
                new String[] {"include_resuse_view_pager"},
                new int[] {5},
                new int[] {R.layout.include_resuse_view_pager});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.iv_header, 6);
        VIEWS_WITH_IDS.put(R.id.iv_icon, 7);
        VIEWS_WITH_IDS.put(R.id.view_stub, 8);
        VIEWS_WITH_IDS.put(R.id.tv_wechat, 9);
        VIEWS_WITH_IDS.put(R.id.view_wechat_left_line, 10);
        VIEWS_WITH_IDS.put(R.id.view_wechat_right_line, 11);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView wechatLoginImage;
    // listeners
    private final View.OnClickListener wechatLoginListener;
    private final View.OnClickListener phoneLoginListener;
    private final View.OnClickListener emailLoginListener;

    /**
     * Bits by local field id: 0x1 and 0x2 are the text-style observables at indices 0 and 1; 0x4
     * is the view model; 0x8 is the pager binding; 0x10 is the error text; 0x20 and 0x40 are the
     * select observables at indices 0 and 1; 0x80 marks a full invalidation. Starting at -1L sets
     * every bit.
     */
    private long dirtyFlags = -1L;

    public ActivityLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS));
    }

    private ActivityLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Seven local fields are observed, matching the seven cases of onFieldChange. Slot 1 is
        // the phone text, slot 2 the email text, slot 3 the error text and slot 4 the wechat
        // image. The arguments therefore follow the base constructor's parameter order, not slot
        // order.
        super(bindingComponent, root, 7
                , (IncludeResuseViewPagerBinding) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[9]
                , new ViewStubProxy((ViewStub) bindings[8])
                , (View) bindings[10]
                , (View) bindings[11]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The wechat image is kept only here, because it needs a click listener but the base class
        // has no field for it.
        this.wechatLoginImage = (ImageView) bindings[4];
        this.wechatLoginImage.setTag(null);
        this.emailLoginText.setTag(null);
        this.errorText.setTag(null);
        this.phoneLoginText.setTag(null);
        // Lets the stub's binding, once the stub is inflated, find this binding as its container.
        this.viewStub.setContainingBinding(this);
        setRootTag(root);
        // listeners
        wechatLoginListener = new ClickListener(this, 3);
        phoneLoginListener = new ClickListener(this, 1);
        emailLoginListener = new ClickListener(this, 2);
        invalidateAll();
    }

    public void setViewModel(@Nullable LoginVModel ViewModel) {
        // Moves the field-2 registration to the new model, so whole-object changes of the old
        // model no longer mark this binding dirty.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // 1 is the binding variable id of the view model
        notifyPropertyChanged(1);
        // Only requests a rebind; the views change on the next executeBindings pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, and the copy drives the rest of the
            // pass. A change arriving meanwhile sets fresh bits and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults apply when the model or a nested value is null: false, style 0 and null
        // text.
        boolean viewModelSelectValues0Get = false;
        boolean viewModelSelectValues1Get = false;
        int viewModelTextStyleValues0Get = 0;
        int viewModelTextStyleValues1Get = 0;
        boolean viewModelErrorTextNotNull = false;
        String viewModelErrorTextGet = null;
        LoginVModel viewModel = this.viewModel;

        // 0xf7 is every bit except 0x8, so a change in the pager binding alone skips all model
        // reads.
        if ((dirtyFlags & 0xf7L) != 0) {

            // 0xe4 is 0x80, 0x40, 0x20 and 0x4. The select list is read when either select
            // observable changed, when the model was replaced, or when everything was invalidated.
            if ((dirtyFlags & 0xe4L) != 0) {
                List<ObservableBoolean> viewModelSelectValues = null;
                if (viewModel != null) {
                    // read viewModel.selectValues
                    viewModelSelectValues = viewModel.getSelectValues();
                }

                // 0xa4 narrows the check to index 0, so a pass with only 0x40 set skips this block
                // and leaves index 0's registration as it was. When both index blocks run, the
                // list must hold at least two entries.
                if ((dirtyFlags & 0xa4L) != 0) {
                    ObservableBoolean viewModelSelectValues0 = null;
                    if (viewModelSelectValues != null) {
                        // read viewModel.selectValues.get(0)
                        viewModelSelectValues0 = viewModelSelectValues.get(0);
                    }
                    // Re-registers slot 5 on the current observable; passing null removes the
                    // listener from the previous one.
                    updateRegistration(5, viewModelSelectValues0);

                    if (viewModelSelectValues0 != null) {
                        // read viewModel.selectValues.get(0).get()
                        viewModelSelectValues0Get = viewModelSelectValues0.get();
                    }
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                    ObservableBoolean viewModelSelectValues1 = null;
                    if (viewModelSelectValues != null) {
                        // read viewModel.selectValues.get(1)
                        viewModelSelectValues1 = viewModelSelectValues.get(1);
                    }
                    updateRegistration(6, viewModelSelectValues1);

                    if (viewModelSelectValues1 != null) {
                        // read viewModel.selectValues.get(1).get()
                        viewModelSelectValues1Get = viewModelSelectValues1.get();
                    }
                }
            }
            // 0x87 covers both text-style bits, the model and invalidation. Example: if only the
            // index 1 style changed, dirtyFlags is 0x2, so 0x2 & 0x85 is 0 and only the index 1
            // block below reads its value.
            if ((dirtyFlags & 0x87L) != 0) {
                List<ObservableInt> viewModelTextStyleValues = null;
                if (viewModel != null) {
                    // read viewModel.textStyleValues
                    viewModelTextStyleValues = viewModel.getTextStyleValues();
                }

                if ((dirtyFlags & 0x85L) != 0) {
                    ObservableInt viewModelTextStyleValues0 = null;
                    if (viewModelTextStyleValues != null) {
                        // read viewModel.textStyleValues.get(0)
                        viewModelTextStyleValues0 = viewModelTextStyleValues.get(0);
                    }
                    // Registration slots match the cases in onFieldChange: slot 0 here is the text
                    // style at index 0, handled by the bit 0x1 handler.
                    updateRegistration(0, viewModelTextStyleValues0);

                    if (viewModelTextStyleValues0 != null) {
                        // read viewModel.textStyleValues.get(0).get()
                        viewModelTextStyleValues0Get = viewModelTextStyleValues0.get();
                    }
                }
                if ((dirtyFlags & 0x86L) != 0) {
                    ObservableInt viewModelTextStyleValues1 = null;
                    if (viewModelTextStyleValues != null) {
                        // read viewModel.textStyleValues.get(1)
                        viewModelTextStyleValues1 = viewModelTextStyleValues.get(1);
                    }
                    updateRegistration(1, viewModelTextStyleValues1);

                    if (viewModelTextStyleValues1 != null) {
                        // read viewModel.textStyleValues.get(1).get()
                        viewModelTextStyleValues1Get = viewModelTextStyleValues1.get();
                    }
                }
            }
            // 0x94 is the error text bit 0x10, the model bit and the invalidation bit.
            if ((dirtyFlags & 0x94L) != 0) {
                ObservableField<String> viewModelErrorText = null;
                if (viewModel != null) {
                    // read viewModel.errorText
                    viewModelErrorText = viewModel.getErrorText();
                }
                updateRegistration(4, viewModelErrorText);

                if (viewModelErrorText != null) {
                    // read viewModel.errorText.get()
                    viewModelErrorTextGet = viewModelErrorText.get();
                }

                // read viewModel.errorText.get() != null
                viewModelErrorTextNotNull = (viewModelErrorTextGet) != (null);
            }
        }
        // Listeners are attached only on full invalidation, because they are fixed at
        // construction.
        if ((dirtyFlags & 0x80L) != 0) {
            this.wechatLoginImage.setOnClickListener(wechatLoginListener);
            this.emailLoginText.setOnClickListener(emailLoginListener);
            this.phoneLoginText.setOnClickListener(phoneLoginListener);
        }
        // Each view update reuses the mask of the block that computed its value, so a view is
        // touched only when its input was reloaded. Example: an error text change sets 0x10, which
        // is zero against 0xc4, 0x86, 0xa4 and 0x85, so both login texts are left alone.
        if ((dirtyFlags & 0xc4L) != 0) {
            // The email text follows index 1 of both lists; the phone text below follows index 0.
            ViewBindingAdapter2.setSelected(this.emailLoginText, viewModelSelectValues1Get);
        }
        if ((dirtyFlags & 0x86L) != 0) {
            TextBindingAdapters.bindTextStyle(this.emailLoginText, viewModelTextStyleValues1Get);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            // The visibility flag is true only while the text is non-null, so an empty string
            // still gives true.
            ViewBindingAdapter2.setVisible(this.errorText, viewModelErrorTextNotNull);
            TextViewBindingAdapter.setText(this.errorText, viewModelErrorTextGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            ViewBindingAdapter2.setSelected(this.phoneLoginText, viewModelSelectValues0Get);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            TextBindingAdapters.bindTextStyle(this.phoneLoginText, viewModelTextStyleValues0Get);
        }
        // The pager binding, and the stub's binding once it exists, are rebound on every pass
        // because they keep their own dirty state.
        executeBindingsOn(scrollPager);
        if (this.viewStub.getBinding() != null) {
            executeBindingsOn(this.viewStub.getBinding());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the pager binding also counts as pending here.
        if (scrollPager.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The assignment replaces all flags with 0x80. Every mask in executeBindings includes
            // 0x80, so the next pass reloads every model value. The pager is invalidated
            // separately.
            dirtyFlags = 0x80L;
        }
        scrollPager.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id maps to one handler that sets its own bit. Id 3, the pager, sets
        // 0x8, which no mask in executeBindings tests, but it still reports a change.
        switch (localFieldId) {
            case 0 :
                return onChangeTextStylePhoText((ObservableInt) object, fieldId);
            case 1 :
                return onChangeTextStyleEmaText((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModel((LoginVModel) object, fieldId);
            case 3 :
                return onChangeScrollPager((IncludeResuseViewPagerBinding) object, fieldId);
            case 4 :
                return onChangeViewModelErrorText((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelSelectValues0((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelSelectValues1((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Like every handler below, this counts only a whole-object change (field id 0); other
     * property ids return false and leave the flags unchanged.
     */
    private boolean onChangeTextStylePhoText(ObservableInt TextStylePhoText, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextStyleEmaText(ObservableInt TextStyleEmaText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in every mask that reads the model, so a whole-object change of the model reloads
     * all of its values.
     */
    private boolean onChangeViewModel(LoginVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScrollPager(IncludeResuseViewPagerBinding ScrollPager, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorText(ObservableField<String> ViewModelErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectValues0(ObservableBoolean ViewModelSelectValues0, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectValues1(ObservableBoolean ViewModelSelectValues1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the pager binding observes its values with the same lifecycle.
        this.scrollPager.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the binding variable id of the view model
        if (1 == variableId) {
            setViewModel((LoginVModel) variable);
        }
        else {
            // Any other variable id is rejected with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The source id is the one each ClickListener received in the constructor; an unknown id
        // does nothing.
        switch (sourceId) {
            case 3: {
                // localize variables for thread safety
                LoginVModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // Reading the model into a local once means a concurrent setViewModel cannot null
                // it between the check and the call. With no model set, the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.actionWxLogin();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                LoginVModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.actionPhoneLogin();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                LoginVModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.actionEmailLogin();
                }
                break;
            }
        }
    }
}
