/*
 * Popup base class that runs the ViewInitializer hooks immediately before each single-anchor
 * drop-down show, so subclasses build their content lazily. Only the public Context constructor is
 * reachable by subclasses. It chains to the four-argument PopupWindow constructor with null attrs
 * and zero styles.
 */
package app.ui.popup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.view.ViewInitializer;

public abstract class BasePopupWindow extends MatchParentPopupWindow implements ViewInitializer {
    protected Context context;

    private BasePopupWindow() {
        super();
    }

    private BasePopupWindow(int width, int height) {
        super(width, height);
    }

    public BasePopupWindow(Context context) {
        this(context, null);
        // Assigned only after the whole constructor chain returns, so code run from the superclass
        // constructors sees it as null.
        this.context = context;
    }

    private BasePopupWindow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private BasePopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    private BasePopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private BasePopupWindow(View contentView) {
        super(contentView);
    }

    private BasePopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    private BasePopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    public abstract Context getContext();

    @Override
    public void showAsDropDown(View anchor) {
        // The hooks run on every call, not just the first, and the other show overloads skip them.
        beforeInitView();
        initView();
        initListener();
        initData();
        super.showAsDropDown(anchor);
    }

}
