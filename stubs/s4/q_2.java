// Stand-in for the Kotlin runtime's EmptyMap.
package s4;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

public final class q_2 extends AbstractMap {
    public static final q_2 j = new q_2();

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }
}
