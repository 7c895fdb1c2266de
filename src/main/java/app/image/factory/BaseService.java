package app.image.factory;

import io.galvafen.factory.service.ResultEmitterService;

/**
 * <pre>
 *      desc   : base service
 * </pre>
 */
public abstract class BaseService<Result, ResultObservable> extends ResultEmitterService<Result, ResultObservable> {

    /**
     * get observable
     *
     * @return The Result Observable
     */
    public abstract ResultObservable getObservable();
}
