/*
 * Wraps a response's data payload in a new HttpResult, keeping only getData() from the response.
 */
package app.http.mapper;

import app.core.http.mapper.base.BaseMapper;

import io.galvafen.http.entity.HttpResponse;
import io.galvafen.http.entity.HttpResult;

/**
 * Description：默认ResultMapper
 */
public class ResultMapper<T> extends BaseMapper<HttpResponse<T>, HttpResult<T>> {

    @Override
    protected HttpResult<T> convert(HttpResponse<T> httpResponse) {
        return new HttpResult<T>().setResult(httpResponse.getData());
    }
}
