// Stand-in for a bandwidth meter listener entry: a its handler, b the listener, c released.
package i1;

import android.os.Handler;

public final class c_2 {
    public final Handler a;
    public final Object b;
    public boolean c;

    public c_2(Handler handler, Object listener) {
        a = handler;
        b = listener;
    }
}
