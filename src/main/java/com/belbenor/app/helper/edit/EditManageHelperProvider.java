package com.belbenor.app.helper.edit;

import org.jetbrains.annotations.NotNull;

/**
 * Implemented by screens that expose an EditModeHelper for toggling edit mode.
 */
public interface EditManageHelperProvider {
    @NotNull EditModeHelper getEditManageHelper();
}
