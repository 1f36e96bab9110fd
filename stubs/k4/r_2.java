// Stand-in for Flutter's standard message codec: messages pass as Java objects.
package k4;

import messaging.MessageRouter;

public final class r_2 implements MessageRouter {
    public static final r_2 INSTANCE = new r_2();
}
