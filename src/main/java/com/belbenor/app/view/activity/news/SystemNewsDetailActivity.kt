/*
 * Screen for a single system news item, built on the shared header-and-footer layout with no view
 * logic of its own.
 */
package com.belbenor.app.view.activity.news

import com.belbenor.app.base.BaseActivity
import com.belbenor.app.databinding.FrameHeaderFooterBinding
import com.belbenor.app.viewmodel.activity.news.SystemNewsDetailVModel

class SystemNewsDetailActivity : BaseActivity<FrameHeaderFooterBinding, SystemNewsDetailVModel>() {

    override fun onViewAttached(model: SystemNewsDetailVModel?) {
    }

    /**
     * No !! is applied here, so a missing "title" or "data" extra reaches the view model as null.
     */
    override fun createViewModel(): SystemNewsDetailVModel =
        SystemNewsDetailVModel(intent.getStringExtra("title"), intent.getStringExtra("data"))

}
