/*
 * Builds the sort bar with no screen and records each refresh it asks for through its conditions
 * callback. After every tap it reads the string value each sort getter gives.
 */
package com.belbenor.app.viewmodel.item.common;

import com.belbenor.app.testing.ShopServerRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The sort bar of the product lists: the *_asc values it hands to the search query. One sort at a
 * time; a tap on the sort in force flips it, back and forth; a sort picked again after another
 * starts ascending.
 */
@RunWith(ShopServerRunner.class)
public class ItemFiltrateProductVModelTest {

    @Test
    public void eachTapSendsOneSortAndFlipsOnlyTheSortInForce() {
        ItemFiltrateProductVModel bar = new ItemFiltrateProductVModel();
        List<ItemFiltrateProductVModel> refreshes = new ArrayList<>();
        // Every refresh is stored, so the list's size counts them; the seven taps below, flips
        // included, must give exactly seven.
        bar.setConditionsCallback(refreshes::add);

        bar.actionWeight().onClick(null);
        // A sort's first tap gives "true", which is ascending.
        assertEquals("true", bar.getWeightStateValue());
        bar.actionWeight().onClick(null);
        assertEquals("false", bar.getWeightStateValue());
        bar.actionWeight().onClick(null);
        assertEquals("true", bar.getWeightStateValue());
        // The fourth tap leaves weight at "false", descending, the state that the later tap on
        // weight must not carry over.
        bar.actionWeight().onClick(null);

        bar.actionPrice().onClick(null);
        // A sort that is not in force gives null, not "false".
        assertNull(bar.getWeightStateValue());
        assertEquals("true", bar.getPriceStateValue());
        // back to weight, which had been descending: it starts ascending again
        bar.actionWeight().onClick(null);
        assertEquals("true", bar.getWeightStateValue());
        assertNull(bar.getPriceStateValue());
        assertNull(bar.getSalesStateValue());

        // Composite clears weight as well, and it still counts as one of the seven refreshes.
        bar.actionComposite().onClick(null);
        assertNull(bar.getWeightStateValue());
        assertEquals(7, refreshes.size());
    }
}
