package app.ui.navigator;

/**
 * Navigation of a fragment view ({@link app.ui.base.NavigatorFragmentView}).
 */
public interface Navigator {
}
