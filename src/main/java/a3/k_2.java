package a3;

import app.playback.VideoPlayerSession;

/**
 * The position poller: sends the session's state every second while the session holds a player.
 */
public final class k_2 implements Runnable {
    public final int mode;
    public final VideoPlayerSession session;

    public k_2(int mode, VideoPlayerSession session) {
        this.mode = mode;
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
