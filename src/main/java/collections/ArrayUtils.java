package collections;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    /**
     * The only element, or null when the array does not hold exactly one.
     */
    public static <T> T singleOrNull(T[] array) {
        // Empty and longer arrays both give null; a null array throws.
        return array.length == 1 ? array[0] : null;
    }
}
