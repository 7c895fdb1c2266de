/*
 * Contract for objects that hand out their PageHelper, declared non-null.
 */
package com.belbenor.app.helper.page;

import org.jetbrains.annotations.NotNull;

public interface PageHelperProvider {
    @NotNull
    PageHelper getPageHelper();

}
