/*
 * Exposes the app's white colour resource id as a constant of this package.
 */
package app.resourceids;

/**
 * Colours the page view models use, read from the app's resources.
 */
public final class ColorIds {

    public static final int white = com.belbenor.app.R.color.white;
}
