package com.belbenor.app.enumerate

/**
 * Review state of an order, the `evaluate_status` code of an order
 */
enum class OrderEvaluateStatus(val value: Int) {
    WAIT_EVALUATE(0),       //待评价
    COMPLETE_EVALUATE(1)    //已评价
}
