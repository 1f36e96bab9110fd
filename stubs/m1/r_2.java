// Stand-in for media3's MediaItem.ClippingConfiguration.Builder (no clipping).
package m1;

public final class r_2 {
}
