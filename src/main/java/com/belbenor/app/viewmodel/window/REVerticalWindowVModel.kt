/*
 * Builds a white card that holds a vertical list with two text menu rows, ID number and passport.
 * Tapping a row passes that row's displayed string to the callback given at construction. The card
 * style is fixed in init. The rows are added when the view attaches, so recyclerView, adapter and
 * context must be usable by then.
 */
package com.belbenor.app.viewmodel.window

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import core.databinding.BaseViewModel
import app.ui.base.ListAdapter
import framework.core.common.interfaces.callback.Callback
import core.util.resource.ResHelper
import app.ui.binding.RecyclerHostBinding
import app.page.list.TextViewModel
import app.page.list.card.CardViewModel
import com.belbenor.app.R

class REVerticalWindowVModel(var callback: Callback<String>) : CardViewModel<ListAdapter<RecyclerHostBinding>>() {
    var flag:String?=null
    init {
        cardBackgroundColor = Color.WHITE
        cardCornerRadius = ResHelper.getDimensionPixelSize(R.dimen.dp_5)
        cardElevation = ResHelper.getDimensionPixelSize(R.dimen.dp_5)
        // Max elevation is twice the resting elevation. For example, if dp_5 resolves to 10px, the
        // card rests at 10px and may rise to 20px.
        cardMaxElevation = ResHelper.getDimensionPixelSize(R.dimen.dp_5) * 2
        cardMargin = ResHelper.getDimensionPixelSize(R.dimen.dp_1)
    }

    override fun getOrientation(): Int {
        return LinearLayoutManager.VERTICAL
    }

    override fun onViewAttached(view: View?) {
        // Only horizontal padding is applied, dp_5 on the left and right, while top and bottom
        // stay 0.
        recyclerView.setPadding(ResHelper.getDimensionPixelSize(R.dimen.dp_5), 0, ResHelper.getDimensionPixelSize(R.dimen.dp_5), 0)
        recyclerView.addItemDecoration(DividerItemDecoration(context,  LinearLayoutManager.VERTICAL))
        // The order of the add calls sets the row order: ID number first, then passport.
        adapter.add(idCardMenuVModel)
        adapter.add(passPortMenuVModel)
        // Items were added to the adapter directly, so the whole data set is reported as changed
        // for the list to redraw.
        adapter.notifyDataSetChanged()
    }

    /**
     * A getter, not a stored property, so each read builds a new TextViewModel instead of reusing
     * one.
     */
    private val idCardMenuVModel:BaseViewModel<*>
        get() {
            return TextViewModel.Builder()
                    .setTextColorRes(R.color.black)
                    .setTextSize(R.dimen.font_14)
                    .setPaddingStart(R.dimen.dp_15)
                    .setPaddingRight(R.dimen.dp_15)
                    .setDrawablePadding(R.dimen.dp_18)
                    .setEndDrawableSize(R.dimen.dp_18)
                    .setBackgroundRes(R.drawable.ripple_default)
                    .setText(getString(R.string.str_qualification_id_number))
                    .onClick(object : View.OnClickListener {
                        override fun onClick(view: View?) {
                            // Sends the localized label text itself, so the receiver must compare
                            // against that same resource string.
                            callback.call(getString(R.string.str_qualification_id_number))
                        }
                    })
                    .build()
        }

    private val passPortMenuVModel:BaseViewModel<*>
        get() {
            // Same styling as the ID row, except the text size uses font_15 instead of font_14.
            return  TextViewModel.Builder()
                    .setTextColorRes(R.color.black)
                    .setTextSize(R.dimen.font_15)
                    .setPaddingStart(R.dimen.dp_15)
                    .setPaddingRight(R.dimen.dp_15)
                    .setDrawablePadding(R.dimen.dp_18)
                    .setEndDrawableSize(R.dimen.dp_18)
                    .setBackgroundRes(R.drawable.ripple_default)
                    .setText(getString(R.string.str_qualification_passport))
                    .onClick(object :View.OnClickListener{
                        override fun onClick(v: View?) {
                            // Like the ID row, this reports its own label string, here the
                            // passport text.
                            callback.call(getString(R.string.str_qualification_passport))
                        }
                    })
                    .build()
        }
}
