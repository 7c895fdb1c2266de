package io.galvafen.open.sdk.exception

import io.galvafen.factory.exception.ServiceException

/**
 * An open platform (QQ, WeChat) that cannot serve the request; [targetName] names the platform.
 */
class OpenServiceException(val targetName: String, error: Int, message: String) :
    ServiceException(error, message)
