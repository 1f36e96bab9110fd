// Stand-in for media3's TrackGroup: c track type (1 audio, 2 video, 3 text), d formats.
package n0;

public final class u0_2 {
    public final int c;
    public final q_2[] d;

    public u0_2(int type, q_2... formats) {
        c = type;
        d = formats;
    }
}
