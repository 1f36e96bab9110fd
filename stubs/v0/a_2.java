// Stand-in for media3's AnalyticsListener.EventTime: a the realtime in ms.
package v0;

public final class a_2 {
    public final long a;

    public a_2(long realtimeMs) {
        a = realtimeMs;
    }
}
