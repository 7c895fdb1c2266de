/*
 * Three region levels, each carrying its own label string in value.
 */
package com.belbenor.app.enumerate

enum class ProvinceType(var value: String) {

    PROVINCE("省"),
    CITY("市"),
    AREA("区县"),
}
