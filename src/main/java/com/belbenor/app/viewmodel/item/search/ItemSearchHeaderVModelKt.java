/*
 * Holds the keyword search hint, read once from string resources when the class is first
 * initialised.
 */
package com.belbenor.app.viewmodel.item.search;

import com.belbenor.app.R;

import core.util.resource.ResHelper;

public final class ItemSearchHeaderVModelKt {
    static final String hint;

    static {
        String string = ResHelper.getString(R.string.str_please_enter_keyword);
        hint = string;
    }
}
