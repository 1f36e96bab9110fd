// Stand-in for Flutter's method call handler.
package k4;

public interface MethodCallHandler {
    void onMethodCall(MethodCall call, Result result);
}
