/*
 * Exercises product search against the test shop server, checking both what the results page shows
 * and the last query string the server got for the product list. The first test searches a
 * keyword, then walks the sort bar and the filter window, matching each screen state with the
 * query's parameters. The second test, logged in, searches a keyword with no match. It checks that
 * the server keeps the keyword in the search history and later clears it. order and collect read
 * only the two product names from the visible view tree, so list length and position stand for the
 * result set and the sort order.
 */
package com.belbenor.app.jobs;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.belbenor.app.testing.Screen;
import com.belbenor.app.testing.Session;
import com.belbenor.app.testing.ShopServerRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * J9 search products: the home search box opens the search page with its popular keywords; a
 * keyword opens the result grid; the sort bar sends one *_asc at a time, a second tap flips it and
 * "Best match" clears it; the filter window narrows the results by brand and price, or by
 * delivery type, and its reset drops them. A keyword
 * with no match shows the no-result text over recommended products; the history keeps the
 * keyword until it is cleared.
 */
@RunWith(ShopServerRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class J09SearchProductsTest {
    /**
     * Only these two names are collected by order, so the assertions speak in terms of them.
     */
    private static final String SERUM = "资生堂 红腰子精华 Ultimune Serum";
    private static final String SUNSCREEN = "资生堂 安耐晒 金瓶防晒 Sunscreen";

    @Test
    public void keywordSortAndFilter() {
        ActivityController<? extends Activity> main = Screen.startApp();
        Screen.waitForText("Search");
        Screen.tapText("Search");
        ActivityController<? extends Activity> search = Screen.followNext(main.get());
        Screen.waitForText("Popular searches");
        Screen.waitForText("milk");

        // The search page has one input, so the first EditText found, whatever its hint, is that
        // input.
        EditText input = editText(search.get().getWindow().getDecorView(), null);
        input.setText("资生堂");
        // Firing the IME search action stands in for the keyboard's search key, which starts the
        // results page.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ActivityController<? extends Activity> results = Screen.followNext(search.get());
        Screen.waitUntil("both Shiseido products", 15_000, () -> order(results.get()).size() == 2);
        // lastQuery returns the raw query of the latest product-list call, so plain substring
        // checks read its parameters.
        assertTrue(query().contains("key=资生堂"));

        Screen.tapText("Price");
        // Waiting on the order, not on the query, makes sure the screen shows the sorted answer
        // before the query is checked.
        Screen.waitUntil("cheapest first", 15_000, () -> order(results.get()).indexOf(SUNSCREEN) == 0);
        assertTrue(query().contains("price_asc=true"));
        Screen.tapText("Price");
        Screen.waitUntil("dearest first", 15_000, () -> order(results.get()).indexOf(SERUM) == 0);
        assertTrue(query().contains("price_asc=false"));
        Screen.tapText("Sales");
        Screen.waitUntil("sales sort sent", 15_000, () -> query().contains("sell_asc=true"));
        // Choosing another sort drops the price one, so only one *_asc parameter is sent at a
        // time.
        assertFalse(query().contains("price_asc"));
        Screen.tapText("Best match");
        // Best match sends no sort parameter at all.
        Screen.waitUntil("sorts cleared", 15_000, () -> !query().contains("_asc"));

        // the filter window: a price range and a brand
        Screen.tapText("Filter");
        Screen.waitForText("资生堂 SHISEIDO");
        Screen.waitForText("日采直邮");
        List<View> ws = Screen.windows();
        // The filter window is the topmost window, last in the list, so the hint lookups stay
        // inside it.
        View window = ws.get(ws.size() - 1);
        editText(window, "Min price").setText("100");
        editText(window, "Max price").setText("200");
        // The brand is picked by its shown name, and the query must then carry its id, 1.
        Screen.tapText("资生堂 SHISEIDO");
        Screen.tapText("Confirm");
        Screen.waitUntil("the filtered list", 15_000, () -> order(results.get()).equals(Collections.singletonList(SUNSCREEN)));
        // The query is also the failure message, so a mismatch shows what was sent.
        assertTrue(query(), query().contains("brand_id=1") && query().contains("min_price=100") && query().contains("max_price=200"));

        // reset drops every filter; a delivery type alone keeps the serum sent direct from Japan
        Screen.tapText("Filter");
        Screen.waitForText("Reset");
        Screen.tapText("Reset");
        Screen.waitUntil("the filters dropped", 15_000, () -> order(results.get()).size() == 2);
        // The shared _price suffix covers both min_price and max_price.
        assertFalse(query(), query().contains("brand_id") || query().contains("_price"));
        Screen.tapText("Filter");
        Screen.waitForText("日采直邮");
        Screen.tapText("日采直邮");
        Screen.tapText("Confirm");
        Screen.waitUntil("the direct-mail product", 15_000, () -> order(results.get()).equals(Collections.singletonList(SERUM)));
        // Only the delivery type is sent, with the earlier brand gone, which leaves just the
        // serum.
        assertTrue(query(), query().contains("express_types=3") && !query().contains("brand_id"));
    }

    @Test
    public void noMatchShowsRecommendationsAndClearingHistoryEmptiesIt() {
        // The user is logged in, so the server keeps a search history under this phone number.
        Session.logIn("13800138000");
        ActivityController<? extends Activity> main = Screen.startApp();
        Screen.waitForText("Search");
        Screen.tapText("Search");
        ActivityController<? extends Activity> search = Screen.followNext(main.get());
        Screen.waitForText("Popular searches");
        assertFalse(Screen.isShown("Recent searches"));
        EditText input = editText(search.get().getWindow().getDecorView(), null);
        input.setText("zzz");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ActivityController<? extends Activity> results = Screen.followNext(search.get());
        // the result page covers the search page
        search.pause();
        Screen.waitForText("No results for \"zzz\"");
        // the recommended products below the hint
        Screen.waitForText(SUNSCREEN);

        // back on the search page: the keyword is in its history
        results.get().onBackPressed();
        Screen.waitClosed(results);
        search.resume();
        Screen.waitForText("Recent searches");
        // The server stores the keyword once, for this user.
        assertEquals(Collections.singletonList("zzz"), ShopServerRunner.server().searchHistory("13800138000"));

        TextView title = (TextView) Screen.find(search.get().getWindow().getDecorView(), "Recent searches");
        // The clear control is the second child of the row that holds the history title.
        Screen.tap(((ViewGroup) title.getParent()).getChildAt(1));
        Screen.waitForText("Clear the search history?");
        Screen.tapText("Delete");
        Screen.waitUntil("the history gone", 15_000, () -> !Screen.isShown("Recent searches"));
        Screen.waitForText("Popular searches");
        assertEquals(Collections.emptyList(), ShopServerRunner.server().searchHistory("13800138000"));
    }

    /** The input with this hint (any input for null). */
    private static EditText editText(View v, String hint) {
        // When a hint is given, the EditText's hint must read exactly that text; null accepts the
        // first EditText found.
        if (v instanceof EditText && (hint == null || hint.contentEquals(((EditText) v).getHint()))) {
            return (EditText) v;
        }
        // Searches depth first over children in order, so the first match in layout order wins,
        // and the result is null when nothing matches.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) v).getChildAt(i), hint);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String query() {
        return ShopServerRunner.server().lastQuery("/api/product/list");
    }

    /** The names of the Shiseido products on the result page, in the order they show. */
    private static List<String> order(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // Only shown views count, so invisible ones and those under hidden parents add no names.
        if (v instanceof TextView && v.isShown()) {
            String text = ((TextView) v).getText().toString();
            if (text.equals(SERUM) || text.equals(SUNSCREEN)) {
                out.add(text);
            }
        }
        // Children are visited in index order, which the test takes as display order.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
