// Stand-in for Guava's empty ImmutableList of subtitle configurations.
package r3;

import java.util.Collections;

public final class w0_2 extends g0_2 {
    public static final w0_2 n = new w0_2();

    private w0_2() {
        super(Collections.emptyList());
    }
}
