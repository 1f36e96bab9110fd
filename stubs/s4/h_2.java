// Stand-in for the Kotlin runtime's joinToString (the mask says which arguments were left out).
package s4;

public final class h_2 {
    public static String q0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
                            c5.l_2 transform, int mask) {
        StringBuilder text = new StringBuilder(prefix == null ? "" : prefix);
        String between = "";
        for (Object item : items) {
            text.append(between).append(transform == null ? item : transform.b(item));
            between = separator.toString();
        }
        return text.append(postfix == null ? "" : postfix).toString();
    }
}
