// Stand-in for media3's MediaItem.LiveConfiguration.Builder: a the target offset in ms.
package n0;

public final class v_2 {
    public long a = -9223372036854775807L;
}
