// Stand-in for media3's PlaybackParameters: a speed, b pitch.
package n0;

public final class j0_2 {
    public final float a;
    public final float b;

    public j0_2(float speed, float pitch) {
        a = speed;
        b = pitch;
    }
}
