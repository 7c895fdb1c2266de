/*
 * A subclass names its api interface. getApi asks HttpApi to create an implementation on every
 * call, so HttpApi must be initialised first.
 */
package app.http.base;

import app.http.config.HttpApi;

/**
 * Base of the api modules: forwards to the Retrofit implementation of the api class.
 */
public abstract class BaseApiModule<A> {

    protected abstract Class<A> getApiClass();

    protected A getApi() {
        return HttpApi.create(getApiClass());
    }
}
