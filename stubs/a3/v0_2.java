// Stand-in for media3's DefaultLoadErrorHandlingPolicy: a the minimum loadable retry count.
package a3;

public final class v0_2 {
    public final int a;

    public v0_2(int minimumLoadableRetryCount) {
        a = minimumLoadableRetryCount;
    }
}
