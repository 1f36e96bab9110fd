// Stand-in for Guava's ImmutableMap: keeps order, values() is a g0_2.
package r3;

import java.util.LinkedHashMap;
import java.util.Map;

public final class b1_2 extends LinkedHashMap {
    public b1_2(Map entries) {
        super(entries);
    }

    @Override
    public g0_2 values() {
        return new g0_2(super.values());
    }
}
