// Stand-in for media3's CaptionStyleCompat: a foreground, b background, c window, d edge type,
// e edge colour, f typeface.
package w2;

import android.graphics.Typeface;

public final class e_2 {
    public final int a;
    public final int b;
    public final int c;
    public final int d;
    public final int e;
    public final Typeface f;

    public e_2(int foreground, int background, int window, int edgeType, int edgeColor, Typeface typeface) {
        a = foreground;
        b = background;
        c = window;
        d = edgeType;
        e = edgeColor;
        f = typeface;
    }
}
