/*
 * Row view model for an order notification. Title, content and picture path are copied from
 * OrderNewsEntity into observables once, and a click opens that order's detail screen. The entity
 * serves as both diff key and equality subject.
 */
package com.belbenor.app.viewmodel.item.mine.news

import android.view.View
import androidx.databinding.ObservableField
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemNewsOrderBinding
import com.belbenor.app.entity.response.news.OrderNewsEntity
import com.belbenor.app.view.activity.order.OrderDetailActivity
import core.databinding.BaseViewModel
import core.adapter.diff.DiffComparable
import app.ui.base.BindingView

class ItemNewsOrderVModel(var entity: OrderNewsEntity) :BaseViewModel<BindingView<ItemNewsOrderBinding>>(), DiffComparable<OrderNewsEntity> {

    var title = ObservableField<String>(entity.title)
    var content = ObservableField<String>(entity.content)
    var cover = ObservableField<String?>(entity.picPath)
    override fun getItemLayoutId(): Int = R.layout.item_news_order

    override fun onViewAttached(view: View?) {

    }

    override fun isDataEquals(entity: OrderNewsEntity?): Boolean {
        return entity==this.entity
    }

    override fun getDiffCompareObject(): OrderNewsEntity {
      return entity
    }

    fun actionOrderDetail():View.OnClickListener{
        return View.OnClickListener {
            // orderNumber must be non-null at click time, or this throws. It is passed with the
            // view model's context to OrderDetailActivity.start.
            OrderDetailActivity.start(context,entity.orderNumber!!)
        }
    }
}
