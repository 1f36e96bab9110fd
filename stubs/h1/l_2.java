// Stand-in for media3's DefaultTrackSelector.Parameters.Builder: i turns a track type off or on,
// b clears the overrides of a type, e sets the override of its group's type, a builds.
package h1;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import n0.v0_2;

public final class l_2 {
    private final Map overrides;
    private final Set<Integer> disabledTypes;

    public l_2(m_2 parameters) {
        overrides = new LinkedHashMap(parameters.v);
        disabledTypes = new HashSet<>(parameters.w);
    }

    /**
     * These return nothing, unlike media3's builder methods, which return the builder so calls can
     * be chained.
     */
    public void i(int trackType, boolean disabled) {
        if (disabled) {
            disabledTypes.add(trackType);
        } else {
            disabledTypes.remove(trackType);
        }
    }

    public void b(int trackType) {
        overrides.values().removeIf(override -> ((v0_2) override).a.c == trackType);
    }

    public void e(v0_2 override) {
        b(override.a.c);
        overrides.put(override.a, override);
    }

    public m_2 a() {
        return new m_2(new r3.b1_2(overrides), new HashSet<>(disabledTypes));
    }
}
