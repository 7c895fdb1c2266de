package app.http.interceptor;

import app.core.http.base.AbstractInterceptor;

/**
 * 自定义拦截器可以直接继承该类，或者直接实现Interceptor
 */
public abstract class BaseInterceptor extends AbstractInterceptor {


}
