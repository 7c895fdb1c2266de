/*
 * Mutable paging state behind PageInfo: callers set the current page, last page, size and total
 * through setters, and the PageInfo methods read them back to decide paging.
 */
package com.belbenor.app.helper.page;

public final class PageHelper implements PageInfo{
    private int currentPage;
    private int lastPage;
    private int pageSize;
    private int total;

    /**
     * Page size defaults to 15, and currentPage starts at 0, so the first nextPage call returns 1.
     */
    public PageHelper() {
        pageSize = 15;
    }

    public final int getCurrentPage() {
        return currentPage;
    }

    public final void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public int currentPage() {
        return currentPage;
    }

    public final void setTotal(int total) {
        this.total = total;
    }

    @Override
    public boolean isFirstPage() {
        return this.currentPage == 1;
    }

    @Override
    public boolean isLastPage() {
        // A lastPage of 3 with currentPage 3 counts as last, while currentPage 2 does not. A
        // lastPage of 0, as on a new instance, also counts as last.
        return this.lastPage <= this.currentPage || this.lastPage == 0;
    }

    @Override
    public int lastPage() {
        return lastPage;
    }

    @Override
    public int nextPage() {
        // Only computes the next number; currentPage changes only through setCurrentPage or
        // pageReset.
        return currentPage + 1;
    }

    @Override
    public void pageReset() {
        // Resetting to 0 makes nextPage return 1 and makes isFirstPage false until currentPage is
        // set to 1.
        currentPage= 0;
    }

    @Override
    public int pageSize() {
        return pageSize;
    }

    @Override
    public int total() {
        return total;
    }
}
