package app.http.mapper;

/**
 * 分页Mapper
 */
public class SimplePaginationResultMapper<T> extends PaginationResultMapper<T, Object> {
}
