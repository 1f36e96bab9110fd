package app.playback;

import c5.l_2;

import java.util.Map;

public final class PlaybackStartCallback implements l_2 {
    public final VideoPlayerSession owner;
    public final String path;
    public final boolean live;
    public final boolean startAtZero;
    public final Map headers;

    public PlaybackStartCallback(VideoPlayerSession session, String str, boolean z, boolean z2, Map map) {
        this.owner = session;
        this.path = str;
        this.live = z;
        this.startAtZero = z2;
        this.headers = map;
    }

    /**
     * The argument is the start position as a Long. startAtZero forces position 0. The session's
     * seq is read when this runs, not when the callback was created.
     */
    @Override
    public final Object b(Object obj) {
        long startMs = ((Long) obj).longValue();
        VideoPlayerSession session = this.owner;
        int sessionSeq = session.seq;
        boolean startAtZero = this.startAtZero;
        long position = startAtZero ? 0L : startMs;
        session.open(this.path, this.live, sessionSeq, true, startAtZero, position, this.headers);
        return r4.h_2.a;
    }
}
