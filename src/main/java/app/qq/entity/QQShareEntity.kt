/*
 * Holds the fields of one QQ share as mutable properties. All of them are optional except
 * shareType, isQzone and miniProgramType, which default to 1, false and 0.
 */
package app.qq.entity

/**
 * What QQShareService puts in the QQ share bundle. [shareType] picks the layout (1 image and
 * text, 2 audio, 5 image, 6 ark, 7 mini program); [isQzone] shares to Qzone instead of a chat.
 */
class QQShareEntity(
    var shareType: Int = 1,
    var isQzone: Boolean = false,
    var title: String? = null,
    var summary: String? = null,
    var targetUrl: String? = null,
    var imageUrl: String? = null,
    var imageLocalUrl: String? = null,
    var appName: String? = null,
    var arkInfo: String? = null,
    var audioUrl: String? = null,
    var miniProgramAppId: String? = null,
    var miniProgramPath: String? = null,
    var miniProgramType: Int = 0
) {
    /**
     * Keeps the default shareType and isQzone, so the result is an image-and-text share to a chat.
     * The thumbnail is passed as a url, not a local file.
     */
    companion object {
        /**
         * An image-and-text share of a web page.
         */
        fun create(shareUrl: String, shareTitle: String, shareContent: String, thumbUrl: String) =
            QQShareEntity(title = shareTitle, summary = shareContent, targetUrl = shareUrl, imageUrl = thumbUrl)
    }
}
