/*
 * Picks the SKU that a product detail starts with and pairs it with its property ids. A declared
 * defaultSku is wrapped together with the property ids of the entry in skus that has the same
 * number. Otherwise the skus list is searched for an entry flagged as default.
 */
package com.belbenor.app.helper

import com.belbenor.app.entity.response.product.ProductEntity
import com.belbenor.app.entity.response.product.SkuEntity
import com.belbenor.app.entity.response.product.SkusEntity

class SkuSelector {
    companion object {
        fun selectSku(detail: ProductEntity): SkusEntity? {
            return resolveDefaultSku(detail)
        }

        private fun resolveDefaultSku(entity: ProductEntity): SkusEntity? {
            val skuEntity = entity.defaultSku
            if (skuEntity == null) {
                return findDefaultSku(entity.skus)
            } else {
                return buildSkusEntity(skuEntity, entity.skus.orEmpty())
            }
        }

        fun buildSkusEntity(sku: SkuEntity, skusList: List<SkusEntity>): SkusEntity? = SkusEntity().apply {
            this.sku = sku
            this.propertyIds = findPropertyIds(sku.number.orEmpty(), skusList).toMutableList()
        }

        private fun findDefaultSku(list: List<SkusEntity>?): SkusEntity? {
            if (list.isNullOrEmpty()) return null
            for (entity in list) {
                // The first entry flagged as default wins, and a null isDefault throws through !!.
                if (entity.sku.isDefault!!) {
                    return entity
                }
            }
            // When no entry is flagged, the last one is used.
            return list.last()
        }

        /**
         * Matches by sku number and returns the first match's property ids, or an empty list when
         * nothing matches or those ids are null.
         */
        private fun findPropertyIds(number: String, list: List<SkusEntity>?): List<Int> {
            var propertyIds: List<Int>? = emptyList()
            if (list != null) {
                for (entity in list) {
                    if (entity.sku.number == number) {
                        propertyIds = entity.propertyIds
                        break
                    }
                }
            }
            return propertyIds ?: emptyList()
        }

    }
}
