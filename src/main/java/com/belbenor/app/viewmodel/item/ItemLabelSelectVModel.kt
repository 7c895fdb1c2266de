/*
 * Models one toggleable label for any LabelEntity type: it shows the label name, starts unselected
 * and flips its selected flag on each click, while diffing compares only the wrapped data.
 */
package com.belbenor.app.viewmodel.item

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.belbenor.app.R
import com.belbenor.app.databinding.LabelSelectBinding
import com.belbenor.app.entity.response.LabelEntity
import core.databinding.BaseViewModel
import core.adapter.diff.DiffComparable
import app.ui.base.BindingView

class ItemLabelSelectVModel<T : LabelEntity>(var data: T) :
    BaseViewModel<BindingView<LabelSelectBinding>>(),
    DiffComparable<T> {
    var brandName: ObservableField<String> = ObservableField()
    var selected: ObservableBoolean = ObservableBoolean()

    init {
        selected.set(false)
        brandName.set(data.name)
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_label_select
    }

    override fun onViewAttached(view: View?) {

    }

    fun actionClick(): View.OnClickListener {
        return object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Toggles without limit, so two clicks go from false to true and back to false;
                // the flag lives only here, not in data.
                selected.set(!selected.get())
            }
        }
    }

    /**
     * Selection state is ignored, so two rows with equal data match even if only one is selected.
     */
    override fun isDataEquals(t: T): Boolean {
        return data == t
    }

    override fun getDiffCompareObject(): T {
        return data
    }
}
