/*
 * Screen for posting news under a category id given in "data", optionally prefilled with an
 * existing InformationEntity. It also unregisters itself from ActivityLifecycleHelper when
 * destroyed.
 */
package com.belbenor.app.view.activity.information

import com.belbenor.app.base.BaseActivity
import com.belbenor.app.databinding.ActivityPostInformationBinding
import com.belbenor.app.entity.response.InformationEntity
import com.belbenor.app.viewmodel.activity.information.PostInformationVModel

import framework.core.common.util.ActivityLifecycleHelper

import org.jetbrains.anko.AnkoLogger

/**
 * 发表资讯
 */
class PostInformationActivity : BaseActivity<ActivityPostInformationBinding, PostInformationVModel>(), AnkoLogger {

    override fun onViewAttached(model: PostInformationVModel?) {

    }

    override fun createViewModel(): PostInformationVModel {
        // Throws when the category id is missing.
        val categoryId = intent.getStringExtra("data")!!
        val entity = resolveInformationEntity()
        return PostInformationVModel(categoryId, entity)
    }

    override fun onDestroy() {
        // Unregisters before the base teardown runs.
        ActivityLifecycleHelper.unregister(this)
        super.onDestroy()
    }

    /**
     * 传入 information 时取 flag 中的资讯实体，否则返回空实体
     */
    private fun resolveInformationEntity(): InformationEntity {
        var entity = InformationEntity()
        // "information" only acts as a switch: a non-empty value loads the entity from the "flag"
        // extra, an empty one keeps the blank entity, and a missing one throws at the !!.
        val flag = intent.getStringExtra("information")
        if (flag!!.isNotEmpty()) {
            entity = intent.getParcelableExtra("flag")!!
        }
        return entity
    }

}
