// Stand-in for Guava's ImmutableMap as media3 uses it: keeps order, and values() is always an ImmutableList,
// which the track listener casts it to (the real map's values() is a set for one entry).
package r3;

import com.google.common.collect.ImmutableList;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Mutable, unlike ImmutableMap: put and remove work on it.
 */
public final class b1_2 extends LinkedHashMap {
    public b1_2(Map entries) {
        super(entries);
    }

    @Override
    public ImmutableList values() {
        return ImmutableList.copyOf(super.values());
    }
}
