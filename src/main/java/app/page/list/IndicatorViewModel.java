/*
 * Wraps a banner's page-dot view so it can be placed like any other view model, and hands the view
 * the stored builder when the layout is bound.
 */
package app.page.list;

import android.view.View;

import com.belbenor.app.R;
import com.galvafen.banner.view.IndicatorView;

import app.ui.base.BindingView;
import app.ui.binding.ContentIncludeBinding;
import core.databinding.BaseViewModel;

/**
 * Page dots of a banner, set up from an {@link IndicatorView.Builder} once the view is bound.
 */
public class IndicatorViewModel extends BaseViewModel<BindingView<ContentIncludeBinding>> {

    private final IndicatorView.Builder builder;

    public IndicatorViewModel(IndicatorView.Builder builder) {
        this.builder = builder;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.include_indicator;
    }

    @Override
    public void onViewAttached(View view) {
        // Runs only once the view is attached, so getIndicatorView does not return null here; the
        // builder is applied again on each attach.
        getIndicatorView().setup(builder);
    }

    /**
     * @return the dots view, null until the view model is bound
     */
    public IndicatorView getIndicatorView() {
        return isAttach() ? getView().getBinding().indicatorView : null;
    }
}
