/*
 * Turns one RecommendUserEntity into bindable text for a row of recommended users. It formats the
 * invitee count, puts a placeholder string in place of missing amounts, and shows the VIP label
 * only when a level is set.
 */
package com.belbenor.app.viewmodel.item

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.ui.base.BindingView
import core.databinding.BaseViewModel
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemRecommendUserBinding
import com.belbenor.app.entity.response.RecommendUserEntity

/**
 * 描述:推荐用户item
 */
class ItemRecommendVModel(recommendUserEntity: RecommendUserEntity) : BaseViewModel<BindingView<ItemRecommendUserBinding>>() {

  // 邀请人数
  var inviteeCount = ObservableField<String>()
  // 手机号
  var phone: ObservableField<String> = ObservableField<String>(recommendUserEntity.phone)
  // 昵称
  var nickname: ObservableField<String> = ObservableField<String>(recommendUserEntity.realname)
  // 头像路径
  var avatar: ObservableField<String> = ObservableField<String>(recommendUserEntity.avatar)
  // 消费金额
  var orderTotalAmount = ObservableField<String>(recommendUserEntity.orderTotalAmount)
  // 返利金额
  var rewardTotalAmount = ObservableField<String>(recommendUserEntity.rewardTotalAmount)
  // 用户等级
  var vipLevel: ObservableField<String> = ObservableField("")
  // 是否显示等级
  var showVip: ObservableBoolean = ObservableBoolean(false)

  /**
   * Runs after the property initializers above, so orderTotalAmount and rewardTotalAmount first
   * hold the raw entity values and are then replaced here.
   */
  init {
    inviteeCount.set(String.format(getString(R.string.str_recommend_account), recommendUserEntity.inviteeCount.toString()))
    // A null amount from the entity becomes the placeholder string str_amount_null, so the row
    // never binds null text.
    orderTotalAmount.set(if (recommendUserEntity.orderTotalAmount != null) recommendUserEntity.orderTotalAmount else getString(R.string.str_amount_null))
    rewardTotalAmount.set(if (recommendUserEntity.rewardTotalAmount != null) recommendUserEntity.rewardTotalAmount else getString(R.string.str_amount_null))
    // Level 0 means no VIP badge. For example, level 3 formats str_user_vip_level with 3 and sets
    // showVip to true, while level 0 leaves vipLevel as "" and hides it.
    if (recommendUserEntity.level != 0) {
      vipLevel.set(String.format(getString(R.string.str_user_vip_level), recommendUserEntity.level))
      showVip.set(true)
    } else {
      showVip.set(false)
    }
  }

  override fun getItemLayoutId() = R.layout.item_recommend_user

  override fun onViewAttached(view: View?) {

  }
}
