/*
 * Loading callback that also exposes its typed view model.
 */
package app.page.contract;

import app.ui.base.loading.LoadingCallback;
import core.databinding.BaseViewModel;

public interface ViewModelHost<T extends BaseViewModel> extends LoadingCallback {
    T getViewModel();
}
