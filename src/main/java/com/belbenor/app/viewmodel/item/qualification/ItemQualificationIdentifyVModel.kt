/*
 * Fills the observable fields for a certification item once, in the constructor. The status text
 * and the isIdentify flag come from the status code, the identity line comes from the type
 * inserted into a shared template, the name comes from the entity, and the avatar comes from the
 * locally stored user. onViewAttached does nothing, so the layout only sees these values through
 * data binding.
 */
package com.belbenor.app.viewmodel.item.qualification

import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.belbenor.app.R
import com.belbenor.app.databinding.ItemQualificationIdentifyBinding
import com.belbenor.app.entity.response.CertificationEntity
import com.belbenor.app.entity.response.UserEntity
import com.belbenor.app.repository.LocalUser

import app.ui.base.BindingView
import core.databinding.BaseViewModel

class ItemQualificationIdentifyVModel(certificationEntity: CertificationEntity) :
    BaseViewModel<BindingView<ItemQualificationIdentifyBinding>>() {
    var identify = ObservableField<String>()
    var status = ObservableField<String>()
    /**
     * The avatar is read from LocalUser's stored user, not from the certification, and the value
     * is cast to UserEntity.
     */
    var avatar = ObservableField<String>((LocalUser.getInstance().userEntity.get() as UserEntity).avatar)
    var name = ObservableField<String>(certificationEntity.realname)
    var isIdentify = ObservableBoolean()

    init {
        // Only status 2 counts as passed; every other code shows the review text and clears
        // isIdentify.
        if (certificationEntity.status == 2) {
            // 认证通过
            status.set(getString(R.string.str_qualification_pass))
            isIdentify.set(true)
        } else {
            // 认证未通过
            status.set(getString(R.string.str_qualification_review))
            isIdentify.set(false)
        }

        // A type not listed here leaves identify unset, so the bound view gets null.
        when (certificationEntity.type) {
            // 认证的身份
            "client" -> {
                identify.set(
                    String.format(
                        getString(R.string.str_item_qualification_identify),
                        getString(R.string.str_qualification_identity_client)
                    )
                )
            }
            "daigou" -> {
                identify.set(
                    String.format(
                        getString(R.string.str_item_qualification_identify),
                        getString(R.string.str_qualification_identity_purchasing)
                    )
                )
            }
            "leader" -> {
                identify.set(
                    String.format(
                        getString(R.string.str_item_qualification_identify),
                        getString(R.string.str_qualification_identity_leader)
                    )
                )
            }
            "guide" -> {
                identify.set(
                    String.format(
                        getString(R.string.str_item_qualification_identify),
                        getString(R.string.str_qualification_identity_guide)
                    )
                )
            }
        }
    }

    /**
     * Nothing to do here because all values are set in the constructor and bound through the
     * fields.
     */
    override fun onViewAttached(view: View?) {
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_qualification_identify
    }


}
