// Stand-in for media3's MediaItem.DrmConfiguration.Builder (no DRM).
package n0;

public final class b1_2 {
}
