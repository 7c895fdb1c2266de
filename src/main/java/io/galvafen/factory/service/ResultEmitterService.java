/*
 * Wraps one result in a ReplaySubject. The factory feeds it through emitResult or emitError, and
 * callers read it through resolve, which runs startShare only while no error is stored.
 */
package io.galvafen.factory.service;

import io.reactivex.Observable;
import io.reactivex.subjects.ReplaySubject;
import io.reactivex.subjects.Subject;

/**
 * A one-shot service whose outcome is emitted once on {@link #getResultObserver()}; a result sent
 * before anyone subscribes is replayed to the subscriber.
 */
public abstract class ResultEmitterService<Result, ResultObservable> {

    private final Subject<Result> results = ReplaySubject.create();

    /**
     * The stream the result is emitted on: one result then completion, or one error.
     */
    @SuppressWarnings("unchecked")
    protected ResultObservable getResultObserver() {
        // hide keeps callers from pushing into the subject. The unchecked cast holds only when
        // ResultObservable is Observable<Result> or a supertype of it.
        Observable<Result> observable = results.hide();
        return (ResultObservable) observable;
    }

    /**
     * Starts the service, unless its factory already failed it, and returns its result stream.
     */
    public ResultObservable resolve() {
        if (results.hasThrowable()) {
            return getResultObserver();
        }
        return startShare();
    }

    /**
     * Does the work of the service; by default it only waits for the result.
     */
    protected ResultObservable startShare() {
        return getResultObserver();
    }

    void emitResult(Result result) {
        // Once completed or failed, the subject ignores further events, so only the first result
        // or error counts.
        results.onNext(result);
        results.onComplete();
    }

    void emitError(Throwable throwable) {
        results.onError(throwable);
    }

    /**
     * Frees what the service holds; subclasses call through.
     */
    public void release() {
    }
}
