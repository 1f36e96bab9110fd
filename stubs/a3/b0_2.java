// Stand-in for Flutter's binary messenger: send takes a call from the app side to the channel's
// handler, o hands a message from this side to the app side.
package a3;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

import k4.MethodCall;
import k4.MethodCallHandler;
import k4.Result;

public final class b0_2 implements k4.f_2 {
    public final Map<String, MethodCallHandler> handlers = new HashMap<>();
    public BiConsumer<String, Object> app = (channel, message) -> { };

    public void send(String channel, MethodCall call, Result result) {
        MethodCallHandler handler = handlers.get(channel);
        if (handler == null) {
            result.notImplemented();
        } else {
            handler.onMethodCall(call, result);
        }
    }

    @Override
    public void o(String channel, Object message) {
        app.accept(channel, message);
    }
}
