/*
 * Adds or clears FLAG_KEEP_SCREEN_ON on the activity's window, in the Function1 shape that
 * PlaybackChannelHandler is given in MainActivity.
 */
package com.ultimatedev.sw4tv;

import android.view.WindowManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Keeps the activity's screen on while the argument is true, and lets it turn off otherwise.
 */
public final class KeepScreenOnCallback implements Function1<Boolean, Unit> {
    public final MainActivity activity;

    public KeepScreenOnCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Boolean keepScreenOn) {
        // Auto-unboxing makes a null argument throw NullPointerException rather than clear the
        // flag.
        if (keepScreenOn) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        return Unit.INSTANCE;
    }
}
