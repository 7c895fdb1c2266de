/*
 * Presents one cooperation record: the invite text and real name are copied into observable fields
 * once at construction, a click opens a QR code dialog for the record's url, and the entity serves
 * as both diff object and equality data.
 */
package com.belbenor.app.viewmodel.item

import android.view.View
import androidx.databinding.ObservableField
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemCooperativeRecordBinding
import com.belbenor.app.entity.response.CooperationEntity
import com.belbenor.app.view.dialog.QrCodeDialog
import core.databinding.BaseViewModel
import core.adapter.diff.DiffComparable
import app.ui.base.BindingView

class ItemCooperativeRecordVModel(
    var cooperationEntity: CooperationEntity
) :
    BaseViewModel<BindingView<ItemCooperativeRecordBinding>>(),
    DiffComparable<CooperationEntity> {

    var code: ObservableField<String> = ObservableField()
    var realName: ObservableField<String> = ObservableField()

    /**
     * Reassigning cooperationEntity later does not refresh these two texts, though the QR dialog
     * and both diff methods will use the new entity.
     */
    init {
        code.set(String.format(getString(R.string.str_record_invite), cooperationEntity.code))
        realName.set(cooperationEntity.realName)
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_cooperative_record
    }

    override fun onViewAttached(view: View?) {

    }

    fun actionQrCode(): View.OnClickListener {
        return object : View.OnClickListener {
            override fun onClick(v: View?) {
                // A new dialog is built on each click, using the url of the entity held at that
                // moment.
                QrCodeDialog(context, cooperationEntity.url).show()
            }
        }
    }

    override fun isDataEquals(t: CooperationEntity?): Boolean {
        return t == cooperationEntity
    }

    override fun getDiffCompareObject(): CooperationEntity {
        return cooperationEntity
    }

}
