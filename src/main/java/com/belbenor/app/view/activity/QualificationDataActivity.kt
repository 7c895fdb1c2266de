/*
 * Shows qualification data for an optional CertificationEntity: start puts it under the "data"
 * extra and createViewModel reads it back as a Parcelable.
 */
package com.belbenor.app.view.activity

import android.content.Context
import com.belbenor.app.base.BaseActivity
import com.belbenor.app.databinding.QualificationDataBinding
import com.belbenor.app.entity.response.CertificationEntity
import com.belbenor.app.viewmodel.activity.qualification.QualificationDataVModel
import org.jetbrains.anko.internals.AnkoInternals

class QualificationDataActivity : BaseActivity<QualificationDataBinding, QualificationDataVModel>() {
    companion object {
        /**
         * With the default null entity the "data" extra is still put, so the receiving side reads
         * null for it.
         */
        fun start(context: Context, entity: CertificationEntity? = null) = run {
            AnkoInternals.internalStartActivity(context, QualificationDataActivity::class.java, arrayOf("data" to entity))
        }
    }

    override fun onViewAttached(viewModel: QualificationDataVModel?) {

    }

    override fun createViewModel(): QualificationDataVModel {
        // There is no !! here, so a null entity is passed to the view model unchanged.
        return QualificationDataVModel(intent.getParcelableExtra("data"))
    }
}
