/*
 * Feeds the shared card list with the information for productNumber, fetched through
 * InformationModuleImpl, with this view model passed in as well.
 */
package com.belbenor.app.viewmodel.activity.information

import com.belbenor.app.entity.response.InformationEntity
import com.belbenor.app.module.impl.InformationModuleImpl

import io.reactivex.Observable

class GoodsInformationVModel (var productNumber: String) : BaseRelevanceInformationVModel() {
    override fun asInformationObservable(): Observable<List<InformationEntity>> {
        return InformationModuleImpl.getInstance().getGoodsInformationList(this, productNumber)
    }
}
