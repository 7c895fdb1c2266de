package com.belbenor.app.jobs;

import android.app.Application;

import com.belbenor.app.viewmodel.item.common.ItemFiltrateProductVModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * J9 search products: the sort bar above the result grid decides the *_asc query of the product list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, sdk = 35)
public class J09SearchProductsTest {

    /** One sort at a time; tapping it again flips the direction; "composite" clears every sort. */
    @Test
    public void sortBarSendsOneDirectionAtATime() {
        ItemFiltrateProductVModel sortBar = new ItemFiltrateProductVModel();

        sortBar.actionWeight().onClick(null);
        sortBar.actionPrice().onClick(null);
        assertNull(sortBar.getWeightStateValue());
        assertEquals("true", sortBar.getPriceStateValue());

        sortBar.actionPrice().onClick(null);
        assertEquals("false", sortBar.getPriceStateValue());

        sortBar.actionComposite().onClick(null);
        assertNull(sortBar.getPriceStateValue());
        assertNull(sortBar.getSalesStateValue());
    }
}
