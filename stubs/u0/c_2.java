// Stand-in for media3's DecoderCounters: a decoder inits, e rendered buffers, g dropped buffers.
package u0;

public final class c_2 {
    public int a;
    public int e;
    public int g;
}
