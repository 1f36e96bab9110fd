// Stand-in for media3's HttpDataSource.RequestProperties: j the properties, k a snapshot of them.
package p3;

import java.util.HashMap;
import java.util.Map;

public final class a_2 {
    public final Object j = new HashMap();
    public Map k;

    public synchronized Map snapshot() {
        // Built once and never reset, so later changes to j are not seen; media3 drops the
        // snapshot whenever a property changes.
        if (k == null) k = new HashMap((HashMap) j);
        return k;
    }
}
