package app.page.contract;

import common.ui.view.loading.LoadingCallback;
import core.databinding.BaseViewModel;

/**
 * Lets a loading callback also hand back the view model it drives.
 */
public interface ViewModelHost<T extends BaseViewModel> extends LoadingCallback {
    T getViewModel();
}
