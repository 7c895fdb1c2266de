/*
 * Pairs each redirect kind with its string value; only product exists.
 */
package com.belbenor.app.entity.response

enum class RedirectType(var value: String) {
    JUMP_PRODUCT_DETAIL("product")
}
