// Stand-in for media3's DefaultTrackSelector: holds the parameters the player starts with.
package h1;

import android.content.Context;

import java.util.HashSet;
import java.util.LinkedHashMap;

public final class u_2 {
    public final b_2 trackSelectionFactory;
    public final m_2 parameters = new m_2(new r3.b1_2(new LinkedHashMap()), new HashSet<>());

    public u_2(Context context, b_2 trackSelectionFactory) {
        this.trackSelectionFactory = trackSelectionFactory;
    }
}
