/*
 * Popup window that, when isHeightMatchParent is true, resizes itself before showing so it fills
 * the space from the anchor's bottom edge to the bottom of the screen. The resize applies on
 * Android 7.0 (API 24) and later, in the four-argument showAsDropDown and in showAtLocation.
 * Earlier versions show the popup unchanged.
 */
package app.ui.popup;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

public class MatchParentPopupWindow extends PopupWindow {

    public MatchParentPopupWindow() {
    }

    public MatchParentPopupWindow(View contentView) {
        super(contentView);
    }

    public MatchParentPopupWindow(int width, int height) {
        super(width, height);
    }

    public MatchParentPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public MatchParentPopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    public MatchParentPopupWindow(Context context) {
        super(context);
    }

    public MatchParentPopupWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MatchParentPopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MatchParentPopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    private void fixedLocalError(View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // Height is the screen height minus the anchor's visible bottom in screen coordinates.
            // For example, a 1920 px screen with the anchor ending at 300 gives 1620.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            // A zero or negative result, as when the anchor reaches the screen's bottom, keeps
            // whatever height was already set.
            if (h > 0) {
                setHeight(h);
            }
        }
    }

    /**
     * 是否高度MatchParent(兼容系统7.0及以上版本)
     *
     * @return {@code true} 表示兼容，默认高度MatchParent
     */
    public boolean isHeightMatchParent() {
        return true;
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        if (isHeightMatchParent()) {
            fixedLocalError(anchor);
        }
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        if (isHeightMatchParent()) {
            // Here the parent view, not an anchor, supplies the bottom edge used for the height.
            fixedLocalError(parent);
        }
        super.showAtLocation(parent, gravity, x, y);
    }
}
