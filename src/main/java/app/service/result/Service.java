package app.service.result;

import io.galvafen.factory.service.ResultEmitterService;

/**
 * <pre>
 *      desc   : service with return result and param
 * </pre>
 */
public abstract class Service<Result, ResultObservable> extends ResultEmitterService<Result, ResultObservable> {


}
