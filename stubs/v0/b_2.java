// Stand-in for media3's AnalyticsListener: g a video decoder was initialized.
package v0;

public interface b_2 {
    default void g(a_2 eventTime, String decoderName) { }
}
