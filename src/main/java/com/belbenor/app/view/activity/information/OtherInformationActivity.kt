/*
 * Shows another user's news, built from the UserEntity parcelled in the "data" extra.
 */
package com.belbenor.app.view.activity.information

import android.os.Parcelable

import com.belbenor.app.base.BaseActivity
import com.belbenor.app.entity.response.UserEntity
import com.belbenor.app.viewmodel.activity.information.OtherInformationVModel

import app.ui.binding.CollapseHeaderBaseBinding

import org.jetbrains.anko.AnkoLogger

/**
 * 他的资讯
 */
class OtherInformationActivity : BaseActivity<CollapseHeaderBaseBinding, OtherInformationVModel>(), AnkoLogger {

    override fun onViewAttached(model: OtherInformationVModel?) {

    }

    override fun createViewModel(): OtherInformationVModel {
        // The cast throws if the extra is missing or holds a different Parcelable type, so every
        // launcher must put a UserEntity there.
        val userEntity = intent.getParcelableExtra<Parcelable>("data") as UserEntity
        return OtherInformationVModel(userEntity)
    }
}
