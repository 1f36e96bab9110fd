// Stand-in for media3's Tracks: a the groups (z0_2).
package n0;

public final class a1_2 {
    public final com.google.common.collect.ImmutableList a;

    public a1_2(com.google.common.collect.ImmutableList groups) {
        a = groups;
    }
}
