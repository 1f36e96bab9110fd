// Stand-in for media3's TrackSelectionOverride: a the track group, b the track indices.
package n0;

public final class v0_2 {
    public final u0_2 a;
    public final r3.g0_2 b;

    public v0_2(u0_2 group, r3.g0_2 trackIndices) {
        a = group;
        b = trackIndices;
    }
}
