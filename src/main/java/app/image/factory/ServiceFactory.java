package app.image.factory;

/**
 * <pre>
 *      desc   : service factory
 * </pre>
 */
public interface ServiceFactory<T extends BaseService<?, ?>> extends io.galvafen.factory.ServiceProvider<T> {

}
