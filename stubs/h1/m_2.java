// Stand-in for media3's DefaultTrackSelector.Parameters.
package h1;

import java.util.Set;

public final class m_2 extends n0.y0_2 {
    public m_2(r3.b1_2 overrides, Set<Integer> disabledTypes) {
        super(overrides, disabledTypes);
    }
}
