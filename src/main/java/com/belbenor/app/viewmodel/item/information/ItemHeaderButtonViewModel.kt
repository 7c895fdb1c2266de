/*
 * Backs a header button item that shows an optional drawable. Its click listener forwards the
 * clicked view to whichever consumer is assigned at the moment of the click.
 */
package com.belbenor.app.viewmodel.item.information

import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.ObservableField
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemHeaderButtonBinding
import core.databinding.BaseViewModel
import app.ui.base.BindingView
import io.reactivex.functions.Consumer

/**
 * @Description: Button
 */

class ItemHeaderButtonViewModel(drawable: Drawable? = null) : BaseViewModel<BindingView<ItemHeaderButtonBinding>>() {

    override fun getItemLayoutId(): Int {
        return R.layout.item_button
    }

    override fun onViewAttached(view: View?) {
    }

    var consumer: Consumer<View>? = null
    val drawable: ObservableField<Drawable> = ObservableField(drawable)


    val clickCommand: View.OnClickListener = View.OnClickListener { this.tryClick(it) }

    /**
     * A null consumer makes the click do nothing. Any exception thrown by the consumer is printed
     * rather than passed on to the click dispatch.
     */
    private fun tryClick(view: View) {
        try {
            if (consumer != null) {
                consumer?.accept(view)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
