// Stand-in for media3's MediaItem.ClippingProperties (no clipping).
package n0;

public final class u_2 {
    public u_2(m1.r_2 builder) {
    }
}
