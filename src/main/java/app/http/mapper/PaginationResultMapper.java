/*
 * Turns a server response whose data is a paginated DTO into an HttpResult carrying that DTO;
 * convert copies only getData() from the response.
 */
package app.http.mapper;

import app.core.http.mapper.base.BaseMapper;

import io.galvafen.http.entity.HttpPaginationDTO;
import io.galvafen.http.entity.HttpResponse;
import io.galvafen.http.entity.HttpResult;

/**
 * Description：PaginationResultMapper, 分页 Mapper
 */
public class PaginationResultMapper<T, E>
        extends BaseMapper<HttpResponse<HttpPaginationDTO<T, E>>, HttpResult<HttpPaginationDTO<T, E>>> {

    @Override
    protected HttpResult<HttpPaginationDTO<T, E>> convert(HttpResponse<HttpPaginationDTO<T, E>> httpResponse) {
        return new HttpResult<HttpPaginationDTO<T, E>>().setResult(httpResponse.getData());
    }
}
