/*
 * Answers row and column edge questions for an item position in a grid of spanCount columns.
 * spanCount must be above zero, or the remainder-based checks throw ArithmeticException.
 */
package io.galvafen.utils.util;

/**
 * Row and column of an item in a grid filled row by row, positions counted from 0.
 */
public class GridUtils {

    public static boolean isFirstRow(int position, int spanCount) {
        return position < spanCount;
    }

    /**
     * @param itemCount number of items in the grid
     */
    public static boolean isLastRow(int position, int itemCount, int spanCount) {
        // Example: 10 items in 3 columns leave rest 1, so only position 9 is in the last row. 9
        // items leave rest 0, a full last row, so positions 6 to 8 are in it.
        int rest = itemCount % spanCount;
        int lastRowSize = rest == 0 ? spanCount : rest;
        return position >= itemCount - lastRowSize;
    }

    public static boolean isFirstColumn(int position, int spanCount) {
        return position % spanCount == 0;
    }

    public static boolean isLastColumn(int position, int spanCount) {
        // Position 2 in 3 columns gives 3 % 3 == 0, so the result is true.
        return (position + 1) % spanCount == 0;
    }
}
