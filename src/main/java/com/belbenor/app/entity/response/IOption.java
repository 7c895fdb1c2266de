/*
 * Gives an option a name string that is never null.
 */
package com.belbenor.app.entity.response;

import org.jetbrains.annotations.NotNull;

public interface IOption {

    @NotNull
    String getOptionName();
}
