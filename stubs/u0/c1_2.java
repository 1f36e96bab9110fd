// Stand-in for media3's PlaybackInfo: e state, b the loading period, o playback parameters, p
// sleeping for offload, q buffered position, r total buffered duration, s position (all in us).
package u0;

public final class c1_2 implements Cloneable {
    public int e = 1;
    public Object b;
    public n0.j0_2 o = new n0.j0_2(1f, 1f);
    public boolean p;
    public long q;
    public long r;
    public long s;

    public c1_2 a() {
        try {
            return (c1_2) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public c1_2 c(Object loadingPeriod) {
        c1_2 copy = a();
        copy.b = loadingPeriod;
        return copy;
    }
}
