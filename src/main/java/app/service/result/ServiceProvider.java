package app.service.result;

/**
 * <pre>
 *      desc   : service provider with service
 * </pre>
 */
public interface ServiceProvider<T extends app.service.result.Service<?, ?>> extends io.galvafen.factory.ServiceProvider<T> {


}
