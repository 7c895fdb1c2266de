/*
 * Paging contract implemented by PageHelper: page numbers, size, total, first-page and last-page
 * checks, and a reset.
 */
package com.belbenor.app.helper.page;

public interface PageInfo {
    int currentPage();

    boolean isFirstPage();

    boolean isLastPage();

    int lastPage();

    int nextPage();

    void pageReset();

    int pageSize();

    int total();
}
