package app.qq

import android.content.Context
import app.qq.entity.QQUserEntity
import core.util.resource.ResHelper
import com.belbenor.app.R
import io.galvafen.open.sdk.exception.OpenServiceException
import io.galvafen.utils.util.c_2
import org.json.JSONException
import org.json.JSONObject

class QqUtils{
    companion object {
        fun parseUserInfo(response: Any?): QQUserEntity? {
            var user: QQUserEntity? = null
            if (response is JSONObject) {
                // An empty JSON object gives null, just like a non-JSON response.
                if (response.length() == 0) {
                    return null
                }
                // If any of the three keys is missing, the exception is swallowed and null is
                // returned.
                try {
                    user = QQUserEntity(
                            uid = response.getString("openid"),
                            token = response.getString("access_token"),
                            expiresAt = response.getString("expires_in"))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            }
            return user
        }

        fun checkEnvironment(context: Context): OpenServiceException?{
            // The appId check comes first, so a missing config is reported as -2 even when the app
            // is also not installed (-1).
            return when {
                QqConfig.appId.isEmpty() -> OpenServiceException(
                        targetName = "qq",
                        error = -2,
                        message = ResHelper.getString(R.string.str_qq_sdk_not_init)
                )

                !c_2.a(context) -> OpenServiceException(
                        targetName = "qq",
                        error = -1,
                        message = ResHelper.getString(R.string.str_qq_not_install)
                )

                else -> null
            }
        }

    }
}
