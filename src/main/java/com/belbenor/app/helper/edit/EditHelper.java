/*
 * Contract for toggling an edit mode, with the current state exposed through isEdit.
 */
package com.belbenor.app.helper.edit;

import io.galvafen.rx.RxProperty;

import org.jetbrains.annotations.NotNull;

public interface EditHelper {
    void enterEditMode();
    void exitEditMode();
    @NotNull RxProperty<Boolean> isEdit();
}
