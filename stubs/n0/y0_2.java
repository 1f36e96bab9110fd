// Stand-in for media3's TrackSelectionParameters: v overrides by track group, w disabled track types.
package n0;

import java.util.Set;

public class y0_2 {
    public final r3.b1_2 v;
    public final Set<Integer> w;

    public y0_2(r3.b1_2 overrides, Set<Integer> disabledTypes) {
        v = overrides;
        w = disabledTypes;
    }
}
