/*
 * Builds the exception types the HTTP layer reports. Each factory takes (code, message) and passes
 * them to the constructor in (message, code) order; the unauthorized and default messages come
 * from string resources.
 */
package app.http.error;

import core.util.resource.ResHelper;
import com.belbenor.app.R;

import io.galvafen.http.error.exception.AccountWrittenOffException;
import io.galvafen.http.error.exception.ApiException;
import io.galvafen.http.error.exception.UnAuthorizedException;
import io.galvafen.utils.exception.BaseException;
import io.galvafen.utils.util.Strings;

/**
 * Error 工厂类，用于创建处理错误的异常
 */
public class ErrorFactory {

    public static AccountWrittenOffException createAccountWrittenOffException(int code, String message) {
        return new AccountWrittenOffException(message, code);
    }

    public static UnAuthorizedException createUnauthorizedException() {
        // Fixed code 401, the HTTP Unauthorized status.
        return new UnAuthorizedException(ResHelper.getString(R.string.str_http_token_failure), 401);
    }

    public static ApiException createApiException(int code, String message) {
        return new ApiException(message, code);
    }

    public static BaseException createDefaultException() {
        return new BaseException(ResHelper.getString(R.string.str_http_unknown_error), 50001);
    }

    public static BaseException createBaseException(int code, String message) {
        // An empty message is replaced by the unknown-error string, and either way the result is
        // an ApiException with the given code. For example, (500, "") gives an ApiException with
        // code 500 and that string.
        if (Strings.isEmpty(message)) {
            return createApiException(code, ResHelper.getString(R.string.str_http_unknown_error));
        }
        return createApiException(code, message);
    }
}
