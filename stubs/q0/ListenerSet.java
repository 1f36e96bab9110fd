// Stand-in for media3's ListenerSet: a adds, e sends an event to each listener, d releases.
package q0;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public final class ListenerSet {
    public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();

    public void a(Object listener) {
        listeners.add(listener);
    }

    public void e(int eventFlag, Consumer<Object> event) {
        // eventFlag is ignored; media3 collects flags to report each listener's batched events
        // afterwards.
        listeners.forEach(event);
    }

    public void d() {
        listeners.clear();
    }
}
