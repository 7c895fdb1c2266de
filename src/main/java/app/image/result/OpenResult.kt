/*
 * Carries the outcome of an open-platform call: the source channel, a status code, an optional
 * message and a typed payload.
 */
package app.image.result

data class OpenResult<T>(
        var channel: String,
        var status: Int,
        var message: String? = "",
        var result: T? = null
) {
    companion object {
        const val Status_Success = 0
        const val Status_Canceled = 2
        const val Status_Error = 3
    }
}
