/*
 * Feeds made-up server pages through PaginationTransformer.paginate and checks the PageHelper that
 * it updates. Gson parses each page from a JSON string into an HttpPaginationDTO, which is wrapped
 * in a one-item Observable and consumed with blockingFirst. PageHelper's state is therefore
 * settled before each assertion. The PageHelperProvider lambda hands the transformer the same
 * PageHelper instance that the test inspects.
 */
package com.belbenor.app.helper.page;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.galvafen.http.entity.HttpPaginationDTO;
import io.reactivex.Observable;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Paging and load-more: each page the server sends moves the list's PageHelper, which decides the
 * next page asked for, whether a page replaces the list (the first) and whether more can load.
 */
public class PaginationTransformerTest {
    private final PageHelper pages = new PageHelper();
    private final PageHelperProvider list = () -> pages;

    private void receive(String pagination) {
        // The content is always the single item "a"; only the pagination JSON changes from call to
        // call.
        HttpPaginationDTO<List<String>, Object> page = new Gson().fromJson("{\"content\": [\"a\"], \"pagination\": " + pagination + "}",
                new TypeToken<HttpPaginationDTO<List<String>, Object>>() { }.getType());
        Observable.just(page).compose(PaginationTransformer.INSTANCE.<List<String>>paginate(list)).blockingFirst();
    }

    @Test
    public void pagesAdvanceUntilTheLast() {
        assertEquals(1, pages.nextPage());
        // Page 1 with last 2 and size 2: this is the first page but not the last, the next request
        // is for page 2, and the page size is taken from the server's size field.
        receive("{\"page\": 1, \"size\": 2, \"total\": 3, \"last\": 2}");
        assertTrue(pages.isFirstPage());
        assertFalse(pages.isLastPage());
        assertEquals(2, pages.nextPage());
        assertEquals(2, pages.pageSize());

        // Page 2 equals last, so isLastPage turns true and loading more stops.
        receive("{\"page\": 2, \"size\": 2, \"total\": 3, \"last\": 2}");
        assertFalse(pages.isFirstPage());
        assertTrue(pages.isLastPage());

        // pull to refresh starts over from the first page
        pages.pageReset();
        // After pageReset the next request is page 1 again, whatever pages were received before.
        assertEquals(1, pages.nextPage());
    }

    /** An empty list (no last page) counts as the last page, so no load-more shows. */
    @Test
    public void emptyListIsTheLastPage() {
        // With last 0 the first page is already beyond it, and isLastPage reports true.
        receive("{\"page\": 1, \"size\": 15, \"total\": 0, \"last\": 0}");
        assertTrue(pages.isLastPage());
    }
}
