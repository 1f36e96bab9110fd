/*
 * Runnable that PlayerEventListener posts with a delay; when run it calls the listener's
 * checkNoAudio, and mode 0 and every other mode take that same path.
 */
package app.playback;

public final class DeferredRunnable implements Runnable {
    public final int mode;
    public final PlayerEventListener target;

    public DeferredRunnable(PlayerEventListener listener, int mode) {
        this.mode = mode;
        this.target = listener;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.target.checkNoAudio();
                return;
            default:
                this.target.checkNoAudio();
                return;
        }
    }
}
