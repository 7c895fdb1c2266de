/*
 * Shows one product attribute group, meaning one key and its selectable values, as a wrapping
 * flexbox list, and keeps single selection inside the group. The constructor wraps each
 * PropertyValueEntity in an ItemProductAttributesVModel, lets stateFunc set its initial state and
 * gives it a select action. A click clears every other value's selection and then reports the key
 * and clicked item through attributeCallback. The recycler VM is built lazily on first adapter
 * access and reads this VM's view binding, which onViewAttached provides.
 */
package com.belbenor.app.viewmodel.item.product

import android.view.View
import androidx.databinding.ViewDataBinding
import app.page.list.RecyclerViewModel
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemProductAttributesGroupBinding
import com.belbenor.app.entity.response.product.PropertyValueEntity
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder
import app.ui.base.BindingView
import framework.core.common.interfaces.callback.BiCallback
import framework.core.common.interfaces.callback.Callback

class ItemProductAttributesGroupVModel(
        var key: String,
        var values: MutableList<PropertyValueEntity>,
        var stateFunc: (ItemProductAttributesVModel) -> Unit
) : BaseViewModel<BindingView<ItemProductAttributesGroupBinding>>() {
    /**
     * Set by the owner to receive selections. When null, a click only clears the sibling values.
     */
    var attributeCallback: BiCallback<String, ItemProductAttributesVModel>? = null

    val adapter by lazy { initRecyclerVModel().adapter }

    /**
     * Filled once in init in the same order as values, so later edits to values are not mirrored
     * here.
     */
    var vModels: MutableList<ItemProductAttributesVModel> = mutableListOf()

    init {
        values.forEach {
            vModels.add(getProductAttributesVModel(it))
        }
    }

    /**
     * 获取商品属性vModel
     *
     * @param it PropertyValueEntity
     * @return ItemProductAttributesVModel
     */
    private fun getProductAttributesVModel(it: PropertyValueEntity): ItemProductAttributesVModel {
        return ItemProductAttributesVModel(it, key).apply {
            //初始化商品当前属性状态
            stateFunc(this)
            //属性选择点击事件
            selectAction = Callback<ItemProductAttributesVModel> {
                // Deselects all siblings first. The clicked item's own selected flag is left
                // unchanged here.
                resetAttributesVModel(it)
                attributeCallback?.call(key, it)
            }
        }
    }

    private fun initRecyclerVModel(): RecyclerViewModel<BaseViewModel<*>, ViewDataBinding> {
        return RecyclerViewModel<BaseViewModel<*>, ViewDataBinding>(context).apply {
            // Row direction with wrapping, starting at the left, so values flow like tags onto as
            // many lines as they need.
            val layoutManager = FlexboxLayoutManager(this@ItemProductAttributesGroupVModel.context).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
                flexWrap = FlexWrap.WRAP
            }
            layoutManager(layoutManager)
            padding(this@ItemProductAttributesGroupVModel.getDimensionPixelOffset(R.dimen.dp_10), 0,
                    this@ItemProductAttributesGroupVModel.getDimensionPixelOffset(R.dimen.dp_10), 0)
            // Binding into includeLayout happens inside the lazy initializer, so the first access
            // to adapter also places the list into the layout.
            ViewModelBinder.bind(this@ItemProductAttributesGroupVModel.view.binding.includeLayout, this@ItemProductAttributesGroupVModel, this)
        }
    }


    /**
     * 重置属性状态
     * @param target ItemProductAttributesVModel
     */
    internal fun resetAttributesVModel(target: ItemProductAttributesVModel) {
        // Uses != (equals) to skip the target. For example, with values A, B, C and B clicked, A
        // and C are set to false.
        vModels.filter {
            /** 不是自己 **/
            target != it }.forEach {
            it.selected.set(false)
        }
    }

    override fun onViewAttached(view: View?) {
        // Clearing before re-adding means repeated attaches show each value once. The same item
        // VMs are reused, so their selected and enable states carry over.
        adapter.clear()
        adapter.addAll(vModels)
        adapter.notifyDataSetChanged()
    }

    override fun getItemLayoutId(): Int = R.layout.item_attributes_group
}
