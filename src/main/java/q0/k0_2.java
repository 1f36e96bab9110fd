package q0;

import android.content.Context;

import app.playback.NamedAllowPolicy;

/**
 * The renderers factory: a enables decoder fallback, e is the decoder selector. With the surface
 * codec workaround enabled, the video renderer is a NamedAllowPolicy.
 */
public final class k0_2 {
    public final Context context;
    public final boolean enabled;
    public boolean a;
    public e1.a1_2 e;

    public k0_2(Context context, boolean enabled) {
        this.context = context;
        this.enabled = enabled;
    }

    public final k1.m_2 videoRenderer() {
        k1.j_2 config = new k1.j_2(context, e, a);
        return enabled ? new NamedAllowPolicy(config) : new k1.m_2(config);
    }
}
