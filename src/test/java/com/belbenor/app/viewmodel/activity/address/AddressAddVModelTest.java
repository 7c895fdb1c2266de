/*
 * Logs in and opens the address form with an empty AddressEntity as its "data" extra. After each
 * step it taps Save and compares the latest toast with the message for the first field still
 * missing. Text fields are found through their hint and filled directly, followed by one looper
 * step. The region goes through the picker, where each tap hits the last visible match in the
 * topmost window. At the end, the server must hold no address for the account.
 */
package com.belbenor.app.viewmodel.activity.address;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.belbenor.app.R;
import com.belbenor.app.entity.response.AddressEntity;
import com.belbenor.app.testing.Screen;
import com.belbenor.app.testing.Session;
import com.belbenor.app.testing.ShopServerRunner;
import com.belbenor.app.view.activity.address.AddressAddActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The address form's checks, in the order the form makes them: name, phone, region, then the
 * street; an incomplete form saves nothing.
 */
@RunWith(ShopServerRunner.class)
public class AddressAddVModelTest {

    @Test
    public void saveNamesTheFirstMissingField() {
        Session.logIn("13900139000");
        Activity form = Screen.launch(AddressAddActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddressAddActivity.class).putExtra("data", new AddressEntity())).get();
        assertSaveSays(form, "Enter the recipient name");
        type(form, "Enter the recipient name", "李四");
        assertSaveSays(form, "Enter the phone number");
        type(form, "Enter the phone number", "13900139000");
        assertSaveSays(form, "Select the region");
        // The region view opens the picker in a new window, which tapLast finds as the last of
        // Screen.windows.
        Screen.tap(form.findViewById(R.id.tv_address_add_region));
        // nothing picked yet: Confirm asks for the province
        ShadowToast.reset();
        tapLast("Confirm");
        assertEquals("请选择省份", ShadowToast.getTextOfLatestToast());
        // the picker's columns: province, city, district
        tapLast("北京市");
        tapLast("北京市");
        tapLast("海淀区");
        tapLast("Confirm");
        assertSaveSays(form, "Enter the street address");
        // An empty list proves that none of the rejected saves reached the server.
        assertEquals(Collections.emptyList(), ShopServerRunner.server().addresses("13900139000"));
    }

    private static void assertSaveSays(Activity form, String toast) {
        // Resetting first means a Save tap that shows no toast reads as null and fails the
        // comparison, instead of passing on a stale message.
        ShadowToast.reset();
        // With hint false the search matches the button's text and returns the first match, unlike
        // tapLast.
        Screen.tap(find(form.getWindow().getDecorView(), "Save", false));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** Taps the last view of the topmost window that shows the text (the picker's newest column), once it shows. */
    private static void tapLast(String text) {
        List<View> found = new ArrayList<>();
        // Retried because the picker window or a new column may appear only after a looper step.
        // found is cleared on each try so matches from earlier tries do not pile up.
        Screen.waitUntil("\"" + text + "\" in the picker", 5_000, () -> {
            List<View> windows = Screen.windows();
            found.clear();
            // Only the topmost window is searched, so the form's own text under the picker never
            // matches.
            collect(windows.get(windows.size() - 1), text, found);
            return !found.isEmpty();
        });
        Screen.tap(found.get(found.size() - 1));
    }

    private static void collect(View v, String text, List<View> out) {
        // A hidden view ends the search of its whole subtree, so a column that is no longer shown
        // cannot match.
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), text, out);
            }
        }
    }

    private static void type(Activity form, String hint, String text) {
        ((EditText) find(form.getWindow().getDecorView(), hint, true)).setText(text);
        // One looper step lets any work posted by the text change run before the next tap.
        Screen.step();
    }

    /** The view showing the text, or the field showing it as its hint. */
    private static View find(View v, String text, boolean hint) {
        // With hint true the field's hint is compared, and a null hint becomes "null". Returns the
        // first match, parent before children, or null. On null, type's setText throws a
        // NullPointerException.
        if (v instanceof TextView && text.equals(String.valueOf(hint ? ((TextView) v).getHint() : ((TextView) v).getText()))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text, hint);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
