/*
 * Helpers for QQ login. parseUserInfo turns a login response JSON object into a QQUserEntity.
 * checkEnvironment reports a problem as a returned OpenServiceException rather than by throwing.
 * It reads the app id from QqConfig, so the id must be set before the check runs.
 */
package app.qq

import android.content.Context
import android.content.pm.PackageManager
import app.qq.entity.QQUserEntity
import core.util.resource.ResHelper
import com.belbenor.app.R
import io.galvafen.open.sdk.exception.OpenServiceException
import org.json.JSONException
import org.json.JSONObject

class QqUtils{
    companion object {
        fun parseUserInfo(response: Any?): QQUserEntity? {
            var user: QQUserEntity? = null
            // Any response that is not a JSONObject, including null, skips this block and yields
            // null.
            if (response is JSONObject) {
                // An empty object returns null early, without trying the key lookups.
                if (response.length() == 0) {
                    return null
                }
                // getString throws JSONException if any of the three keys is missing. The
                // exception is printed and user stays null, so callers get null rather than an
                // error.
                try {
                    user = QQUserEntity(
                            openId = response.getString("openid"),
                            accessToken = response.getString("access_token"),
                            expiresIn = response.getString("expires_in"))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            }
            return user
        }

        fun checkEnvironment(context: Context): OpenServiceException?{
            // The checks run in order, so an unset app id (-2) is reported before a missing QQ app
            // (-1). Null means both checks passed.
            return when {
                QqConfig.appId.isEmpty() -> OpenServiceException(
                        targetName = "qq",
                        error = -2,
                        message = ResHelper.getString(R.string.str_qq_sdk_not_init)
                )

                !isQQInstalled(context) -> OpenServiceException(
                        targetName = "qq",
                        error = -1,
                        message = ResHelper.getString(R.string.str_qq_not_install)
                )

                else -> null
            }
        }

        /**
         * getPackageInfo throws NameNotFoundException when the package is absent, so reaching true
         * means the package was found.
         */
        private fun isQQInstalled(context: Context): Boolean = try {
            context.packageManager.getPackageInfo("com.tencent.mobileqq", 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

    }
}
