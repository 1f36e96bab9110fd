// Stand-in for media3's HlsMediaSource: its Factory only.
package androidx.media3.exoplayer.hls;

public final class HlsMediaSource {
    public static final class Factory {
        public final h2.e_2 dataSourceFactory;

        public Factory(h2.e_2 dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public e1.a_2 d(n0.a0_2 mediaItem) {
            return new e1.a_2(mediaItem, dataSourceFactory, true);
        }
    }
}
