// Stand-in for Flutter's platform view factory.
package io.flutter.plugin.platform;

import android.content.Context;

import messaging.MessageRouter;

public abstract class PlatformViewFactory {
    public final MessageRouter createArgsCodec;

    public PlatformViewFactory(MessageRouter createArgsCodec) {
        this.createArgsCodec = createArgsCodec;
    }

    public abstract i_2 create(Context context, int viewId, Object args);
}
