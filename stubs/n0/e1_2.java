// Stand-in for media3's VideoSize: a width, b height.
package n0;

public final class e1_2 {
    public final int a;
    public final int b;

    public e1_2(int width, int height) {
        a = width;
        b = height;
    }
}
