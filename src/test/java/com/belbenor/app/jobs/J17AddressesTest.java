package com.belbenor.app.jobs;

import android.app.Activity;

import com.belbenor.app.R;
import com.belbenor.app.testing.Screen;
import com.belbenor.app.testing.Session;
import com.belbenor.app.testing.ShopServerRunner;
import com.belbenor.app.view.activity.address.AddressAddActivity;
import com.belbenor.app.view.activity.address.AddressManagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashSet;

import static org.junit.Assert.assertEquals;

/**
 * J17: my addresses, from Me -> settings -> My addresses: an incomplete form names what is missing;
 * a new address (region from the picker) saved as the default takes the default from the old one.
 */
@RunWith(ShopServerRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class J17AddressesTest {

    @Test
    public void addANewDefaultAddress() {
        Session.logIn("13800138000");
        ActivityController<? extends Activity> main = Screen.startApp();
        Forms.tap("Me");
        Screen.waitUntil("the settings icon", 5_000, () -> main.get().findViewById(R.id.iv_mine_setting) != null);
        Screen.tap(main.get().findViewById(R.id.iv_mine_setting));
        ActivityController<? extends Activity> settings = Screen.followNext(main.get());
        Forms.tap("My addresses");
        ActivityController<? extends Activity> manager = Screen.followNext(settings.get());
        assertEquals(AddressManagerActivity.class, manager.get().getClass());
        Forms.see("13800138000");

        Forms.tap("Add address");
        ActivityController<? extends Activity> form = Screen.followNext(manager.get());
        assertEquals(AddressAddActivity.class, form.get().getClass());
        // a form left incomplete names what is missing
        Forms.tap("Save");
        Forms.see("Enter the recipient name");
        Forms.type("Enter the recipient name", "李雷");
        Forms.type("Enter the phone number", "13700137000");
        Screen.tap(form.get().findViewById(R.id.tv_address_add_region));
        Forms.tap("北京市");
        Forms.tap("北京市");
        Forms.tap("海淀区");
        Forms.tap("Confirm");
        Forms.type("Enter the street address", "中关村大街 1 号");
        Forms.tap("Default");
        Forms.tap("Save");
        Forms.see("Address added");
        assertEquals(new HashSet<>(Arrays.asList("*李雷 13700137000 中关村大街 1 号", "张三 13800138000 建国路 88 号")),
                new HashSet<>(ShopServerRunner.server().addresses("13800138000")));
        // the list shows the new default
        Forms.see("李雷");
    }
}
