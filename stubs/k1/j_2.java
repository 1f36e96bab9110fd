// Stand-in for the video renderer's configuration: context, decoder selector, decoder fallback.
package k1;

import android.content.Context;

public final class j_2 {
    public final Context context;
    public final e1.a1_2 decoderSelector;
    public final boolean enableDecoderFallback;

    public j_2(Context context, e1.a1_2 decoderSelector, boolean enableDecoderFallback) {
        this.context = context;
        this.decoderSelector = decoderSelector;
        this.enableDecoderFallback = enableDecoderFallback;
    }
}
