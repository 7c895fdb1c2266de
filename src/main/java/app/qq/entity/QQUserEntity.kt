package app.qq.entity

/**
 * Fields are private and therefore unreadable outside the class.
 */
data class QQUserEntity(
    private val openId: String,
    private val accessToken: String,
    private val expiresIn: String
)
