// Stand-in for media3's ProgressiveMediaSource: opens its URI and gives no track groups.
package app.dispatch;

public final class c1_2 extends e1.a_2 {
    public c1_2(n0.a0_2 mediaItem, h2.e_2 dataSourceFactory, e1.a1_2 extractorsFactory, x0.i_2 drmSessionManager,
                a3.v0_2 loadErrorPolicy, int continueLoadingCheckIntervalBytes, Object unused) {
        // The extractors factory, DRM manager, error policy and check interval are ignored;
        // media3's ProgressiveMediaSource uses them while loading.
        super(mediaItem, dataSourceFactory, false);
    }
}
