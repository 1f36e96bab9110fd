/*
 * Hands each configured Flutter engine to a new PlaybackChannelHandler, together with the window
 * callback and the workaround flag.
 */
package com.ultimatedev.sw4tv;

import app.playback.PlaybackChannelHandler;

import io.flutter.embedding.android.FlutterActivity;

public class MainActivity extends FlutterActivity {
    /**
     * Serves "tv/playback" on the engine. The surface codec workaround is enabled on Fire TV devices.
     */
    @Override
    public void configureFlutterEngine(a4.c_2 engine) {
        super.configureFlutterEngine(engine);
        // Read once per engine setup, so a feature set later counts only at the next
        // configureFlutterEngine.
        boolean surfaceCodecWorkaround = getPackageManager().hasSystemFeature("amazon.hardware.fire_tv");
        new PlaybackChannelHandler(this, engine, surfaceCodecWorkaround, new KeepScreenOnCallback(this));
    }
}
