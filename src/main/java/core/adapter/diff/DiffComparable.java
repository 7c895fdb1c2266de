package core.adapter.diff;

/**
 * An adapter item that can tell whether another item shows the same data, so a list refresh only
 * rebinds the rows that really changed.
 *
 * @param <T> the object compared, usually the entity the item shows
 */
public interface DiffComparable<T> {

    /**
     * @return the object two items are compared by
     */
    T getDiffCompareObject();

    /**
     * @param t the compare object of the other item
     * @return true if the other item shows the same data as this one
     */
    boolean isDataEquals(T t);
}
