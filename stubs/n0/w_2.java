// Stand-in for media3's MediaItem.LiveConfiguration: a() gives a builder with its values.
package n0;

public final class w_2 {
    public final long targetOffsetMs;

    public w_2(v_2 builder) {
        targetOffsetMs = builder.a;
    }

    public v_2 a() {
        v_2 builder = new v_2();
        builder.a = targetOffsetMs;
        return builder;
    }
}
