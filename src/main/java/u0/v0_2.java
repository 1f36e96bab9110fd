package u0;

import app.playback.PlaybackChannelHandler;
import app.playback.PlayerEventListener;
import app.playback.VideoPlayerSession;

/**
 * The retry that scheduleRetry posts: while the listener is still active and no first frame came,
 * the stream is opened again at the player's current position.
 */
public final class v0_2 implements Runnable {
    public final PlayerEventListener listener;
    public final VideoPlayerSession session;
    public final c0_2 player;
    public final PlaybackChannelHandler handler;
    public final int mode;

    public v0_2(PlayerEventListener listener, VideoPlayerSession session, c0_2 player, PlaybackChannelHandler handler, int mode) {
        this.listener = listener;
        this.session = session;
        this.player = player;
        this.handler = handler;
        this.mode = mode;
    }

    @Override
    public final void run() {
        if (listener.isActive() && session.firstFrameMs == null) {
            session.startCallback.invoke(player.v());
        }
    }
}
