// Stand-in for the holder class that Flutter's event channel (k messenger, l name, m codec), its
// stream request handler (k stream handler, l active sink, m channel) and media3's listener lists
// (k the list) share.
package w2;

import java.util.concurrent.atomic.AtomicReference;

import k4.MethodCall;
import k4.Result;
import k4.StreamHandler;
import k4.g_2;

public final class i_2 implements k4.MethodCallHandler {
    public Object k;
    public Object l;
    public Object m = k4.p_2.INSTANCE;

    public i_2(Object k, Object l) {
        this.k = k;
        this.l = l;
    }

    public void J(StreamHandler handler) {
        i_2 requestHandler = new i_2(handler, new AtomicReference<g_2>());
        requestHandler.m = this;
        ((a3.b0_2) k).handlers.put((String) l, requestHandler);
    }

    /** "listen" ends any active sink and opens a new one; "cancel" ends the active sink. */
    @Override
    public void onMethodCall(MethodCall call, Result result) {
        AtomicReference<g_2> active = (AtomicReference<g_2>) l;
        g_2 previous = active.getAndSet(null);
        if (previous != null) {
            previous.a.set(true);
            ((StreamHandler) k).onCancel(call.arguments);
        }
        if ("listen".equals(call.method)) {
            g_2 sink = new g_2(this);
            active.set(sink);
            ((StreamHandler) k).onListen(call.arguments, sink);
        }
        // Replies success even when cancel finds no active sink, where Flutter replies with an
        // error.
        result.success(null);
    }
}
