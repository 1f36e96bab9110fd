// Stand-in for media3's Tracks.Group: a length, b the track group, b(i) supported, e selected.
package n0;

public final class z0_2 {
    public final int a;
    public final u0_2 b;
    public final boolean[] supported;
    public final boolean[] e;

    public z0_2(u0_2 group, boolean[] supported, boolean[] selected) {
        a = group.d.length;
        b = group;
        this.supported = supported;
        e = selected;
    }

    public boolean b(int index) {
        return supported[index];
    }
}
