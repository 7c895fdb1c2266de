/*
 * One page of a paged list: content holds the page's items and pagination its paging details, both
 * read-only here.
 */
package io.galvafen.http.entity;

import com.belbenor.app.entity.response.Paging;

/**
 * A page of a paged list: {"content": [...], "pagination": {"page", "size", "total", "last"}}
 */
public class HttpPaginationDTO<T, E> {
    private T content;
    private Paging pagination;

    public T getContent() {
        return content;
    }

    public Paging getPagination() {
        return pagination;
    }
}
