/*
 * A one-shot check: only when listener.isActive() holds and the session has no firstFrameMs yet
 * does it hand player.v() to the session's startCallback. It uses the player captured at
 * construction, not whichever player the session holds when it runs.
 */
package app.playback;

import u0.c0_2;

/**
 * The retry that scheduleRetry posts: while the listener is still active and no first frame came,
 * the stream is opened again at the player's current position.
 */
public final class RetryTask implements Runnable {
    public final PlayerEventListener listener;
    public final VideoPlayerSession session;
    public final c0_2 player;
    public final PlaybackChannelHandler handler;

    public RetryTask(PlayerEventListener listener, VideoPlayerSession session, c0_2 player, PlaybackChannelHandler handler) {
        this.listener = listener;
        this.session = session;
        this.player = player;
        this.handler = handler;
    }

    @Override
    public final void run() {
        if (listener.isActive() && session.firstFrameMs == null) {
            session.startCallback.invoke(player.v());
        }
    }
}
