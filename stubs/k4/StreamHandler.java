// Stand-in for Flutter's event channel stream handler.
package k4;

public interface StreamHandler {
    void onListen(Object arguments, g_2 sink);

    void onCancel(Object arguments);
}
