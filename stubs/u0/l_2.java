// Stand-in for media3's ExoPlayer.Builder: e track selector, f load control and g bandwidth meter
// suppliers; z once built.
package u0;

import android.content.Context;

public final class l_2 {
    public final Context context;
    public final app.playback.PlaybackRenderersFactory renderersFactory;
    public e1.p_2 e;
    public e1.p_2 f;
    public e1.p_2 g;
    public boolean z;

    /**
     * Suppliers e, f and g stay null until set, unlike media3's defaults.
     */
    public l_2(Context context, app.playback.PlaybackRenderersFactory renderersFactory) {
        this.context = context;
        this.renderersFactory = renderersFactory;
    }
}
