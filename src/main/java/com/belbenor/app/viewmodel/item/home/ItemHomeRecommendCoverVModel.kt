/*
 * A recommendation cover card with a fixed image URL and observable margins: top 0, bottom dp_9,
 * left and right dp_6. Tapping it opens SpecialDetailActivity with no extras.
 */
package com.belbenor.app.viewmodel.item.home

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemHomeRecommendCoverBinding
import com.belbenor.app.view.activity.SpecialDetailActivity
import app.ui.base.BindingView
import core.util.resource.ResHelper
import core.databinding.BaseViewModel
import org.jetbrains.anko.startActivity

class ItemHomeRecommendCoverVModel :
    BaseViewModel<BindingView<ItemHomeRecommendCoverBinding>>() {

    /**
     * The address is a constant, so every instance shows the same cover until a caller sets the
     * field.
     */
    var imageCover: ObservableField<String> =
        ObservableField("http://www.ityears.com/d/file/2018/0912/1536761782443.jpg")
    var marginTop: ObservableInt = ObservableInt()
    var marginBottom: ObservableInt = ObservableInt(ResHelper.getDimensionPixelSize(R.dimen.dp_9))
    var marginLeft: ObservableInt = ObservableInt(ResHelper.getDimensionPixelSize(R.dimen.dp_6))
    var marginRight: ObservableInt = ObservableInt(ResHelper.getDimensionPixelSize(R.dimen.dp_6))

    override fun onViewAttached(view: View?) = Unit

    /**
     * No extras are passed, so the started screen gets nothing about which cover was tapped.
     */
    fun actionCover(): View.OnClickListener = View.OnClickListener {
        context.startActivity<SpecialDetailActivity>()
    }

    override fun getItemLayoutId(): Int = R.layout.item_home_recommend_cover
}
