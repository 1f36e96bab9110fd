// Stand-in for a shrunk media3 lambda class used as a Supplier: get gives j.
package e1;

import java.util.function.Supplier;

public final class p_2 implements Supplier<Object> {
    public final int i;
    public final Object j;

    public p_2(int mode, Object value) {
        i = mode;
        j = value;
    }

    @Override
    public Object get() {
        return j;
    }
}
