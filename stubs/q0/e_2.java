// Stand-in for media3's ConditionVariable: c opens it, b waits up to a timeout on its clock for it.
package q0;

import java.time.Clock;

public final class e_2 {
    private final Clock clock;
    private boolean open;

    public e_2(Clock clock) {
        this.clock = clock;
    }

    public synchronized void c() {
        open = true;
        notifyAll();
    }

    public synchronized boolean b(long timeoutMs) {
        long end = clock.millis() + timeoutMs;
        try {
            for (long left = timeoutMs; !open && left > 0; left = end - clock.millis()) wait(left);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return open;
    }
}
