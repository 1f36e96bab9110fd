// Stand-in for Flutter's method channel: a handler that throws answers an error.
package k4;

import a3.b0_2;

public final class o_2 {
    public final b0_2 messenger;
    public final String name;

    public o_2(b0_2 messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void b(MethodCallHandler handler) {
        messenger.handlers.put(name, (call, result) -> {
            try {
                handler.onMethodCall(call, result);
            } catch (RuntimeException e) {
                // The message is the exception's toString with no details; Flutter's channel sends
                // getMessage and a stack trace.
                result.error("error", String.valueOf(e), null);
            }
        });
    }
}
