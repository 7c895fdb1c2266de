/*
 * Checks Me, "Favourites" across its products, specials and posts tabs against the test server.
 * The first test favourites one item of each kind through the modules before the app starts, so
 * each tab loads them. It then removes the product through "Manage" and confirms on the server
 * that it is gone. The second test logs in as an account with no favourites and checks that every
 * empty tab shows its notice alongside a recommendation. The rowOf helper climbs from a found text
 * to its list row for tapping the selection control.
 */
package com.belbenor.app.jobs;

import android.app.Activity;
import android.view.View;

import com.belbenor.app.R;
import com.belbenor.app.entity.request.LikeParam;
import com.belbenor.app.entity.request.ProductParam;
import com.belbenor.app.entity.request.ProductsParam;
import com.belbenor.app.helper.page.PageHelper;
import com.belbenor.app.module.impl.InformationModuleImpl;
import com.belbenor.app.module.impl.ProductModuleImpl;
import com.belbenor.app.module.impl.SpecialModuleImpl;
import com.belbenor.app.testing.Screen;
import com.belbenor.app.testing.Session;
import com.belbenor.app.testing.ShopServerRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

import static org.junit.Assert.assertTrue;

/**
 * J23: Me, "Favourites": the product, the special and the post the user favourited are listed in
 * their tabs; "Manage", select the product and delete it: the server forgets it and the empty tab
 * recommends products. With nothing favourited, the specials and posts tabs recommend specials and
 * posts.
 */
@RunWith(ShopServerRunner.class)
public class J23MyFavouritesTest {

    @Test
    public void favouritesAreListedAndRemoved() {
        Session.logIn("13800138000");
        // favourited as the product page (J11), the special zone (J13) and the feed (J21) do it
        Session.await("the server's answer", ProductModuleImpl.Companion.getInstance().collectProduct2(
                new ProductsParam(Collections.singletonList(new ProductParam("P1002", "")))));
        Session.await("the server's answer", SpecialModuleImpl.Companion.getInstance().addFavorite(new LikeParam(1)));
        Session.await("the server's answer", InformationModuleImpl.Companion.getInstance().addCollection(new LikeParam(1)));

        ActivityController<? extends Activity> main = Screen.startApp();
        Screen.tapText("Me");
        Screen.waitForText("Favourites");
        Screen.tapText("Favourites");
        Screen.followNext(main.get());
        Screen.waitForText("DHC 橄榄卸妆油 Cleansing Oil");
        Screen.tapText("Specials");
        Screen.waitForText("春季护肤专场");
        Screen.tapText("Trend posts");
        Screen.waitForText("红腰子精华用了一个月，皮肤稳定多了。");

        Screen.tapText("Products");
        // the pager has come back to the products page
        Forms.gone("春季护肤专场");
        Screen.tapText("Manage");
        // Tapping Delete with nothing selected must only prompt for a selection.
        Forms.tap("Delete");
        Screen.waitForText("Please select items to delete");
        // R.id.slot_1 in the product's row is tapped to select it for deletion.
        Screen.tap(rowOf("DHC 橄榄卸妆油 Cleansing Oil").findViewById(R.id.slot_1));
        Forms.tap("Delete");
        Screen.waitForText("Remove the selected favourites?");
        Screen.tapText("Confirm");
        Screen.waitForText("Deleted");

        PageHelper pages = new PageHelper();
        assertTrue("the server still keeps the product",
                Session.await("the server's answer", ProductModuleImpl.Companion.getInstance().getCollectProducts(() -> pages)).isEmpty());
        Screen.waitForText("No favourite products");
        // The emptied products tab must show a recommended product below its notice.
        Screen.waitForText("资生堂 安耐晒 金瓶防晒 Sunscreen");
    }

    @Test
    public void emptyTabsRecommend() {
        // Sakura has favourited nothing
        Session.logIn("13900139000");
        ActivityController<? extends Activity> main = Screen.startApp();
        Screen.tapText("Me");
        Screen.waitForText("Favourites");
        Screen.tapText("Favourites");
        Screen.followNext(main.get());
        Screen.waitForText("No favourite products");
        Screen.tapText("Specials");
        Screen.waitForText("No favourite specials");
        Screen.waitForText("宝宝用品节");
        Screen.tapText("Trend posts");
        Screen.waitForText("No favourite posts");
        Screen.waitForText("卡乐比麦片加酸奶，早餐五分钟搞定。");
    }

    /** The list row (the view under the list) that shows this text. */
    private static View rowOf(String text) {
        View v = null;
        // Each window is searched in turn and the last window's result is kept, so a match in a
        // later window, such as a dialog, wins.
        for (View w : Screen.windows()) {
            v = Screen.find(w, text);
        }
        // Climbs until the parent is a RecyclerView, giving the whole row that holds the text.
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

}
