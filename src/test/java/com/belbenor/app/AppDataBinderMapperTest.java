/*
 * For each field of R.layout the mapper is asked for the key layout/<name>_0, and a zero id means
 * the mapper does not handle that layout, so it is skipped. Faults are gathered into a list
 * instead of failing at the first, so one run reports every broken layout, and the number of
 * handled layouts is pinned as well.
 */
package com.belbenor.app;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.belbenor.app.testing.ShopServerRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Walks every layout the app's mapper knows: each inflates through DataBindingUtil, binds to the
 * class the mapper gives it, and holds every view and included binding that class reads.
 */
@RunWith(ShopServerRunner.class)
public class AppDataBinderMapperTest {

    @Test
    public void everyMappedLayoutInflatesAndBindsAllItsViews() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The app theme lets views that resolve theme attributes inflate as they do in the app.
        host.setTheme(R.style.AppTheme);
        AppDataBinderMapper mapper = new AppDataBinderMapper();
        List<String> faults = new ArrayList<>();
        int walked = 0;
        for (Field f : R.layout.class.getFields()) {
            int id = mapper.getLayoutId("layout/" + f.getName() + "_0");
            if (id == 0) {
                continue;
            }
            walked++;
            // The mapper's id must equal the R.layout value itself; the field name is the failure
            // message.
            assertEquals(f.getName(), f.getInt(null), id);
            try {
                // A null parent with attachToParent false inflates the root detached.
                ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(host), id, null, false);
                if (binding == null) {
                    faults.add(f.getName() + ": no binding");
                    continue;
                }
                // Walks from the concrete binding class up to, but not including, ViewDataBinding,
                // so fields declared in intermediate classes are checked as well.
                for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                    for (Field v : c.getDeclaredFields()) {
                        // Only final instance fields holding a View or a nested binding are
                        // checked; a null in one means that view or include was not found in the
                        // inflated layout.
                        if (!Modifier.isStatic(v.getModifiers()) && Modifier.isFinal(v.getModifiers())
                                && (View.class.isAssignableFrom(v.getType())
                                || ViewDataBinding.class.isAssignableFrom(v.getType()))) {
                            v.setAccessible(true);
                            if (v.get(binding) == null) {
                                faults.add(f.getName() + ": " + c.getSimpleName() + "." + v.getName() + " is missing");
                            }
                        }
                    }
                }
            } catch (RuntimeException e) {
                // A throw while inflating or binding is recorded against the layout and the loop
                // moves on.
                faults.add(f.getName() + ": " + e);
            }
        }
        // Pins the number of handled layouts, so adding or removing one changes this count.
        assertEquals(206, walked);
        // The failure message lists every fault, one per line.
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }
}
