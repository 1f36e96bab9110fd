// Stand-in for media3's PlayerId: c the unset one, a its name.
package v0;

public final class j_2 {
    public static final j_2 c = new j_2("");
    public final String a;

    public j_2(String name) {
        a = name;
    }
}
