/*
 * Exposes the view ids that the page layouts declare as public constants of this package, each
 * equal to the R.id field of the same name.
 */
package app.resourceids;

/**
 * Ids of the views the page bindings look up, read from the app's resources.
 */
public final class ViewIds {

    /**
     * Each field refers to its id by name. Removing or renaming an id in the layouts breaks
     * compilation here until the matching field changes too.
     */
    public static final int appbar = com.belbenor.app.R.id.appbar;
    public static final int cly_root = com.belbenor.app.R.id.cly_root;
    public static final int fl_bottom_float = com.belbenor.app.R.id.fl_bottom_float;
    public static final int fl_loading = com.belbenor.app.R.id.fl_loading;
    public static final int fly_content = com.belbenor.app.R.id.fly_content;
    public static final int gif = com.belbenor.app.R.id.gif;
    public static final int lly_appbar_content = com.belbenor.app.R.id.lly_appbar_content;
    public static final int lly_appbar_header = com.belbenor.app.R.id.lly_appbar_header;
    public static final int swipe_layout = com.belbenor.app.R.id.swipe_layout;
    public static final int toolbar = com.belbenor.app.R.id.toolbar;
    public static final int toolbar_layout = com.belbenor.app.R.id.toolbar_layout;
    public static final int view_stub = com.belbenor.app.R.id.view_stub;
}
