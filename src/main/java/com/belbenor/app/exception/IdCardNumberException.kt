package com.belbenor.app.exception

import io.galvafen.utils.exception.BaseException

/**
 *
 * IdCardNumber Exception
 * **/
class IdCardNumberException(message: String, throwable: Throwable) : BaseException(message, throwable)
