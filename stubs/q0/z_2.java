// Stand-in for media3's StreamVolumeManager: f its handler, a where its receiver b is registered.
package q0;

import android.os.Looper;

public final class z_2 {
    public final HandlerWrapper f;
    public final HandlerWrapper a;
    public final Object b = new Object();

    public z_2(Looper looper) {
        f = new HandlerWrapper(looper, null);
        a = f;
    }
}
