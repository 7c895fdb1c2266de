/*
 * Inflates the include_loading binding and shows or hides its root as loading starts and stops.
 * Before bindView or after onDestroy, both calls do nothing.
 */
package app.ui.loading;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belbenor.app.R;
import app.databinding.IncludeLoadingBinding;

import app.ui.base.loading.LoadingBinder;

public class LoadingView implements LoadingBinder<IncludeLoadingBinding> {

    private IncludeLoadingBinding binding;

    protected boolean isBound() {
        return binding != null;
    }

    @Override
    public IncludeLoadingBinding bindView(Context context, ViewGroup rootView) {
        // Inflated without attaching, so the caller must add the returned root to the parent
        // itself. Each call replaces the previous binding.
        binding = IncludeLoadingBinding.inflate(LayoutInflater.from(context), rootView, false);
        return binding;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.include_loading;
    }

    @Override
    public IncludeLoadingBinding getViewBinding() {
        return binding;
    }


    @Override
    public void onStartLoading() {
        if (!isBound()) return;
        binding.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void onStopLoading() {
        if (!isBound()) return;
        binding.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        // Does not remove the root from its parent; it only drops this object's reference.
        this.binding = null;
    }
}
