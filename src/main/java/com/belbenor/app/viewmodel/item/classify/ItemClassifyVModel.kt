/*
 * Turns one category into a grid or list row. The constructor copies the picture path, Chinese
 * name and optional icon into observable fields. A tap opens the product list for that category by
 * name and id. The companion builds a synthetic "all categories" entry that flows through the same
 * constructor, so it renders like any other row. For diffing, the entity is the key, and rows
 * match when their entities are equal.
 */
package com.belbenor.app.viewmodel.item.classify

import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.ObservableField
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemClassifyBinding
import com.belbenor.app.entity.response.category.CategoryEntity
import com.belbenor.app.view.activity.classify.ClassifyProductListActivity
import core.adapter.diff.DiffComparable
import app.ui.base.BindingView
import core.databinding.BaseViewModel
import core.util.resource.ResHelper

class ItemClassifyVModel(var entity: CategoryEntity) :
    BaseViewModel<BindingView<ItemClassifyBinding>>(), DiffComparable<CategoryEntity> {

    var classifyName = ObservableField<String>()
    var iconDrawable = ObservableField<Drawable>()
    var classifyCover = ObservableField<String>()

    init {
        classifyCover.set(entity.picPath)
        classifyName.set(entity.cnName)
        // A resource id of 0 means the entity has no local icon, so iconDrawable stays empty and
        // the layout relies on classifyCover instead.
        if (entity.iconDrawableRes != 0) {
            iconDrawable.set(getDrawable(entity.iconDrawableRes!!))
        }
    }

    override fun onViewAttached(view: View?) {
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_classify
    }

    override fun isDataEquals(entity: CategoryEntity?): Boolean {
        return entity == this.entity
    }

    override fun getDiffCompareObject(): CategoryEntity {
        return entity
    }

    fun actionCategory(): View.OnClickListener {
        return View.OnClickListener {
            // A missing name is passed on as an empty string, and the numeric id is sent as text,
            // e.g. id 12 becomes "12".
            val categoryName = entity.cnName ?: ""
            val categoryId = entity.id.toString()
            ClassifyProductListActivity.start(
                context,
                categoryName,
                categoryId
            )
        }
    }

    companion object {

        /** 全部分类tab */
        @JvmStatic
        fun newAllClassifyVModel(id: Int): ItemClassifyVModel {
            // The entity is built locally: it takes the caller's id, a localized label and the
            // bundled icon, and isAllClassify is set so other code can tell it apart from server
            // categories.
            val all = CategoryEntity()
            all.id = id
            all.cnName = ResHelper.getString(R.string.str_all_category)
            all.iconDrawableRes = R.drawable.ic_all_category
            all.isAllClassify = true
            return ItemClassifyVModel(all)
        }
    }


}
