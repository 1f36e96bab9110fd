/*
 * Sets up the native side of the tv/playback method channel: the constructor takes the engine's
 * binary messenger, opens the channel, registers a PlayerViewFactory for the tv/playback-video
 * platform view and hands incoming calls to a MultiHandler built on this object. The handler keeps
 * VideoPlayerSession objects in an insertion-ordered map keyed by integer id and shares one
 * PlayerBinder among them. reportAnyPlaying folds the sessions' keep-screen-on flags into one
 * boolean for the activity's callback.
 */
package app.playback;

import a3.b0_2;

import app.dispatch.MultiHandler;
import app.player.PlayerBinder;

import com.ultimatedev.sw4tv.KeepScreenOnCallback;
import com.ultimatedev.sw4tv.MainActivity;

import io.flutter.plugin.platform.p_2;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

import k4.o_2;
import k4.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackChannelHandler {
    public final MainActivity activity;
    public final b0_2 messenger;
    public final o_2 channel;
    public final LinkedHashMap<Integer, VideoPlayerSession> sessions;
    public final PlayerBinder playerBinder;
    public final boolean surfaceCodecWorkaround;
    public final Function1<Boolean, Unit> keepScreenOnCallback;

    public PlaybackChannelHandler(MainActivity activity, a4.c_2 flutterEngine, boolean surfaceCodecWorkaround,
                                  KeepScreenOnCallback keepScreenOnCallback) {
        Intrinsics.checkNotNullParameter(flutterEngine, "engine");
        this.activity = activity;
        this.surfaceCodecWorkaround = surfaceCodecWorkaround;
        this.keepScreenOnCallback = keepScreenOnCallback;
        b0_2 binaryMessenger = flutterEngine.b.n;
        Intrinsics.checkNotNullExpressionValue(binaryMessenger, "getBinaryMessenger(...)");
        this.messenger = binaryMessenger;
        this.channel = new o_2(this.messenger, "tv/playback");
        this.sessions = new LinkedHashMap();
        this.playerBinder = new PlayerBinder(activity, 15);
        p_2 platformViewRegistry = flutterEngine.r.j;
        r_2 router = r_2.INSTANCE;
        PlayerViewFactory playerViewFactory = new PlayerViewFactory(this, router);
        HashMap hashMap = (HashMap) platformViewRegistry.k;
        // The factory is added only when the id is not yet registered, so a second handler built
        // on the same engine leaves the first factory in place.
        if (!hashMap.containsKey("tv/playback-video")) {
            hashMap.put("tv/playback-video", playerViewFactory);
        }
        this.channel.b(new MultiHandler(this));
    }

    /**
     * Calls the callback with true as soon as one session's isKeepScreenOn is true, and with false
     * when the map is empty or no session reports it.
     */
    public final void reportAnyPlaying() {
        Collection<VideoPlayerSession> sessionValues = this.sessions.values();
        boolean anyKeepScreenOn = false;
        if (sessionValues != null && !sessionValues.isEmpty()) {
            Iterator<VideoPlayerSession> iterator = sessionValues.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().isKeepScreenOn()) {
                    anyKeepScreenOn = true;
                    break;
                }
            }
        }
        keepScreenOnCallback.invoke(anyKeepScreenOn);
    }
}
