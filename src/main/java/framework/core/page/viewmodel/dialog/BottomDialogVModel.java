/*
 * Dialog view model that keeps DialogVModel's layout and only sets the body's gravity to the
 * bottom.
 */
package framework.core.page.viewmodel.dialog;

import android.view.Gravity;

/**
 * <pre>
 *     desc   : dialog page whose body sits at the bottom of the window
 * </pre>
 */
public abstract class BottomDialogVModel extends DialogVModel {

    @Override
    public int getLayoutGravity() {
        return Gravity.BOTTOM;
    }
}
