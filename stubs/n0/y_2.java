// Stand-in for media3's MediaItem.RequestMetadata: a is the empty one.
package n0;

public final class y_2 {
    public static final y_2 a = new y_2();
}
