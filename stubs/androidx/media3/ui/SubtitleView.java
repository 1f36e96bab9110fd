// Stand-in for media3's SubtitleView: l text size type (0 fractional, 2 absolute px), m text size,
// the caption style and the bottom padding; c applies them.
package androidx.media3.ui;

import android.content.Context;
import android.view.View;

public final class SubtitleView extends View {
    public int l;
    public float m;
    public w2.e_2 style;
    public float bottomPaddingFraction;

    public SubtitleView(Context context) {
        super(context);
    }

    public void setFractionalTextSize(float fraction) {
        l = 0;
        m = fraction;
        c();
    }

    public void setBottomPaddingFraction(float fraction) {
        bottomPaddingFraction = fraction;
        c();
    }

    public void setStyle(w2.e_2 style) {
        this.style = style;
        c();
    }

    /**
     * Only invalidates this view; media3's SubtitleView hands its cues, style and sizes to a child
     * output view.
     */
    public void c() {
        invalidate();
    }
}
