// Stand-in for media3's Tracks: a the groups (z0_2).
package n0;

public final class a1_2 {
    public final r3.g0_2 a;

    public a1_2(r3.g0_2 groups) {
        a = groups;
    }
}
