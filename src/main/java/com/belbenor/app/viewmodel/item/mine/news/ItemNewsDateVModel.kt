/*
 * Row view model that shows one timestamp as a formatted date-time header and uses the raw Long as
 * its diff key.
 */
package com.belbenor.app.viewmodel.item.mine.news

import android.view.View
import androidx.databinding.ObservableField
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemNewsDateBinding
import core.databinding.BaseViewModel
import core.adapter.diff.DiffComparable
import app.ui.base.BindingView
import io.galvafen.utils.util.date.BaseDate
import io.galvafen.utils.util.date.DateTimeZone

class ItemNewsDateVModel (var timeStamp:Long): BaseViewModel<BindingView<ItemNewsDateBinding>>(), DiffComparable<Long> {
    var date:ObservableField<String> = ObservableField()
    init {
        // timeStamp is multiplied by 1000 before formatting, so 1700 is passed as 1700000. The
        // text is built once in the yMdHmS pattern.
        date.set(
                DateTimeZone.formatFor(DateTimeZone.yMdHmS,
                BaseDate(timeStamp*1000)))
    }
    override fun getItemLayoutId(): Int = R.layout.item_news_date

    override fun onViewAttached(view: View?) {

    }

    /**
     * A null argument gives false; otherwise rows match when the Long values are equal.
     */
    override fun isDataEquals(entity: Long?): Boolean {
        return entity != null && entity == timeStamp
    }

    override fun getDiffCompareObject(): Long? {
        return timeStamp
    }

}
