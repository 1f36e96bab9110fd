// Stand-in for Flutter's event sink: a ends it, b is the stream request handler that made it.
package k4;

import java.util.concurrent.atomic.AtomicBoolean;

public final class g_2 {
    public final AtomicBoolean a = new AtomicBoolean();
    public final w2.i_2 b;

    public g_2(w2.i_2 requestHandler) {
        this.b = requestHandler;
    }
}
