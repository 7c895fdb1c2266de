/*
 * Central handling for failed HTTP calls. It first notifies the error callback held by HttpApi's
 * HttpManager, then picks a message and shows it as a toast. An unknown host or a timeout shows
 * the network-error string. Any other error, including an unauthorized one, shows the exception's
 * own message.
 */
package app.http.error;

import framework.core.common.interfaces.callback.Action2;
import framework.core.common.interfaces.callback.Callback;
import framework.core.util.toast.ToastUtils;
import core.util.resource.ResHelper;
import com.belbenor.app.R;
import app.http.config.HttpApi;

import io.galvafen.http.error.exception.UnAuthorizedException;
import io.galvafen.utils.util.Strings;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * 处理错误的handler， 统一处理错误
 */
public class ErrorHandler {


    protected static void showError(Throwable throwable, String errorMsg) {
        if (Strings.isNotEmpty(errorMsg)) {
            ToastUtils.show(errorMsg);
        } else {
            ToastUtils.show("" + throwable.getMessage());
        }
    }

    /**
     * handle error
     */
    public static void handleError(Throwable throwable, boolean isShowError) {
        // 错误回调
        Action2 callback = HttpApi.getHttpManager().getCallback();
        // The error callback runs before the isShowError check, so it fires even for failures that
        // are not shown.
        if (null != callback) {
            callback.call();
        }
        if (!isShowError) {
            return;
        }

        String errorMessage = "";
        if (null == throwable) {
            // A null throwable becomes the default exception; errorMessage stays empty, so
            // showError falls back to that exception's unknown-error message.
            throwable = ErrorFactory.createDefaultException();
        } else if (isNetworkError(throwable)) {
            errorMessage = ResHelper.getString(R.string.str_http_network_error);
        } else if (!handleUnauthorized(throwable)) {
            errorMessage = throwable.getMessage();
        }
        showError(throwable, errorMessage);
    }

    /**
     * is network error
     */
    public static boolean isNetworkError(Throwable throwable) {
        // Only these two types and their subclasses count; any other IOException falls through to
        // its own message.
        return throwable instanceof UnknownHostException || throwable instanceof SocketTimeoutException;
    }

    /**
     * handle authorized fail
     */
    public static boolean handleUnauthorized(Throwable throwable) {
        if (!(throwable instanceof UnAuthorizedException)) {
            return false;
        }

        Callback<UnAuthorizedException> unAuthorizedCallback = HttpApi.getHttpManager().getUnauthorizedCallback();
        if (null != unAuthorizedCallback) {
            try {
                unAuthorizedCallback.call((UnAuthorizedException) throwable);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }
}
