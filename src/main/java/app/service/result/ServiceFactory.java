package app.service.result;

/**
 * <pre>
 *      desc   : service factory with return result
 * </pre>
 */
public abstract class ServiceFactory<Param, Result, ResultObservable, Service extends app.service.result.Service<Result, ResultObservable>, Provider extends app.service.result.ServiceProvider<Service>> extends io.galvafen.factory.service.ResultServiceFactory<Param, Result, ResultObservable, Service, Provider> {


}
