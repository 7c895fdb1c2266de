/*
 * Throwable carrying a numeric error code and a message, passing the message and optional cause up
 * to Throwable; equality, hashing and text use only the code and message.
 */
package io.galvafen.factory.exception

open class ServiceException(private var errorCode: Int = 0, private var errorMsg: String = "", e: Throwable? =
        null) : Throwable(errorMsg, e) {


    /**
     * Requires identical runtime classes, so a subclass instance never equals a plain
     * ServiceException with the same code and message.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is ServiceException) {
            (this === other) || (javaClass == other.javaClass) && (errorMsg == other.errorMsg && errorCode ==
                    other.errorCode)
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        var result = errorCode
        result = 31 * result + errorMsg.hashCode()
        return result
    }

    override fun toString(): String {
        return "ServiceException(errorCode=$errorCode, errorMsg='$errorMsg')"
    }
}
