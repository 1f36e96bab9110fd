package app.playback;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaybackStartCallback implements Function1 {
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
    public final Object invoke(Object obj) {
        long startMs = ((Long) obj).longValue();
        VideoPlayerSession session = this.owner;
        int sessionSeq = session.seq;
        boolean startAtZero = this.startAtZero;
        long position = startAtZero ? 0L : startMs;
        session.open(this.path, this.live, sessionSeq, true, startAtZero, position, this.headers);
        return Unit.INSTANCE;
    }
}
