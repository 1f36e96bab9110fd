/*
 * Builds one g_2 from the application context and a map of eight integer keys, then caches it in
 * the static volatile cachedMeter so every later call returns that same instance.
 */
package app.playback;

import android.content.Context;

import com.ultimatedev.sw4tv.MainActivity;

import i1.g_2;

import java.util.HashMap;
import java.util.Set;

public final class PlaybackConfigProvider
{
    public static final PlaybackConfigProvider instance = new PlaybackConfigProvider();
    public static volatile g_2 cachedMeter;

    public final g_2 getBandwidthMeter(MainActivity activity) {
        g_2 config = cachedMeter;
        if (config != null) {
            return config;
        }
        // The field is read again under the lock, so two threads that both pass the first null
        // check still build only one instance.
        synchronized (this) {
            g_2 config2 = cachedMeter;
            if (config2 != null) {
                return config2;
            }
            Context context = activity.getApplicationContext();
            Context context2 = context != null ? context.getApplicationContext() : null;
            HashMap hashMap = new HashMap(8);
            hashMap.put(0, 1000000L);
            hashMap.put(2, -9223372036854775807L);
            hashMap.put(3, -9223372036854775807L);
            hashMap.put(4, -9223372036854775807L);
            hashMap.put(5, -9223372036854775807L);
            hashMap.put(10, -9223372036854775807L);
            hashMap.put(9, -9223372036854775807L);
            hashMap.put(7, -9223372036854775807L);
            Set keySet = hashMap.keySet();
            // Overwrites every entry, so all eight keys, including 0, end up mapped to 5000000 and
            // the values put above never reach g_2.
            for (Object obj : keySet) {
                hashMap.put(obj, Long.valueOf(5000000L));
            }
            g_2 config3 = new g_2(context2, hashMap);
            cachedMeter = config3;
            return config3;
        }
    }
}
