// Stand-in for media3's BandwidthMeter type.
package i1;

public interface d_2 {
}
