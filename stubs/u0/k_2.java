// Stand-in for a shrunk media3 lambda class: mode 1 tells a listener that the release timed out.
package u0;

import java.util.function.Consumer;

public final class k_2 implements Consumer<Object> {
    public final int i;

    public k_2(int mode) {
        i = mode;
    }

    /**
     * i is ignored; every call reports the timeout.
     */
    @Override
    public void accept(Object listener) {
        ((n0.m0_2) listener).b(new n0.i0("Player release timed out.", null, 1003));
    }
}
