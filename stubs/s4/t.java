// Stand-in for the Kotlin runtime's mapOf: maps that keep the order of their pairs.
package s4;

import java.util.LinkedHashMap;
import java.util.Map;

import r4.c_2;

public final class t {
    public static Map v(c_2... pairs) {
        Map map = new LinkedHashMap();
        for (c_2 pair : pairs) map.put(pair.j, pair.k);
        return map;
    }

    public static Map u(c_2 pair) {
        return v(pair);
    }
}
