/*
 * Dialog base that builds its content from a view model. onCreate inflates the layout id the view
 * model reports, makes the window background transparent and applies getDialogWidth and
 * getDialogHeight. It then binds through ViewModelBinder and finally calls onViewAttached.
 * getViewModel creates the view model lazily, so callers can configure it before show(). onStop
 * destroys it if it was attached.
 */
package core.databinding;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.base.DialogView;

/**
 * <pre>
 *     desc   : dialog that shows a view model: it inflates the layout the view model names, sizes
 *              its window and binds the view model. The view model is destroyed when the dialog
 *              is dismissed.
 * </pre>
 *
 * @param <T> binding of the view model's layout
 * @param <B> view model
 */
public abstract class BaseDialog<T extends ViewDataBinding, B extends BaseViewModel> extends Dialog implements DialogView<T> {

    private T binding;
    private B viewModel;

    public BaseDialog(Context context) {
        super(context);
    }

    /**
     * Called by getViewModel only while no view model is held.
     */
    public abstract B createViewModel();

    /**
     * Called once the view model is bound.
     */
    public abstract void onViewAttached(B viewModel);

    /**
     * @return window width: px, MATCH_PARENT or WRAP_CONTENT
     */
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * @return window height: px, MATCH_PARENT or WRAP_CONTENT
     */
    protected int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * @return the view model, created on first use (it can be set up before the dialog shows)
     */
    public B getViewModel() {
        if (viewModel == null) {
            viewModel = createViewModel();
        }
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView; Android throws if a window feature is requested
        // after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        B model = getViewModel();
        // With a null parent, the root's own layout params are not applied; the window size set
        // below decides the dialog's size.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), model.getItemLayoutId(), null, false);
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            // The transparent background replaces the default dialog background, so only the
            // layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(getDialogWidth(), getDialogHeight());
        }
        ViewModelBinder.bind(this, model);
        onViewAttached(model);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The isAttach check keeps a view model that was never bound from being destroyed.
        if (viewModel != null && viewModel.isAttach()) {
            viewModel.onDestroy();
        }
    }

    @Override
    public T getBinding() {
        return binding;
    }

    @Override
    public Dialog getDialog() {
        return this;
    }
}
