// Stand-in for media3's audio becoming-noisy (b turns it off), audio focus (c releases it) and wake
// lock (a stays awake or not) managers: nothing on this host needs them.
package u0;

public final class PlayerManagers {
    public boolean enabled;

    /**
     * Only stores the flag; takes no wake lock.
     */
    public void a(boolean stayAwake) {
        enabled = stayAwake;
    }

    public void b() {
        enabled = false;
    }

    public void c(boolean playWhenReady) {
        enabled = playWhenReady;
    }
}
