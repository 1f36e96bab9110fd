// Stand-in for media3's AdaptiveTrackSelection.Factory: its bandwidth fraction and minimum duration.
package h1;

public final class b_2 {
    public final float a;
    public final int b;

    public b_2(float bandwidthFraction, int minDurationForQualityIncreaseMs) {
        a = bandwidthFraction;
        b = minDurationForQualityIncreaseMs;
    }
}
