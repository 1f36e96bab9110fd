package app.playback;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaybackStartCallback implements Function1 {
    public final VideoPlayerSession owner;
    public final String path;
    public final boolean hls;
    public final boolean live;
    public final Map headers;

    public PlaybackStartCallback(VideoPlayerSession session, String url, boolean hls, boolean live, Map headers) {
        this.owner = session;
        this.path = url;
        this.hls = hls;
        this.live = live;
        this.headers = headers;
    }

    /**
     * The argument is the start position as a Long. A live stream starts again at position 0. The
     * session's seq is read when this runs, not when the callback was created.
     */
    @Override
    public final Object invoke(Object obj) {
        long startMs = ((Long) obj).longValue();
        VideoPlayerSession session = this.owner;
        int sessionSeq = session.seq;
        boolean live = this.live;
        long position = live ? 0L : startMs;
        session.open(this.path, this.hls, sessionSeq, true, live, position, this.headers);
        return Unit.INSTANCE;
    }
}
