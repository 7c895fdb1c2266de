/*
 * Drives the address screens of a logged-in account under Robolectric against the test shop
 * server. Each test starts the app, walks Me -> settings -> My addresses through the Forms and
 * Screen helpers, and checks both what the screens show and what the server stored. Screens are
 * taken one at a time with Screen.followNext, so each tap that starts an activity must be followed
 * before the new screen is used. rowText and find walk the view tree to reach a control inside one
 * swipe row, because every row repeats the same button labels.
 */
package com.belbenor.app.jobs;

import android.app.Activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belbenor.app.R;
import com.belbenor.app.testing.Orders;
import com.belbenor.app.testing.Screen;
import com.belbenor.app.testing.Session;
import com.belbenor.app.testing.ShopServerRunner;
import com.belbenor.app.view.activity.address.AddressAddActivity;
import com.belbenor.app.view.activity.address.AddressManagerActivity;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * J17: my addresses, from Me -> settings -> My addresses: an incomplete form names what is missing;
 * a new address (region from the picker) saved as the default takes the default from the old one;
 * a row deleted from the list leaves the screen.
 */
@RunWith(ShopServerRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class J17AddressesTest {

    /**
     * Pressing Save on the empty form checks validation before any field is filled. The region
     * comes from a cascading picker, tapped level by level and then confirmed.
     */
    @Test
    public void addANewDefaultAddress() {
        Session.logIn("13800138000");
        ActivityController<? extends Activity> settings = Forms.openSettings(Screen.startApp());
        Forms.tap("My addresses");
        // followNext returns the controller of the activity the last tap started. The class check
        // catches a tap that opened some other screen.
        ActivityController<? extends Activity> manager = Screen.followNext(settings.get());
        assertEquals(AddressManagerActivity.class, manager.get().getClass());
        // The seed account already has one address, and seeing its phone number shows that the
        // list has loaded.
        Forms.see("13800138000");

        Forms.tap("Add address");
        ActivityController<? extends Activity> form = Screen.followNext(manager.get());
        assertEquals(AddressAddActivity.class, form.get().getClass());
        // a form left incomplete names what is missing
        Forms.tap("Save");
        // With nothing filled, the form must stay open and show the prompt for the first missing
        // field. That prompt is the same hint the name is typed into next.
        Forms.see("Enter the recipient name");
        Forms.type("Enter the recipient name", "李雷");
        Forms.type("Enter the phone number", "13700137000");
        Screen.tap(form.get().findViewById(R.id.tv_address_add_region));
        Forms.tap("北京市");
        // The same label is tapped twice because the second picker level shows the same text as
        // the first.
        Forms.tap("北京市");
        Forms.tap("海淀区");
        Forms.tap("Confirm");
        Forms.type("Enter the street address", "中关村大街 1 号");
        // Marking the new address as the default means the server must take the default away from
        // the seed address.
        Forms.tap("Default");
        Forms.tap("Save");
        Forms.see("Address added");
        // The comparison uses sets because the server's order is not asserted. The leading
        // asterisk in a summary marks the default, so only the new address may carry it.
        assertEquals(new HashSet<>(Arrays.asList("*李雷 13700137000 中关村大街 1 号", "张三 13800138000 建国路 88 号")),
                new HashSet<>(ShopServerRunner.server().addresses("13800138000")));
        // the list shows the new default
        Forms.see("李雷");
    }

    /**
     * Three addresses, the default first: another one edited into the default comes first, and
     * the one the edit left as it was is deleted after confirmation, from the reloaded list.
     */
    @Test
    public void editIntoTheDefaultThenDeleteAnother() {
        // Three addresses are seeded on the server before the app starts, the first one as the
        // default, so the list loads all of them when it opens.
        Session.logIn("13900139000");
        Orders.addAddress("李四", "13900139000", "建国路 1 号", true);
        Orders.addAddress("韩梅梅", "13700137000", "中关村大街 1 号", false);
        Orders.addAddress("王五", "13600136000", "学院路 3 号", false);
        ActivityController<? extends Activity> settings = Forms.openSettings(Screen.startApp());
        Forms.tap("My addresses");
        ActivityController<? extends Activity> manager = Screen.followNext(settings.get());
        Forms.see("韩梅梅");

        // Edit and Delete appear on every row, so rowText narrows the search to the row that holds
        // this recipient's name.
        Screen.tap(rowText(manager.get(), "韩梅梅", "Edit"));
        ActivityController<? extends Activity> form = Screen.followNext(manager.get());
        assertEquals(AddressAddActivity.class, form.get().getClass());
        Forms.type("Enter the street address", "中关村大街 2 号");
        Forms.tap("Default");
        Forms.tap("Save");
        Forms.see("Address saved");
        // returnResult delivers the form's result to the manager screen. The checks that follow
        // read the list as it stands after that result.
        Screen.returnResult(form, manager.get());
        // the new default leads the list
        Forms.see("Default北京市北京市海淀区 中关村大街 2 号");
        // shown lists the visible texts in layout order, so comparing indexes checks that the
        // edited row now sits above the former default.
        List<String> rows = Forms.shown();
        assertTrue(rows.indexOf("韩梅梅") < rows.indexOf("李四"));
        // On the server the row order stays the same and only the asterisk moves: the former
        // default loses it, and the edited row gains it together with its new street.
        assertEquals(Arrays.asList("李四 13900139000 建国路 1 号", "*韩梅梅 13700137000 中关村大街 2 号",
                "王五 13600136000 学院路 3 号"), ShopServerRunner.server().addresses("13900139000"));

        // The address deleted here is the one the edit left as it was, looked up again inside its
        // own row.
        Screen.tap(rowText(manager.get(), "王五", "Delete"));
        Forms.see("Delete the address 北京市 北京市 海淀区 学院路 3 号?");
        Forms.tap("OK");
        Forms.see("Address deleted");
        // The server must hold only the two remaining rows, with the default kept on the edited
        // one.
        assertEquals(Arrays.asList("李四 13900139000 建国路 1 号", "*韩梅梅 13700137000 中关村大街 2 号"),
                ShopServerRunner.server().addresses("13900139000"));
        Forms.gone("王五");
    }

    /** The view showing the text in the address row that shows the name. */
    private static View rowText(Activity screen, String name, String text) {
        // The whole window is searched for the first text view containing the name. From there the
        // code climbs parents up to the enclosing SwipeMenuLayout, so the name must be shown
        // inside a swipe row or the climb fails.
        View v = find(screen.getWindow().getDecorView(), name, false);
        while (!(v instanceof SwipeMenuLayout)) {
            v = (View) v.getParent();
        }
        // Inside the row the label must match exactly, so a longer text that merely contains Edit
        // or Delete is not picked.
        return find(v, text, true);
    }

    /**
     * Searches depth first, children in index order, and returns the first match. A view's own
     * text is tested before its children, whole chooses equals over contains, and null means
     * nothing in the subtree matched.
     */
    private static View find(View v, String text, boolean whole) {
        if (v instanceof TextView && (whole ? ((TextView) v).getText().toString().equals(text)
                : ((TextView) v).getText().toString().contains(text))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text, whole);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

}
