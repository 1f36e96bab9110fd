// Stand-in for media3's TrackSelectionOverride: a the track group, b the track indices.
package n0;

public final class v0_2 {
    public final u0_2 a;
    public final com.google.common.collect.ImmutableList b;

    public v0_2(u0_2 group, com.google.common.collect.ImmutableList trackIndices) {
        a = group;
        b = trackIndices;
    }
}
