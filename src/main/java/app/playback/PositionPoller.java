/*
 * Each run sends the session's state and reposts itself 1000 ms later on mainHandler. The first
 * run that finds the player null still sends state, then stops.
 */
package app.playback;

/**
 * The position poller: sends the session's state every second while the session holds a player.
 */
public final class PositionPoller implements Runnable {
    public final VideoPlayerSession session;

    public PositionPoller(VideoPlayerSession session) {
        this.session = session;
    }

    @Override
    public final void run() {
        VideoPlayerSession.sendState(session);
        if (session.player != null) {
            session.mainHandler.postDelayed(this, 1000L);
        }
    }
}
