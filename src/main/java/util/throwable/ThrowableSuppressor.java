/*
 * Marks one throwable as suppressed by another by calling Throwable.addSuppressed through
 * reflection. SuppressionMethods looks the methods up once, on first use, and keeps null when none
 * matches, in which case addSuppressed does nothing. Anything thrown inside is rethrown unchanged.
 */
package util.throwable;

import collections.ArrayUtils;

import java.lang.reflect.Method;

import random.DefaultRandomSource;
import random.RandomSource;
import runtime.Checks;

public class ThrowableSuppressor {

    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            Checks.requireParameter(cause, "cause");
            Checks.requireParameter(exception, "exception");
            Method method = SuppressionMethods.addSuppressedMethod;
            if (method != null) {
                // Reflection wraps anything that addSuppressed itself throws in an
                // InvocationTargetException, and that wrapper is what gets rethrown.
                method.invoke(cause, new Object[]{exception});
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public RandomSource createBridge() {
        return new DefaultRandomSource();
    }

    // Looks up Throwable.addSuppressed(Throwable) and Throwable.getSuppressed() by reflection.
    private static final class SuppressionMethods {
        public static final Method addSuppressedMethod;
        public static final Method getSuppressedMethod;
        public static final SuppressionMethods INSTANCE = new SuppressionMethods();

        static {
            Method[] throwableMethods = Throwable.class.getMethods();
            Checks.requireValue(throwableMethods, "throwableMethods");
            int length = throwableMethods.length;
            int i = 0;
            Method method;
            Method method2;
            // The loop stops at the first public addSuppressed whose parameter types, passed
            // through ArrayUtils.singleOrNull, equal Throwable.class; running past the end leaves
            // method2 null.
            while (true) {
                // Reset on each pass so that method stays null if the getSuppressed search finds
                // nothing.
                method = null;
                if (i >= length) {
                    method2 = null;
                    break;
                }
                method2 = throwableMethods[i];
                if (Checks.areEqual(method2.getName(), "addSuppressed")) {
                    Class<?>[] parameterTypes = method2.getParameterTypes();
                    Checks.requireValue(parameterTypes, "it.parameterTypes");
                    if (Checks.areEqual(ArrayUtils.singleOrNull(parameterTypes), Throwable.class)) {
                        break;
                    }
                }
                i++;
            }
            addSuppressedMethod = method2;
            for (Method method3 : throwableMethods) {
                if (Checks.areEqual(method3.getName(), "getSuppressed")) {
                    method = method3;
                    break;
                }
            }
            getSuppressedMethod = method;
        }

        private SuppressionMethods() {
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // Erasure removes the cast check, so checked throwables escape without a throws clause;
        // the return type lets callers write throw rethrow(x).
        throw (T) th;
    }
}
