// Stand-in for media3's DefaultLoadControl: keeps its values; a checks one against another.
package u0;

import java.util.Map;

public final class g_2 {
    public final i1.e_2 allocator;
    public final int[] bufferMs;
    public final int targetBufferBytes;
    public final boolean prioritizeTimeOverSizeThresholds;
    public final Map targetBufferBytesByPlayer;

    public g_2(i1.e_2 allocator, int minBufferAudioMs, int minBufferVideoMs, int maxBufferAudioMs, int maxBufferVideoMs,
               int bufferForPlaybackMs, int bufferForPlaybackLiveMs, int bufferForPlaybackAfterRebufferMs,
               int targetBufferBytes, boolean prioritizeTimeOverSizeThresholds, Map targetBufferBytesByPlayer) {
        // Stores the values unchecked; media3's constructor checks them against each other with a.
        this.allocator = allocator;
        this.bufferMs = new int[] {minBufferAudioMs, minBufferVideoMs, maxBufferAudioMs, maxBufferVideoMs,
                bufferForPlaybackMs, bufferForPlaybackLiveMs, bufferForPlaybackAfterRebufferMs};
        this.targetBufferBytes = targetBufferBytes;
        this.prioritizeTimeOverSizeThresholds = prioritizeTimeOverSizeThresholds;
        this.targetBufferBytesByPlayer = targetBufferBytesByPlayer;
    }

    public static void a(int value, int minimum, String name, String minimumName) {
        if (value < minimum) throw new IllegalArgumentException(name + " cannot be less than " + minimumName);
    }
}
