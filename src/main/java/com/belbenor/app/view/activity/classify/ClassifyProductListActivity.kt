/*
 * Product list for one category, opened with the category name and id as string extras that become
 * the view model's arguments.
 */
package com.belbenor.app.view.activity.classify

import android.content.Context

import com.belbenor.app.base.BaseActivity
import com.belbenor.app.databinding.ClassifyProductListBinding
import com.belbenor.app.viewmodel.activity.classify.ClassifyProductListVModel

import org.jetbrains.anko.startActivity

/**
 * 商品列表
 */
class ClassifyProductListActivity : BaseActivity<ClassifyProductListBinding, ClassifyProductListVModel>() {

    override fun onViewAttached(model: ClassifyProductListVModel?) {
    }

    override fun createViewModel(): ClassifyProductListVModel {
        // Both extras are required; the !! assertions throw if a caller skips start and omits
        // either one.
        val name = intent.getStringExtra("name")!!
        val tabId = intent.getStringExtra("id")!!
        return ClassifyProductListVModel(name, tabId)
    }


    companion object {

        /**
         * The id goes under "id" and is read back as the tab id.
         */
        fun start(context: Context, categoryName: String, categoryId: String) {
            context.startActivity<ClassifyProductListActivity>("name" to categoryName, "id" to categoryId)
        }
    }

}
