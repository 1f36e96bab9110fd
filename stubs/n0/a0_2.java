// Stand-in for media3's MediaItem: b the local configuration, c the live configuration.
package n0;

public final class a0_2 {
    public final String a;
    public final x_2 b;
    public final w_2 c;

    public a0_2(String mediaId, u_2 clipping, x_2 localConfiguration, w_2 liveConfiguration, d0_2 metadata,
                y_2 requestMetadata) {
        // Clipping, metadata and request metadata are dropped here; media3's MediaItem keeps them.
        a = mediaId;
        b = localConfiguration;
        c = liveConfiguration;
    }
}
