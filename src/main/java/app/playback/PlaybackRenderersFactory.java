/*
 * Builds the video renderer from a config of context, decoderSelector and enableDecoderFallback,
 * with its class chosen by the workaround flag fixed at construction. The two mutable fields are
 * read at each videoRenderer call, so set them first; an unset selector goes in as null.
 */
package app.playback;

import android.content.Context;

/**
 * The renderers factory, with decoder fallback and the decoder selector. With the surface codec
 * workaround enabled, the video renderer is a NamedAllowPolicy.
 */
public final class PlaybackRenderersFactory {
    public final Context context;
    public final boolean surfaceCodecWorkaround;
    public boolean enableDecoderFallback;
    public e1.a1_2 decoderSelector;

    public PlaybackRenderersFactory(Context context, boolean surfaceCodecWorkaround) {
        this.context = context;
        this.surfaceCodecWorkaround = surfaceCodecWorkaround;
    }

    public final k1.m_2 videoRenderer() {
        k1.j_2 config = new k1.j_2(context, decoderSelector, enableDecoderFallback);
        return surfaceCodecWorkaround ? new NamedAllowPolicy(config) : new k1.m_2(config);
    }
}
