// Stand-in for media3's CueGroup: c is the empty one.
package p0;

public final class c_2 {
    public static final c_2 c = new c_2();
}
