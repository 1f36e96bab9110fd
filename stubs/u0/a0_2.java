// Stand-in for media3's device id change listener type.
package u0;

import java.util.function.IntConsumer;

public interface a0_2 extends IntConsumer {
}
