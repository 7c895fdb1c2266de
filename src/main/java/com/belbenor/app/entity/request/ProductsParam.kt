/*
 * Groups ProductParam entries under the JSON key products for a request.
 */
package com.belbenor.app.entity.request

import com.google.gson.annotations.SerializedName

data class ProductsParam(
    @SerializedName("products")
    var products: List<ProductParam>
)
