// Stand-in for media3's PlaybackException: j the error code.
package n0;

public final class i0 extends Exception {
    public final int j;

    public i0(String message, Throwable cause, int errorCode) {
        super(message, cause);
        j = errorCode;
    }
}
