// Stand-in for media3's DrmSessionManager: a is the one that supports no DRM.
package x0;

public final class i_2 {
    public static final i_2 a = new i_2();
}
