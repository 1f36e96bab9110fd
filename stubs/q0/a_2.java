// Stand-in for media3's Log: l logs at info level.
package q0;

import android.util.Log;

public final class a_2 {
    public static void l(String tag, String message) {
        Log.i(tag, message);
    }
}
