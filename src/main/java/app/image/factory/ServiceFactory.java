package app.image.factory;

/**
 * <pre>
 *      desc   : service factory
 * </pre>
 */
public interface ServiceFactory<T extends BaseService<?, ?>> extends io.galvafen.factory.c_2<T> {

}
