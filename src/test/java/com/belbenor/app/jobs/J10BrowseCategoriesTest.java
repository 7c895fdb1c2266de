/*
 * Walks the category tab against the test shop server. It waits for every top-category tab, then
 * opens a sub-category's product list and a brand's page. Each is checked on screen and in the
 * last product-list query the server got. shows searches one activity's whole view tree.
 * brandAfter finds the brand logo by its position next to the brands' header in the RecyclerView.
 */
package com.belbenor.app.jobs;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belbenor.app.testing.Screen;
import com.belbenor.app.testing.ShopServerRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * J10 browse categories and brands: the Classify tab has one tab per top category; a category's
 * page lists its sub-categories and brands; a sub-category opens its products, a brand its page.
 */
@RunWith(ShopServerRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class J10BrowseCategoriesTest {

    @Test
    public void categoryPagesOpenSubCategoryProductsAndBrandPage() {
        ActivityController<? extends Activity> main = Screen.startApp();
        Screen.tapText("Categories");
        // one tab per top category (cn and jp names), the first page open
        for (String tab : new String[] {"美妆", "コスメ", "母婴", "食品", "药妆", "ドラッグ"}) {
            Screen.waitForText(tab);
        }
        // The first category's page is expected to be open already, so its sub-category and brand
        // header show without a tap.
        Screen.waitForText("护肤");
        Screen.waitForText("Popular brands");

        Screen.tapText("母婴");
        Screen.waitForText("纸尿裤");
        Screen.tapText("奶粉");
        // A sub-category tap starts a new activity on top of main.
        ActivityController<? extends Activity> products = Screen.followNext(main.get());
        Screen.waitUntil("the milk powder listed", 15_000,
                () -> shows(products.get(), "明治 Meiji 婴儿奶粉 Milk Powder 800g"));
        // The other sub-category's product must be absent, which together with category_id=21
        // proves the filter.
        assertFalse(shows(products.get(), "花王 妙而舒 Merries 纸尿裤"));
        assertTrue(ShopServerRunner.server().lastQuery("/api/product/list").contains("category_id=21"));
        // The product list is destroyed before the test goes back to the main activity's tabs.
        products.pause().stop().destroy();

        // the first brand logo under 美妆 is 资生堂 SHISEIDO (brand 1)
        Screen.tapText("美妆");
        Screen.waitForText("卸妆");
        Screen.tap(brandAfter(Screen.find(main.get().getWindow().getDecorView(), "Popular brands")));
        ActivityController<? extends Activity> brand = Screen.followNext(main.get());
        Screen.waitUntil("the brand page", 15_000, () -> shows(brand.get(), "资生堂 SHISEIDO")
                && shows(brand.get(), "资生堂 安耐晒 金瓶防晒 Sunscreen") && shows(brand.get(), "资生堂 红腰子精华 Ultimune Serum"));
        // The brand page's count must agree with the two products it lists.
        assertTrue(shows(brand.get(), "On sale: 2 items"));
        assertTrue(ShopServerRunner.server().lastQuery("/api/product/list").contains("brand_id=1"));
    }

    private static boolean shows(Activity activity, String text) {
        return Screen.find(activity.getWindow().getDecorView(), text) != null;
    }

    /** The logo in the row right after the brands' header. */
    private static View brandAfter(View header) {
        View row = header;
        // Climbs from the header to its row, which is the RecyclerView's direct child.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        ViewGroup list = (ViewGroup) row.getParent();
        // The RecyclerView child after the header's row by index is taken as the next row on
        // screen.
        View logo = list.getChildAt(list.indexOfChild(row) + 1);
        // A row that is a group gives its first child, the first logo; otherwise the row itself is
        // tapped.
        return logo instanceof ViewGroup ? ((ViewGroup) logo).getChildAt(0) : logo;
    }
}
