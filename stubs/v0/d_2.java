// Stand-in for media3's DefaultAnalyticsCollector: o its listeners, q its handler.
package v0;

import android.os.Looper;

public final class d_2 {
    public final q0.ListenerSet o = new q0.ListenerSet();
    public final q0.HandlerWrapper q;

    public d_2(Looper looper) {
        q = new q0.HandlerWrapper(looper, null);
    }
}
