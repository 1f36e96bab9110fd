// Stand-in for media3's MediaItem.LocalConfiguration: a the URI, b the MIME type.
package n0;

import android.net.Uri;

import java.util.List;

public final class x_2 {
    public final Uri a;
    public final String b;

    public x_2(Uri uri, String mimeType, Object drmConfiguration, List streamKeys, r3.w0_2 subtitleConfigurations,
               long imageDurationMs) {
        // DRM, stream keys, subtitle configurations and image duration are dropped here, unlike
        // media3.
        a = uri;
        b = mimeType;
    }
}
