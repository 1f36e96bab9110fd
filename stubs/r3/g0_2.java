// Stand-in for Guava's ImmutableList (as shrunk in media3): a list that is not changed after it is made.
package r3;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class g0_2 extends AbstractList {
    private final List items;

    public g0_2(Collection items) {
        this.items = new ArrayList(items);
    }

    public static g0_2 n(Object item) {
        return new g0_2(Collections.singletonList(item));
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public e0_2 listIterator(int index) {
        return new e0_2(items.listIterator(index));
    }
}
