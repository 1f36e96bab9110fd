// Stand-in for media3's DefaultMediaSourceFactory: an HLS MIME type gives an HLS source, else a
// progressive one.
package e1;

public final class r_2 {
    public final h2.e_2 dataSourceFactory;

    public r_2(h2.e_2 dataSourceFactory, m1.l_2 extractorsFactory) {
        this.dataSourceFactory = dataSourceFactory;
    }

    public a_2 d(n0.a0_2 mediaItem) {
        // Only the MIME type picks HLS here; media3 also infers HLS from a .m3u8 URI.
        return new a_2(mediaItem, dataSourceFactory, "application/x-mpegURL".equals(mediaItem.b.b));
    }
}
