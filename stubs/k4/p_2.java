// Stand-in for Flutter's standard method codec: an envelope is the Java object itself.
package k4;

public final class p_2 {
    public static final p_2 INSTANCE = new p_2();

    public Object b(Object result) {
        return result;
    }
}
