// Stand-in for media3's default extractors factory (sources here read their URI directly).
package m1;

public final class l_2 {
}
