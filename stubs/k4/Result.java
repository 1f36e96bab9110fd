// Stand-in for Flutter's method result.
package k4;

public interface Result {
    void success(Object result);

    void error(String code, String message, Object details);

    void notImplemented();
}
