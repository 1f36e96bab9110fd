package app.playback;

import a3.b0_2;

import app.dispatch.MultiHandler;
import app.player.PlayerBinder;

import c5.l_2;

import com.ultimatedev.sw4tv.MainActivity;

import io.flutter.plugin.platform.p_2;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

import k4.o_2;
import k4.r_2;

/**
 * Serves the "tv/playback" channel and keeps the sessions map that reportAnyPlaying scans.
 */
public final class PlaybackChannelHandler {
    public final MainActivity activity;
    public final b0_2 messenger;
    public final o_2 channel;
    public final LinkedHashMap<Integer, VideoPlayerSession> sessions;
    public final PlayerBinder playerBinder;
    public final boolean enabled;
    public final l_2 onResult;
    public int viewCount;

    public PlaybackChannelHandler(MainActivity activity, a4.c_2 flutterEngine, boolean enabled, s4.a_2 onResult) {
        d5.i_2.e("engine", flutterEngine);
        this.activity = activity;
        this.enabled = enabled;
        this.onResult = onResult;
        b0_2 binaryMessenger = flutterEngine.b.n;
        d5.i_2.d("getBinaryMessenger(...)", binaryMessenger);
        this.messenger = binaryMessenger;
        this.channel = new o_2(this.messenger, "tv/playback");
        this.sessions = new LinkedHashMap();
        this.playerBinder = new PlayerBinder(activity, 15);
        p_2 platformViewRegistry = flutterEngine.r.j;
        r_2 router = r_2.INSTANCE;
        PlayerViewFactory playerViewFactory = new PlayerViewFactory(this, router);
        HashMap hashMap = (HashMap) platformViewRegistry.k;
        // A factory is added only if none is registered under "tv/playback-video". A second
        // handler on the same engine leaves the first factory in place.
        if (!hashMap.containsKey("tv/playback-video")) {
            hashMap.put("tv/playback-video", playerViewFactory);
        }
        this.channel.b(new MultiHandler(24, this));
    }

    /**
     * Passes true if any session has isKeepScreenOn() true. With no sessions it passes false.
     */
    public final void reportAnyPlaying() {
        Collection sessionValues = this.sessions.values();
        boolean anyKeepScreenOn = false;
        if (sessionValues != null && !sessionValues.isEmpty()) {
            Iterator iterator = sessionValues.iterator();
            while (iterator.hasNext()) {
                if (((VideoPlayerSession) iterator.next()).isKeepScreenOn()) {
                    anyKeepScreenOn = true;
                    break;
                }
            }
        }
        onResult.b(anyKeepScreenOn);
    }
}
