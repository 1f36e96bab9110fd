// Stand-in for the Kotlin runtime's EmptySet.
package s4;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

public final class r_2 extends AbstractSet {
    public static final r_2 j = new r_2();

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
