/*
 * An RxJava transformer that a subclass applies to a response stream. Each envelope is checked
 * first and then passed to the subclass's convert. Errors are not swallowed: doOnError only
 * reports them, and they still reach the subscriber.
 */
package app.core.http.mapper.base;

import app.http.error.ErrorFactory;
import app.http.error.ErrorHandler;

import io.galvafen.http.entity.HttpResponse;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Checks the code of each response envelope before converting it: 200 passes, 401 raises
 * UnAuthorizedException, 4003 (account written off) raises AccountWrittenOffException and any
 * other code an ApiException with the server's message. Every error of the stream also goes to
 * {@link ErrorHandler} on the main thread, which shows it unless {@link #showErrorToast(boolean)}
 * turned that off.
 */
public abstract class BaseMapper<U extends HttpResponse<?>, D> implements ObservableTransformer<U, D> {
    private static final int CODE_SUCCESS = 200;
    private static final int CODE_UNAUTHORIZED = 401;
    private static final int CODE_ACCOUNT_WRITTEN_OFF = 4003;

    /**
     * Read when an error is reported rather than when the stream is built, so a change made before
     * the error still takes effect.
     */
    private boolean showErrorToast = true;

    /**
     * Whether an error of this stream is shown to the user (default true)
     */
    public void showErrorToast(boolean showErrorToast) {
        this.showErrorToast = showErrorToast;
    }

    @Override
    public ObservableSource<D> apply(Observable<U> upstream) {
        // convert runs only for code 200, because checkCode throws otherwise and map turns that
        // throw into an error event.
        return upstream
                .map(response -> convert(checkCode(response)))
                .doOnError(throwable -> AndroidSchedulers.mainThread()
                        .scheduleDirect(() -> ErrorHandler.handleError(throwable, showErrorToast)));
    }

    private U checkCode(U response) {
        int code = response.getCode();
        if (code == CODE_SUCCESS) {
            return response;
        }
        if (code == CODE_UNAUTHORIZED) {
            throw ErrorFactory.createUnauthorizedException();
        }
        // Example: code 4003 with its message yields the written-off exception carrying both. A
        // code such as 500 falls through to the generic exception below.
        if (code == CODE_ACCOUNT_WRITTEN_OFF) {
            throw ErrorFactory.createAccountWrittenOffException(code, response.getMessage());
        }
        throw ErrorFactory.createBaseException(code, response.getMessage());
    }

    protected abstract D convert(U response);
}
