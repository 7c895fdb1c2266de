package com.belbenor.app.helper.edit

/**
 * Implemented by screens that expose an EditModeHelper for toggling edit mode.
 */
interface EditManageHelperProvider {
    val editManageHelper: EditModeHelper
}
