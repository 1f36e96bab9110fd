// Stand-in for media3's ExoPlayerImplInternal: the playback thread (s its looper, q its handler).
// Message 0 loads a media source there and hands the result to the player's application thread;
// message 7 ends the thread and opens the release condition.
package u0;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.time.Clock;

public final class i0 implements Handler.Callback {
    public final Looper s;
    public final q0.HandlerWrapper q;
    public final Clock y = Clock.systemUTC();
    public final long D = 1000;
    public boolean S;
    private final c0_2 player;

    public i0(c0_2 player) {
        this.player = player;
        HandlerThread thread = new HandlerThread("ExoPlayer:Playback");
        thread.start();
        s = thread.getLooper();
        q = new q0.HandlerWrapper(s, this);
    }

    @Override
    public boolean handleMessage(Message message) {
        // Other messages are ignored but still reported as handled.
        if (message.what == 0) {
            e1.a_2 source = (e1.a_2) message.obj;
            n0.i0 error = null;
            try {
                source.load();
            } catch (n0.i0 e) {
                error = e;
            }
            n0.i0 loadError = error;
            player.k.c(() -> player.loaded(loadError));
        } else if (message.what == 7) {
            s.quitSafely();
            ((q0.e_2) message.obj).c();
        }
        return true;
    }
}
