/*
 * Lets a view model show and hide a loading view by forwarding both default methods to the
 * loadingHelper it supplies.
 */
package ui.kit.loading.view.provider

import app.page.contract.ViewModelHost
import com.belbenor.app.helper.loading.LoadingHelper

/**
 * A view model that shows a loading view through its [LoadingHelper].
 */
interface LoadingHelperProvider<T : ViewModelHost<*>> {

    val loadingHelper: LoadingHelper<T>

    fun showLoading() {
        loadingHelper.show()
    }

    fun hideLoading() {
        loadingHelper.hide()
    }
}
