package app.qq.entity

/**
 * The open id, access token and expiry of a QQ login.
 */
data class QQUserEntity(
    val openId: String,
    val accessToken: String,
    val expiresIn: String
)
