/*
 * An image tile that shows imgRes and hands the clicked View to optionCallback. marginTop starts
 * at zero for the caller to set.
 */
package com.belbenor.app.viewmodel.item.home

import android.view.View
import androidx.databinding.ObservableInt
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemHomeImgOptionBinding
import app.ui.base.BindingView
import framework.core.common.interfaces.callback.Callback
import core.databinding.BaseViewModel

class ItemHomeImgOptionVModel(
    var imgRes: Int,
    var optionCallback: Callback<View>
) : BaseViewModel<BindingView<ItemHomeImgOptionBinding>>() {
    var marginTop: ObservableInt = ObservableInt()

    override fun onViewAttached(view: View?) = Unit

    /**
     * Passing the tapped View lets one callback handle several tiles and tell them apart.
     */
    fun actionOption(): View.OnClickListener = View.OnClickListener {
        optionCallback.call(it)
    }

    override fun getItemLayoutId(): Int = R.layout.item_home_img_option


}
