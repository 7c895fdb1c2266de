package app.http.interceptor;

import app.http.interceptor.BaseInterceptor;

/**
 * 自定义拦截器可以直接继承该类，或者直接实现Interceptor
 */
public abstract class BaseInterceptor extends BaseInterceptor {


}
