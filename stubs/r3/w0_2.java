// Stand-in for Guava's empty list class (not public in Guava), as the empty list of subtitle configurations.
package r3;

import java.util.AbstractList;

public final class w0_2 extends AbstractList {
    public static final w0_2 n = new w0_2();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException(index);
    }

    @Override
    public int size() {
        return 0;
    }
}
