/*
 * Shows a certification card that is under review or was rejected. The status text is chosen in
 * the constructor, and the identity, time and state styling are written straight into the binding
 * views on every attach. DiffComparable exposes the entity so the adapter can tell whether an
 * item's data changed.
 */
package com.belbenor.app.viewmodel.item.qualification

import android.view.View

import androidx.databinding.ObservableField

import com.belbenor.app.R
import com.belbenor.app.databinding.QualificationBinding
import com.belbenor.app.entity.response.CertificationEntity
import com.belbenor.app.helper.TimeHelper

import core.adapter.diff.DiffComparable
import app.ui.base.BindingView
import core.util.resource.ResHelper
import core.databinding.BaseViewModel

import org.jetbrains.anko.textColor

class ItemQualificationVModel(certificationEntity: CertificationEntity) :
    BaseViewModel<BindingView<QualificationBinding>>(),
    DiffComparable<CertificationEntity> {
    /**
     * Mutable: later reads in initInformation and the diff methods use the current entity, but
     * status keeps the text picked from the constructor's entity.
     */
    var certificationEntity = certificationEntity
    var status: ObservableField<String> = ObservableField()

    override fun getDiffCompareObject(): CertificationEntity {
        return certificationEntity
    }

    override fun isDataEquals(entity: CertificationEntity?): Boolean {
        // Compared with ==, so the entity's equals decides whether the adapter treats the data as
        // unchanged.
        return entity == certificationEntity
    }

    init {
        // 认证状态(0:审核中 1:未通过 2:已通过)
        when (certificationEntity.status) {
            // Status 1 is the only code shown as not passed; 0, 2 and any other value show the
            // review text.
            1 -> {
                // 未通过
                status.set(getString(R.string.str_qualification_unpass))
            }
            else -> {
                // 审核中
                status.set(getString(R.string.str_qualification_review))
            }
        }
    }

    override fun onViewAttached(view: View?) {
        // Writes to the binding directly, so it must run after the view and its binding exist.
        initInformation()
    }

    private fun initInformation() {
        val identify = getString(R.string.str_item_qualification_identify)
        // An unlisted type keeps the empty string, so the template is formatted with "" in place
        // of the identity.
        var identity = ""
        // 认证的身份
        when (certificationEntity.type) {
            "client" -> {
                identity = getString(R.string.str_qualification_identity_client)
            }
            "daigou" -> {
                identity = getString(R.string.str_qualification_identity_purchasing)
            }
            "leader" -> {
                identity = getString(R.string.str_qualification_identity_leader)
            }
            "guide" -> {
                identity = getString(R.string.str_qualification_identity_guide)
            }
        }
        view.binding.tvItemQualificationIdentify.text = String.format(identify, identity)

        // 认证时间
        val dateTime = getString(R.string.str_item_qualification_time)
        // updatedAt is formatted by TimeHelper and placed into the time template.
        view.binding.tvItemQualificationTime.text =
            String.format(dateTime, TimeHelper.formatDateTime(certificationEntity.updatedAt))

        // 认证状态(0:审核中 1:未通过 2:已通过)
        when (certificationEntity.status) {
            // Only codes 0 and 1 restyle the state label; any other code keeps whatever background
            // and color the view already has.
            0 ->{
                // 审核中
                view.binding.tvItemQualificationState.background=ResHelper.getDrawable(R.drawable.shape_ce9d40_radius_9dp)
                view.binding.tvItemQualificationState.textColor=ResHelper.getColor(R.color.color_ce9d40)
            }
            1 ->{
                // 未通过
                view.binding.tvItemQualificationState.background=ResHelper.getDrawable(R.drawable.shape_9b9b9b_radius_9dp)
                view.binding.tvItemQualificationState.textColor=ResHelper.getColor(R.color.color_9b9b9b)
            }
        }
    }

    /**
     * The card layout name differs from the binding type named in the class header.
     */
    override fun getItemLayoutId(): Int {
        return R.layout.item_qualification_card
    }
}
