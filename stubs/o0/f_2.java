// Stand-in for media3's Assertions.checkState.
package o0;

public final class f_2 {
    public static void w(boolean state) {
        if (!state) throw new IllegalStateException();
    }
}
