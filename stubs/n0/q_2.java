// Stand-in for media3's Format: b label, d language, j bitrate, k codecs, n sample MIME type,
// u width, v height, y frame rate (-1 where unknown).
package n0;

public final class q_2 {
    public final String b;
    public final String d;
    public final int j;
    public final String k;
    public final String n;
    public final int u;
    public final int v;
    public final float y;

    public q_2(String label, String language, int bitrate, String codecs, String mimeType, int width, int height,
               float frameRate) {
        b = label;
        d = language;
        j = bitrate;
        k = codecs;
        n = mimeType;
        u = width;
        v = height;
        y = frameRate;
    }
}
