// Stand-in for the Kotlin runtime's Pair.
package r4;

public final class c_2 {
    public final Object j;
    public final Object k;

    public c_2(Object first, Object second) {
        this.j = first;
        this.k = second;
    }
}
