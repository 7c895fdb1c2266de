/*
 * Turns one recommended-user record into bindable fields for a references list row. Avatar, real
 * name and code are copied in the constructor, and the identity key is mapped to a localized
 * label. Nothing here refreshes the fields after construction, so a changed record needs a new
 * view model.
 */
package com.belbenor.app.viewmodel.item

import android.view.View
import androidx.databinding.ObservableField
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemReferencesBinding
import com.belbenor.app.entity.response.RecommendUserEntity
import core.databinding.BaseViewModel
import app.ui.base.BindingView

class ItemReferencesVModel(recommendUserEntity: RecommendUserEntity) : BaseViewModel<BindingView<ItemReferencesBinding>>() {

    var avatar = ObservableField<String>()
    var nickname = ObservableField<String>()
    var code = ObservableField<String>()
    var identify = ObservableField<String>()

    init {
        avatar.set(recommendUserEntity.avatar)
        nickname.set(recommendUserEntity.realname)
        code.set(recommendUserEntity.code)

        // Only the six listed keys produce a label. Any other key, or null, leaves identify unset,
        // so the row shows no identity text.
        val stringId = when (recommendUserEntity.identify) {
            "client" -> R.string.str_qualification_identity_client        // 客户
            "daigou" -> R.string.str_qualification_identity_purchasing    // 代购
            "leader" -> R.string.str_qualification_identity_leader        // 领队
            "company-guide" -> R.string.str_qualification_identity_guide_company   // 公司导游
            "guide" -> R.string.str_qualification_identity_guide          // 导游
            "other-guide" -> R.string.str_qualification_identity_guide_other   // 其他导游
            else -> null
        }
        stringId?.let {
            identify.set(getString(it))
        }

    }


    override fun getItemLayoutId(): Int = R.layout.item_references

    override fun onViewAttached(view: View?) = Unit
}
