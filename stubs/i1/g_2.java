// Stand-in for media3's DefaultBandwidthMeter: l the estimate, the initial bitrate of the map for the
// network type (0 unknown, 2 wifi, 7 ethernet); c.k the listener entries.
package i1;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class g_2 implements d_2 {
    public final w2.i_2 c = new w2.i_2(new CopyOnWriteArrayList<c_2>(), null);
    public long l;

    public g_2(Context context, Map initialBitrates) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        int type = network == null ? 0 : network.getType() == ConnectivityManager.TYPE_WIFI ? 2
                : network.getType() == ConnectivityManager.TYPE_ETHERNET ? 7 : 0;
        Object bitrate = initialBitrates.get(type);
        // l never changes here; media3 re-estimates after each transfer and tells cellular
        // networks apart, which here count as unknown.
        l = bitrate == null ? 1000000L : (Long) bitrate;
    }
}
