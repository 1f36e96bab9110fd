/*
 * Supplies a PlayerView to Flutter's platform-view layer; getView hands it out, and a() detaches
 * it from the session's current player and sets its player to null.
 */
package app.playback;

import android.view.View;

import androidx.media3.ui.PlayerView;

import app.player.PlayerBinder;

import io.flutter.plugin.platform.i_2;

import u0.c0_2;

public final class PlayerPlatformView implements i_2 {
    public final VideoPlayerSession owner;
    public final PlayerView playerView;

    public PlayerPlatformView(PlayerView playerView, VideoPlayerSession session) {
        this.playerView = playerView;
        this.owner = session;
    }

    @Override
    public final View getView() {
        return playerView;
    }

    @Override
    public final void a() {
        VideoPlayerSession session = owner;
        if (session != null) {
            c0_2 player = session.player;
            PlayerView playerView = this.playerView;
            PlayerBinder.detachView(playerView, player);
            playerView.setPlayer(null);
            // Cleared only if the session still points at this view, so a newer view already
            // attached to the session is kept.
            if (session.playerView == playerView) {
                session.playerView = null;
            }
        }
    }
}
