// Stand-in for media3's MediaLibraryInfo: b the registered module names.
package n0;

public final class b0_2 {
    public static String b = "media3.common, media3.exoplayer, media3.exoplayer.hls, media3.ui";
}
