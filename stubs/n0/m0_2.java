// Stand-in for media3's Player.Listener: G playing changed, a video size, b error, j first frame,
// p play-when-ready changed, v playback state, w tracks.
package n0;

public interface m0_2 {
    default void G(boolean playing) { }
    default void a(e1_2 videoSize) { }
    default void b(i0 error) { }
    default void j() { }
    default void p(int reason, boolean playWhenReady) { }
    default void v(int state) { }
    default void w(a1_2 tracks) { }
}
