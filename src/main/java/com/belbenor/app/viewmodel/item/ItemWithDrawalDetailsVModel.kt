/*
 * Formats one withdrawal record into four display strings for a withdrawal-history row. It also
 * gives a list differ the record to compare rows by. All formatting runs once in init, so
 * assigning a new withDrawEntity later changes the diff result but not the shown strings.
 */
package com.belbenor.app.viewmodel.item

import android.view.View
import androidx.databinding.ObservableField
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemWithDrawalDetailsBinding
import com.belbenor.app.entity.response.WithDrawEntity
import com.belbenor.app.helper.TimeHelper
import core.databinding.BaseViewModel
import core.adapter.diff.DiffComparable
import app.ui.base.BindingView

class ItemWithDrawalDetailsVModel(var withDrawEntity: WithDrawEntity) : BaseViewModel<BindingView<ItemWithDrawalDetailsBinding>>()
        ,DiffComparable<WithDrawEntity> {

    var amount = ObservableField<String>()
    var type = ObservableField<String>()
    var status = ObservableField<String>()
    var time = ObservableField<String>()

    override fun getItemLayoutId(): Int = R.layout.item_withdrawal_details

    init {
        amount.set(String.format(getString(R.string.str_withdrawal_details_amount), withDrawEntity.amount))
        // 提现
        if(withDrawEntity.type == "withdraw") {
            // Any type other than "withdraw" leaves type unset.
            type.set(getString(R.string.str_withdrawal_title))
        }
        // 当前状态
        when(withDrawEntity.status) {
            //待审核
            0 -> status.set(getString(R.string.str_withdrawal_details_status_wait))
            //失败
            1 -> status.set(getString(R.string.str_withdrawal_details_status_failure))
            //已到账
            2 -> status.set(getString(R.string.str_withdrawal_details_status_effective))
        }
        // 处理时间
        val year = TimeHelper.formatDateTime(withDrawEntity.createdAt)
        time.set(year)
    }

    override fun onViewAttached(view: View?) = Unit

    /**
     * DiffCallback - data changed
     *//////////////////////////////////////////////////////DiffComparable///////////////////////////////////////////////////////
    override fun getDiffCompareObject(): WithDrawEntity {
        return withDrawEntity
    }

    /**
     * Uses WithDrawEntity's equals. Unless that class is a data class or overrides equals, this is
     * reference equality.
     */
    override fun isDataEquals(entity: WithDrawEntity?): Boolean {
        return entity == withDrawEntity
    }
}
