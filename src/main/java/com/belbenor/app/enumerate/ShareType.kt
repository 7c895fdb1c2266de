package com.belbenor.app.enumerate

/**
 * Share targets chosen in the share dialog, and what is shared (a post or a product)
 */
enum class ShareType {
    QQ,
    WEICHAT,
    CIRCLE,
    COPY,
    INFORMATION,
    PRODUCTION
}
