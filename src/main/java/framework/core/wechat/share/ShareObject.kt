/*
 * Carries the scene, url, thumbnail and title of one web page share, and turns them into the
 * WeChat send request that ShareFactory sends.
 */
package framework.core.wechat.share

import android.graphics.Bitmap
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject

/**
 * A web page shared to WeChat: [scene] 0 is a chat, 1 the moments timeline.
 */
class ShareObject private constructor(
    private val scene: Int,
    private val url: String,
    private val thumb: Bitmap,
    private val title: String
) {

    internal fun toRequest(): SendMessageToWX.Req {
        val message = WXMediaMessage(WXWebpageObject(url))
        message.title = title
        message.setThumbImage(thumb)
        val request = SendMessageToWX.Req()
        // The current milliseconds make each transaction differ, so two requests built a
        // millisecond apart get different transactions.
        request.transaction = "webpage" + System.currentTimeMillis()
        request.message = message
        request.scene = scene
        return request
    }

    companion object {
        /**
         * Static for Java callers too; the constructor is private, so create is the only way to
         * build one.
         */
        @JvmStatic
        fun create(scene: Int, url: String, thumb: Bitmap, title: String) = ShareObject(scene, url, thumb, title)
    }
}
