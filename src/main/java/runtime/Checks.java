package runtime;

/**
 * Null and equality checks for code that must report which parameter or value was null.
 */
public final class Checks {
    private Checks() {
    }

    public static void requireParameter(Object value, String name) {
        if (value == null) {
            // Names the parameter, e.g. "surah" gives "...is null: surah".
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void requireValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static boolean areEqual(Object first, Object second) {
        // Two nulls count as equal; otherwise first.equals decides.
        return first == null ? second == null : first.equals(second);
    }
}
