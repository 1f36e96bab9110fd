// Stand-in for the Kotlin runtime's null checks (Intrinsics).
package d5;

public final class i_2 {
    public static void e(String name, Object value) {
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }

    public static void d(String expression, Object value) {
        if (value == null) throw new NullPointerException(expression + " must not be null");
    }

    public static void b(Object value) {
        if (value == null) throw new NullPointerException();
    }
}
