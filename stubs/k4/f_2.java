// Stand-in for Flutter's binary messenger type: o hands a message to the app side.
package k4;

public interface f_2 {
    void o(String channel, Object message);
}
