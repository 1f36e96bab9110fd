// Stand-in for media3's DefaultAllocator.
package i1;

public final class e_2 {
}
