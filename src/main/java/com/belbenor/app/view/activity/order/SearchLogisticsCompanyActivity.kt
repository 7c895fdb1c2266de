/*
 * Screen for searching logistics companies; its view model takes no input and the launcher
 * companion is empty, so it is started with a plain intent carrying no extras.
 */
package com.belbenor.app.view.activity.order

import com.belbenor.app.base.BaseActivity
import com.belbenor.app.viewmodel.activity.order.SearchLogisticsCompanyVModel
import app.ui.binding.RelativeBaseBinding

class SearchLogisticsCompanyActivity: BaseActivity<RelativeBaseBinding, SearchLogisticsCompanyVModel>() {

    override fun onViewAttached(model: SearchLogisticsCompanyVModel?) {
    }

    override fun createViewModel(): SearchLogisticsCompanyVModel {
        return SearchLogisticsCompanyVModel()
    }

    companion object SearchLogisticsCompanyLauncher{
    }

}
